/*
 * Maps an InfoFidelitePivotDTO model onto one row of a Realm table. Each accessor validates the
 * owning Realm through proxyState and then reads or writes a single column, using indices resolved
 * once into InfoFidelitePivotDTOColumnInfo. Static helpers either create the table (initTable) or
 * check an existing file against the nine expected columns (validateTable), which returns the
 * column info the accessors depend on. Objects enter the Realm from a JSON object, a JSON stream,
 * a copy of another instance, or native inserts that write cells directly; createDetachedCopy goes
 * the other way and builds an unmanaged instance. Equality and hashing use the Realm path, table
 * name and row index, not the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.InfoFidelitePivotDTO;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because the proxy extends the model class, a managed instance can be passed wherever
 * InfoFidelitePivotDTO is expected, while its field values live in the Realm row rather than in
 * Java fields.
 */
public class InfoFidelitePivotDTORealmProxy extends InfoFidelitePivotDTO
    implements RealmObjectProxy, InfoFidelitePivotDTORealmProxyInterface {

    /**
     * Holds the position of each of the nine columns in the table. Each index is looked up by name
     * when the object is built, so the accessors still work if the file stores the columns in a
     * different order. The values are fixed after construction and shared by every proxy that
     * receives this instance.
     */
    static final class InfoFidelitePivotDTOColumnInfo extends ColumnInfo {
        public final long alsoliaIndex;
        public final long baremePointIndex;
        public final long dateAdhesionIndex;
        public final long estAbonneFideliteIndex;
        public final long estAncienAbonneFideliteIndex;
        public final long numeroCarteIndex;
        public final long numeroVisuelCarteIndex;
        public final long possedeCompteDecathlonIndex;
        public final long soldePointIndex;

        InfoFidelitePivotDTOColumnInfo(String path, Table table) {
            // The initial capacity of 9 matches the nine columns registered below, so the map is
            // sized for every entry it will hold.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.alsoliaIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "alsolia");
            indicesMap.put("alsolia", this.alsoliaIndex);
            this.baremePointIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "baremePoint");
            indicesMap.put("baremePoint", this.baremePointIndex);
            this.dateAdhesionIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "dateAdhesion");
            indicesMap.put("dateAdhesion", this.dateAdhesionIndex);
            this.estAbonneFideliteIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "estAbonneFidelite");
            indicesMap.put("estAbonneFidelite", this.estAbonneFideliteIndex);
            this.estAncienAbonneFideliteIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "estAncienAbonneFidelite");
            indicesMap.put("estAncienAbonneFidelite", this.estAncienAbonneFideliteIndex);
            this.numeroCarteIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "numeroCarte");
            indicesMap.put("numeroCarte", this.numeroCarteIndex);
            this.numeroVisuelCarteIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "numeroVisuelCarte");
            indicesMap.put("numeroVisuelCarte", this.numeroVisuelCarteIndex);
            this.possedeCompteDecathlonIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "possedeCompteDecathlon");
            indicesMap.put("possedeCompteDecathlon", this.possedeCompteDecathlonIndex);
            this.soldePointIndex = getValidColumnIndex(path, table, "InfoFidelitePivotDTO", "soldePoint");
            indicesMap.put("soldePoint", this.soldePointIndex);

            // Registers the name-to-index pairs with the ColumnInfo base class, so callers can
            // look up a column by field name as well as through the typed fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Stored as the concrete subclass so every accessor can read a named index field such as
     * soldePointIndex without a cast on each call.
     */
    private final InfoFidelitePivotDTOColumnInfo columnInfo;
    /**
     * Carries the Realm and the row this proxy is bound to. Every getter and setter, as well as
     * toString, hashCode and equals, reaches storage only through this object.
     */
    private final ProxyState proxyState;

    /**
     * The names are listed in the same order in which initTable creates the columns. The list is
     * wrapped as unmodifiable, so code that receives it from getFieldNames cannot add or remove
     * entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("alsolia");
        fieldNames.add("baremePoint");
        fieldNames.add("dateAdhesion");
        fieldNames.add("estAbonneFidelite");
        fieldNames.add("estAncienAbonneFidelite");
        fieldNames.add("numeroCarte");
        fieldNames.add("numeroVisuelCarte");
        fieldNames.add("possedeCompteDecathlon");
        fieldNames.add("soldePoint");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument is cast to InfoFidelitePivotDTOColumnInfo, so passing any other ColumnInfo
     * subclass throws ClassCastException here. The constructor gives proxyState only the model
     * class and this proxy. The Realm and row that the accessors read from proxyState must
     * therefore be in place before any getter or setter is called.
     */
    InfoFidelitePivotDTORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (InfoFidelitePivotDTOColumnInfo) columnInfo;
        this.proxyState = new ProxyState<InfoFidelitePivotDTO>(InfoFidelitePivotDTO.class, this);
    }

    /**
     * Every accessor below follows the same two steps: first it validates the owning Realm with
     * checkIfValid, then it reads or writes the cell at the column index cached in columnInfo.
     * Validation happens before every access, including reads.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$alsolia() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alsoliaIndex);
    }

    public void realmSet$alsolia(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.alsoliaIndex, (boolean) value);
    }

    /**
     * The column stores a long, and the cast to int keeps only the low 32 bits. For example, a
     * stored value of 4294967297 would come back as 1. Values written through the matching setter
     * always fit, because it widens an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$baremePoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.baremePointIndex);
    }

    /**
     * Widening int to long loses nothing, so any value written here reads back unchanged through
     * realmGet$baremePoint.
     */
    public void realmSet$baremePoint(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.baremePointIndex, (long) value);
    }

    /**
     * dateAdhesion is a nullable column. isNull is checked first, so an empty cell yields null and
     * getDate is only called when a value is present.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dateAdhesion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateAdhesionIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateAdhesionIndex);
    }

    /**
     * A null argument becomes setNull on the cell. This is accepted because initTable creates the
     * column as nullable and validateTable rejects a file where it is not.
     */
    public void realmSet$dateAdhesion(java.util.Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateAdhesionIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateAdhesionIndex, (java.util.Date) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$estAbonneFidelite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.estAbonneFideliteIndex);
    }

    public void realmSet$estAbonneFidelite(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.estAbonneFideliteIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$estAncienAbonneFidelite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.estAncienAbonneFideliteIndex);
    }

    public void realmSet$estAncienAbonneFidelite(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.estAncienAbonneFideliteIndex, (boolean) value);
    }

    /**
     * Unlike the date getter, this getter has no isNull check before reading; the result is passed
     * through exactly as getString returns it.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$numeroCarte() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numeroCarteIndex);
    }

    /**
     * null is stored as a null cell instead of being passed to setString. numeroCarte is the only
     * String column, and it is created and validated as nullable.
     */
    public void realmSet$numeroCarte(java.lang.String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroCarteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numeroCarteIndex, (java.lang.String) value);
    }

    /**
     * The same long-to-int narrowing as baremePoint applies to this integer column.
     */
    @SuppressWarnings("cast")
    public int realmGet$numeroVisuelCarte() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numeroVisuelCarteIndex);
    }

    public void realmSet$numeroVisuelCarte(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numeroVisuelCarteIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$possedeCompteDecathlon() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.possedeCompteDecathlonIndex);
    }

    public void realmSet$possedeCompteDecathlon(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.possedeCompteDecathlonIndex, (boolean) value);
    }

    /**
     * The same long-to-int narrowing applies here. Only values in the int range survive a round
     * trip through this getter.
     */
    @SuppressWarnings("cast")
    public int realmGet$soldePoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.soldePointIndex);
    }

    public void realmSet$soldePoint(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.soldePointIndex, (long) value);
    }

    /**
     * Creates the nine columns, in the order of FIELD_NAMES, only when the table does not yet
     * exist. Only dateAdhesion and numeroCarte are nullable, matching the checks in validateTable.
     * An existing table is returned as it is, without checking its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_InfoFidelitePivotDTO")) {
            // This branch is reached only after hasTable reported no such table. The table
            // returned here is empty, and it receives all of its columns below before being
            // returned.
            Table table = transaction.getTable("class_InfoFidelitePivotDTO");
            table.addColumn(RealmFieldType.BOOLEAN, "alsolia", false);
            table.addColumn(RealmFieldType.INTEGER, "baremePoint", false);
            table.addColumn(RealmFieldType.DATE, "dateAdhesion", true);
            table.addColumn(RealmFieldType.BOOLEAN, "estAbonneFidelite", false);
            table.addColumn(RealmFieldType.BOOLEAN, "estAncienAbonneFidelite", false);
            table.addColumn(RealmFieldType.STRING, "numeroCarte", true);
            table.addColumn(RealmFieldType.INTEGER, "numeroVisuelCarte", false);
            table.addColumn(RealmFieldType.BOOLEAN, "possedeCompteDecathlon", false);
            table.addColumn(RealmFieldType.INTEGER, "soldePoint", false);
            table.setPrimaryKey("");
            return table;
        }
        // No column check happens on this path; checking an existing table's layout is left to
        // validateTable.
        return transaction.getTable("class_InfoFidelitePivotDTO");
    }

    /**
     * Checks run in this order: the table exists, it has exactly nine columns, and then for each
     * field the column is present, has the right type and has the right nullability. The first
     * mismatch throws RealmMigrationNeededException with the Realm path. On success, the returned
     * column info is what the accessors use for their indices.
     */
    public static InfoFidelitePivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_InfoFidelitePivotDTO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The InfoFidelitePivotDTO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_InfoFidelitePivotDTO");
        final long columnCount = table.getColumnCount();
        // The count is checked before any per-field check. A file with ten columns fails here even
        // if all nine expected names are present, and a file with eight fails before any message
        // about a specific missing field.
        if (columnCount != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + columnCount);
        }
        // Building a name-to-type map once turns each presence and type check below into a single
        // hash lookup, instead of a scan over the columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability checks
        // below need resolved column indices to call isColumnNullable.
        final InfoFidelitePivotDTOColumnInfo columnInfo = new InfoFidelitePivotDTOColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("alsolia")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alsolia' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alsolia") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'alsolia' in existing Realm file.");
        }
        // Columns backing primitive boolean or int fields must not allow null. A nullable column
        // is rejected, because a getter returning a primitive cannot represent a null cell.
        if (table.isColumnNullable(columnInfo.alsoliaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'alsolia' does support null values in the existing Realm file. Use corresponding boxed type for field 'alsolia' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("baremePoint")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'baremePoint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("baremePoint") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'baremePoint' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.baremePointIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'baremePoint' does support null values in the existing Realm file. Use corresponding boxed type for field 'baremePoint' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateAdhesion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateAdhesion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateAdhesion") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'dateAdhesion' in existing Realm file.");
        }
        // The rule is reversed for dateAdhesion: the column must be nullable, because the setter
        // stores null through setNull. A required, non-nullable column is rejected.
        if (!table.isColumnNullable(columnInfo.dateAdhesionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateAdhesion' is required. Either set @Required to field 'dateAdhesion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("estAbonneFidelite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'estAbonneFidelite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("estAbonneFidelite") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'estAbonneFidelite' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.estAbonneFideliteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'estAbonneFidelite' does support null values in the existing Realm file. Use corresponding boxed type for field 'estAbonneFidelite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("estAncienAbonneFidelite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'estAncienAbonneFidelite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("estAncienAbonneFidelite") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'estAncienAbonneFidelite' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.estAncienAbonneFideliteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'estAncienAbonneFidelite' does support null values in the existing Realm file. Use corresponding boxed type for field 'estAncienAbonneFidelite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroCarte")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroCarte' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroCarte") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroCarte' in existing Realm file.");
        }
        // numeroCarte follows the same rule as dateAdhesion and must be nullable, matching the
        // null branch in realmSet$numeroCarte.
        if (!table.isColumnNullable(columnInfo.numeroCarteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroCarte' is required. Either set @Required to field 'numeroCarte' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroVisuelCarte")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroVisuelCarte' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroVisuelCarte") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'numeroVisuelCarte' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numeroVisuelCarteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroVisuelCarte' does support null values in the existing Realm file. Use corresponding boxed type for field 'numeroVisuelCarte' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("possedeCompteDecathlon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'possedeCompteDecathlon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("possedeCompteDecathlon") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'possedeCompteDecathlon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.possedeCompteDecathlonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'possedeCompteDecathlon' does support null values in the existing Realm file. Use corresponding boxed type for field 'possedeCompteDecathlon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("soldePoint")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'soldePoint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("soldePoint") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'soldePoint' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.soldePointIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'soldePoint' does support null values in the existing Realm file. Use corresponding boxed type for field 'soldePoint' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same literal appears in initTable and validateTable, so renaming the table requires
     * changing all three places together.
     */
    public static String getTableName() {
        return "class_InfoFidelitePivotDTO";
    }

    /**
     * Returns the shared unmodifiable list itself, not a new copy on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a fresh managed object and then fills in only the keys present in the JSON;
     * absent keys leave the values of a newly created row. An explicit null on a primitive field
     * throws IllegalArgumentException after the object has been created and the earlier fields
     * have been set.
     */
    @SuppressWarnings("cast")
    public static InfoFidelitePivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // realm.createObject needs an open write transaction, so this method must be called inside
        // one.
        InfoFidelitePivotDTO obj = realm.createObject(InfoFidelitePivotDTO.class);
        final InfoFidelitePivotDTORealmProxyInterface objProxy = (InfoFidelitePivotDTORealmProxyInterface) obj;
        // has() is checked before isNull, so a missing key and a key explicitly set to null are
        // handled differently: the first leaves the field alone, the second either clears it or
        // throws.
        if (json.has("alsolia")) {
            if (json.isNull("alsolia")) {
                throw new IllegalArgumentException("Trying to set non-nullable field alsolia to null.");
            } else {
                objProxy.realmSet$alsolia((boolean) json.getBoolean("alsolia"));
            }
        }
        if (json.has("baremePoint")) {
            if (json.isNull("baremePoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field baremePoint to null.");
            } else {
                objProxy.realmSet$baremePoint((int) json.getInt("baremePoint"));
            }
        }
        if (json.has("dateAdhesion")) {
            if (json.isNull("dateAdhesion")) {
                objProxy.realmSet$dateAdhesion(null);
            } else {
                // A date is accepted either as a String, parsed by JsonUtils.stringToDate, or as a
                // number taken as milliseconds since the epoch. For example, 1000 becomes a Date
                // one second after the epoch.
                Object timestamp = json.get("dateAdhesion");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateAdhesion(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateAdhesion(new Date(json.getLong("dateAdhesion")));
                }
            }
        }
        if (json.has("estAbonneFidelite")) {
            if (json.isNull("estAbonneFidelite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field estAbonneFidelite to null.");
            } else {
                objProxy.realmSet$estAbonneFidelite((boolean) json.getBoolean("estAbonneFidelite"));
            }
        }
        if (json.has("estAncienAbonneFidelite")) {
            if (json.isNull("estAncienAbonneFidelite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field estAncienAbonneFidelite to null.");
            } else {
                objProxy.realmSet$estAncienAbonneFidelite((boolean) json.getBoolean("estAncienAbonneFidelite"));
            }
        }
        // A null numeroCarte is allowed and clears the cell through the setter's setNull branch,
        // unlike the primitive fields, which throw on null.
        if (json.has("numeroCarte")) {
            if (json.isNull("numeroCarte")) {
                objProxy.realmSet$numeroCarte(null);
            } else {
                objProxy.realmSet$numeroCarte((java.lang.String) json.getString("numeroCarte"));
            }
        }
        if (json.has("numeroVisuelCarte")) {
            if (json.isNull("numeroVisuelCarte")) {
                throw new IllegalArgumentException("Trying to set non-nullable field numeroVisuelCarte to null.");
            } else {
                objProxy.realmSet$numeroVisuelCarte((int) json.getInt("numeroVisuelCarte"));
            }
        }
        if (json.has("possedeCompteDecathlon")) {
            if (json.isNull("possedeCompteDecathlon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field possedeCompteDecathlon to null.");
            } else {
                objProxy.realmSet$possedeCompteDecathlon((boolean) json.getBoolean("possedeCompteDecathlon"));
            }
        }
        if (json.has("soldePoint")) {
            if (json.isNull("soldePoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field soldePoint to null.");
            } else {
                objProxy.realmSet$soldePoint((int) json.getInt("soldePoint"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token, in whatever order its keys appear. If a key repeats,
     * the last value wins because each occurrence calls the setter again. Unknown keys are
     * skipped. Like the JSONObject variant, it creates the managed object before parsing, so a
     * thrown exception leaves a partly filled object behind.
     */
    @SuppressWarnings("cast")
    public static InfoFidelitePivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        InfoFidelitePivotDTO obj = realm.createObject(InfoFidelitePivotDTO.class);
        final InfoFidelitePivotDTORealmProxyInterface objProxy = (InfoFidelitePivotDTORealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace before the name/value loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("alsolia")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown, so the
                    // reader has moved past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field alsolia to null.");
                } else {
                    objProxy.realmSet$alsolia((boolean) reader.nextBoolean());
                }
            } else if (name.equals("baremePoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field baremePoint to null.");
                } else {
                    objProxy.realmSet$baremePoint((int) reader.nextInt());
                }
            } else if (name.equals("dateAdhesion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateAdhesion(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateAdhesion(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither NULL nor NUMBER is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$dateAdhesion(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("estAbonneFidelite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field estAbonneFidelite to null.");
                } else {
                    objProxy.realmSet$estAbonneFidelite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("estAncienAbonneFidelite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field estAncienAbonneFidelite to null.");
                } else {
                    objProxy.realmSet$estAncienAbonneFidelite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("numeroCarte")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$numeroCarte(null);
                } else {
                    objProxy.realmSet$numeroCarte((java.lang.String) reader.nextString());
                }
            } else if (name.equals("numeroVisuelCarte")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field numeroVisuelCarte to null.");
                } else {
                    objProxy.realmSet$numeroVisuelCarte((int) reader.nextInt());
                }
            } else if (name.equals("possedeCompteDecathlon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field possedeCompteDecathlon to null.");
                } else {
                    objProxy.realmSet$possedeCompteDecathlon((boolean) reader.nextBoolean());
                }
            } else if (name.equals("soldePoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field soldePoint to null.");
                } else {
                    objProxy.realmSet$soldePoint((int) reader.nextInt());
                }
            } else {
                // Keys that match no field are skipped as whole values, including nested objects
                // or arrays, so parsing continues with the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader positioned just after
        // this object.
        reader.endObject();
        return obj;
    }

    /**
     * Applies three checks before copying. An object managed by a Realm on another thread is
     * refused. An object already managed by a Realm at the same path is returned as it is. A
     * source already in the cache returns its earlier copy. Only when all three fail is a new
     * managed copy made.
     */
    public static InfoFidelitePivotDTO copyOrUpdate(Realm realm, InfoFidelitePivotDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread comparison comes first, so an object from another thread is refused even if
        // it belongs to the same file path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by a Realm at this path are returned without copying. An object
        // from a different Realm file on the same thread falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its managed copy, so the same source object passed
        // twice in one operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoFidelitePivotDTO) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates one managed row and copies all nine fields through the proxy interface getters and
     * setters. The cache check is repeated here so that callers reaching copy directly also reuse
     * an existing copy.
     */
    public static InfoFidelitePivotDTO copy(Realm realm, InfoFidelitePivotDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoFidelitePivotDTO) cachedRealmObject;
        }

        InfoFidelitePivotDTO realmObject = realm.createObject(InfoFidelitePivotDTO.class);
        // The new object is registered before its fields are copied, so any lookup for the same
        // source during this operation finds this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        InfoFidelitePivotDTORealmProxyInterface realmObjectSource = (InfoFidelitePivotDTORealmProxyInterface) newObject;
        InfoFidelitePivotDTORealmProxyInterface realmObjectCopy = (InfoFidelitePivotDTORealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$alsolia(realmObjectSource.realmGet$alsolia());
        realmObjectCopy.realmSet$baremePoint(realmObjectSource.realmGet$baremePoint());
        realmObjectCopy.realmSet$dateAdhesion(realmObjectSource.realmGet$dateAdhesion());
        realmObjectCopy.realmSet$estAbonneFidelite(realmObjectSource.realmGet$estAbonneFidelite());
        realmObjectCopy.realmSet$estAncienAbonneFidelite(realmObjectSource.realmGet$estAncienAbonneFidelite());
        realmObjectCopy.realmSet$numeroCarte(realmObjectSource.realmGet$numeroCarte());
        realmObjectCopy.realmSet$numeroVisuelCarte(realmObjectSource.realmGet$numeroVisuelCarte());
        realmObjectCopy.realmSet$possedeCompteDecathlon(realmObjectSource.realmGet$possedeCompteDecathlon());
        realmObjectCopy.realmSet$soldePoint(realmObjectSource.realmGet$soldePoint());
        return realmObject;
    }

    /**
     * Writes one object straight into the native table without creating a proxy. It appends an
     * empty row, records that row index in the cache, then sets each cell. A null date or card
     * number is not written, leaving the cell as the new row holds it. Unlike the iterator
     * variant, this does not consult the cache first.
     */
    public static long insert(Realm realm, InfoFidelitePivotDTO object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoFidelitePivotDTO.class);
        // The raw table pointer lets the static native setters below write cells without going
        // through a Row object for each field.
        long tableNativePtr = table.getNativeTablePointer();
        InfoFidelitePivotDTOColumnInfo columnInfo = (InfoFidelitePivotDTOColumnInfo) realm.schema.getColumnInfo(InfoFidelitePivotDTO.class);
        // Appends exactly one row, and the returned value is used as that row's index for every
        // cell write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alsoliaIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$alsolia());
        Table.nativeSetLong(tableNativePtr, columnInfo.baremePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$baremePoint());
        java.util.Date realmGet$dateAdhesion = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$dateAdhesion();
        if (realmGet$dateAdhesion != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAdhesionIndex, rowIndex, realmGet$dateAdhesion.getTime());
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAbonneFidelite());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estAncienAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAncienAbonneFidelite());
        String realmGet$numeroCarte = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroCarte();
        if (realmGet$numeroCarte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numeroVisuelCarteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroVisuelCarte());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.possedeCompteDecathlonIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$possedeCompteDecathlon());
        Table.nativeSetLong(tableNativePtr, columnInfo.soldePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$soldePoint());
        return rowIndex;
    }

    /**
     * Resolves the table pointer and column info once, then inserts each object from the iterator.
     * An object already in the cache is skipped, so an object that appears twice produces one row.
     * Each element is cast to InfoFidelitePivotDTO, so any other model type would throw
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoFidelitePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        InfoFidelitePivotDTOColumnInfo columnInfo = (InfoFidelitePivotDTOColumnInfo) realm.schema.getColumnInfo(InfoFidelitePivotDTO.class);
        InfoFidelitePivotDTO object = null;
        while (objects.hasNext()) {
            object = (InfoFidelitePivotDTO) objects.next();
            // A cache hit means this object was already written earlier in the same operation, so
            // no second row is added.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alsoliaIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$alsolia());
                Table.nativeSetLong(tableNativePtr, columnInfo.baremePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$baremePoint());
                java.util.Date realmGet$dateAdhesion = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$dateAdhesion();
                if (realmGet$dateAdhesion != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAdhesionIndex, rowIndex, realmGet$dateAdhesion.getTime());
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAbonneFidelite());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estAncienAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAncienAbonneFidelite());
                String realmGet$numeroCarte = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroCarte();
                if (realmGet$numeroCarte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numeroVisuelCarteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroVisuelCarte());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.possedeCompteDecathlonIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$possedeCompteDecathlon());
                Table.nativeSetLong(tableNativePtr, columnInfo.soldePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$soldePoint());
            }
        }
    }

    /**
     * Matches insert except that null date and card-number values are written explicitly with
     * nativeSetNull instead of being skipped. It still always appends a new row; no existing row
     * is looked up or reused here.
     */
    public static long insertOrUpdate(Realm realm, InfoFidelitePivotDTO object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoFidelitePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        InfoFidelitePivotDTOColumnInfo columnInfo = (InfoFidelitePivotDTOColumnInfo) realm.schema.getColumnInfo(InfoFidelitePivotDTO.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alsoliaIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$alsolia());
        Table.nativeSetLong(tableNativePtr, columnInfo.baremePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$baremePoint());
        java.util.Date realmGet$dateAdhesion = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$dateAdhesion();
        if (realmGet$dateAdhesion != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAdhesionIndex, rowIndex, realmGet$dateAdhesion.getTime());
        } else {
            // An explicit null write here covers a cell that the plain insert path leaves
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAdhesionIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAbonneFidelite());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.estAncienAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAncienAbonneFidelite());
        String realmGet$numeroCarte = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroCarte();
        if (realmGet$numeroCarte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numeroVisuelCarteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroVisuelCarte());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.possedeCompteDecathlonIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$possedeCompteDecathlon());
        Table.nativeSetLong(tableNativePtr, columnInfo.soldePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$soldePoint());
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: objects already in the cache are skipped, and every other
     * object gets a new row with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoFidelitePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        InfoFidelitePivotDTOColumnInfo columnInfo = (InfoFidelitePivotDTOColumnInfo) realm.schema.getColumnInfo(InfoFidelitePivotDTO.class);
        InfoFidelitePivotDTO object = null;
        while (objects.hasNext()) {
            object = (InfoFidelitePivotDTO) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alsoliaIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$alsolia());
                Table.nativeSetLong(tableNativePtr, columnInfo.baremePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$baremePoint());
                java.util.Date realmGet$dateAdhesion = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$dateAdhesion();
                if (realmGet$dateAdhesion != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAdhesionIndex, rowIndex, realmGet$dateAdhesion.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAdhesionIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAbonneFidelite());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estAncienAbonneFideliteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$estAncienAbonneFidelite());
                String realmGet$numeroCarte = ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroCarte();
                if (realmGet$numeroCarte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex, realmGet$numeroCarte);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroCarteIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numeroVisuelCarteIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$numeroVisuelCarte());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.possedeCompteDecathlonIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$possedeCompteDecathlon());
                Table.nativeSetLong(tableNativePtr, columnInfo.soldePointIndex, rowIndex, ((InfoFidelitePivotDTORealmProxyInterface) object).realmGet$soldePoint());
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null source or when currentDepth exceeds
     * maxDepth. The cache stores each copy with the shallowest depth at which it was reached. For
     * example, an object first copied at depth 2 and met again at depth 1 is refreshed in place
     * and its minDepth becomes 1; meeting it again at depth 3 returns it unchanged.
     */
    public static InfoFidelitePivotDTO createDetachedCopy(InfoFidelitePivotDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoFidelitePivotDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Being reached at the same or a deeper level than before adds nothing new, so the
                // existing unmanaged instance is returned as it is.
                return (InfoFidelitePivotDTO) cachedObject.object;
            }
            unmanagedObject = (InfoFidelitePivotDTO) cachedObject.object;
            // The existing instance is reused, not replaced, so references already handed out keep
            // pointing to the copy that is refreshed below.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new InfoFidelitePivotDTO();
            // The new instance is cached before its fields are filled, so a later visit to the
            // same source during this copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        InfoFidelitePivotDTORealmProxyInterface unmanagedCopy = (InfoFidelitePivotDTORealmProxyInterface) unmanagedObject;
        InfoFidelitePivotDTORealmProxyInterface realmSource = (InfoFidelitePivotDTORealmProxyInterface) realmObject;
        // Every field is copied on each pass, so a refreshed cached instance ends up with the
        // source's current values.
        unmanagedCopy.realmSet$alsolia(realmSource.realmGet$alsolia());
        unmanagedCopy.realmSet$baremePoint(realmSource.realmGet$baremePoint());
        unmanagedCopy.realmSet$dateAdhesion(realmSource.realmGet$dateAdhesion());
        unmanagedCopy.realmSet$estAbonneFidelite(realmSource.realmGet$estAbonneFidelite());
        unmanagedCopy.realmSet$estAncienAbonneFidelite(realmSource.realmGet$estAncienAbonneFidelite());
        unmanagedCopy.realmSet$numeroCarte(realmSource.realmGet$numeroCarte());
        unmanagedCopy.realmSet$numeroVisuelCarte(realmSource.realmGet$numeroVisuelCarte());
        unmanagedCopy.realmSet$possedeCompteDecathlon(realmSource.realmGet$possedeCompteDecathlon());
        unmanagedCopy.realmSet$soldePoint(realmSource.realmGet$soldePoint());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text instead of calling getters that would have to
        // read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like InfoFidelitePivotDTO = [{alsolia:true},{baremePoint:0},...] with each
        // field wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("InfoFidelitePivotDTO = [");
        stringBuilder.append("{alsolia:");
        stringBuilder.append(realmGet$alsolia());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baremePoint:");
        stringBuilder.append(realmGet$baremePoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdhesion:");
        // A null date is printed as the text null; the getter is called twice, once for the check
        // and once for the value.
        stringBuilder.append(realmGet$dateAdhesion() != null ? realmGet$dateAdhesion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estAbonneFidelite:");
        stringBuilder.append(realmGet$estAbonneFidelite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estAncienAbonneFidelite:");
        stringBuilder.append(realmGet$estAncienAbonneFidelite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroCarte:");
        // The card number uses the same null-to-text pattern as the date, reading the row twice
        // when the value is present.
        stringBuilder.append(realmGet$numeroCarte() != null ? realmGet$numeroCarte() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroVisuelCarte:");
        stringBuilder.append(realmGet$numeroVisuelCarte());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{possedeCompteDecathlon:");
        stringBuilder.append(realmGet$possedeCompteDecathlon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soldePoint:");
        stringBuilder.append(realmGet$soldePoint());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the usual 17 and 31 multipliers,
     * using the same three values that equals compares, so equal proxies hash alike. Field values
     * are not included, so a hash stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XORing its two halves. For example, index 5 gives 5,
        // while index 4294967301 gives 1 XOR 4294967301, which truncates to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so only another object of exactly
        // this proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        InfoFidelitePivotDTORealmProxy aInfoFidelitePivotDTO = (InfoFidelitePivotDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInfoFidelitePivotDTO.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null on one side only makes the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInfoFidelitePivotDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in the same
        // file, even if they are separate Java objects with different field values at the time.
        if (proxyState.getRow$realm().getIndex() != aInfoFidelitePivotDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
