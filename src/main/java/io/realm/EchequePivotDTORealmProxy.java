/*
 * Maps the EchequePivotDTO model onto a Realm table named class_EchequePivotDTO with ten columns,
 * and gives managed instances typed access to one row of that table. Setup runs one of two static
 * paths: initTable creates the table when it is absent, and validateTable checks an existing table
 * and returns the column indexes that every instance then shares. Each instance holds that index
 * set plus a ProxyState, and every realmGet$/realmSet$ accessor first checks that the owning Realm
 * is valid and then reads or writes the row at the cached index. The other static helpers move
 * data in and out of the table: JSON objects and streams, copies of unmanaged objects, direct
 * native row inserts, and detached copies back to plain objects. The caches passed to these
 * helpers map each source object to its row or copy, so one source object seen twice in a call is
 * written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of the model: the field values live in a table row reached through proxyState,
 * not in the inherited Java fields, and identity is defined by Realm path, table name and row
 * index.
 */
public class EchequePivotDTORealmProxy extends com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO
    implements RealmObjectProxy, EchequePivotDTORealmProxyInterface {

    /**
     * Holds the column index of each of the ten fields for one opened table, so accessors can
     * reach a cell by a stored long index instead of looking up the column name on every call.
     */
    static final class EchequePivotDTOColumnInfo extends ColumnInfo {

        /**
         * One index per field; the values come from the table passed to the constructor and stay
         * fixed for the life of this object.
         */
        public final long barcodeIndex;
        public final long codePinIndex;
        public final long dateEnvoiIndex;
        public final long dateFinValiditeIndex;
        public final long deviseIndex;
        public final long deviseAffichageIndex;
        public final long montantIndex;
        public final long numBonUniqueIndex;
        public final long numeroAdministratifIndex;
        public final long passageEnCaisseIndex;

        /**
         * Resolves all ten indexes in the same order as FIELD_NAMES; path is passed along with the
         * table to getValidColumnIndex, and the class name argument is always "EchequePivotDTO".
         */
        EchequePivotDTOColumnInfo(String path, Table table) {
            // Sized for the ten entries added below; each key is a field name and each value the
            // index just stored in the matching field.
            Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            // Each index is looked up in the given table by field name and kept twice: in a final
            // field for the typed accessors, and in indicesMap for lookups by name.
            this.barcodeIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "barcode");
            indicesMap.put("barcode", this.barcodeIndex);

            this.codePinIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "codePin");
            indicesMap.put("codePin", this.codePinIndex);

            this.dateEnvoiIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "dateEnvoi");
            indicesMap.put("dateEnvoi", this.dateEnvoiIndex);

            this.dateFinValiditeIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "dateFinValidite");
            indicesMap.put("dateFinValidite", this.dateFinValiditeIndex);

            this.deviseIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "devise");
            indicesMap.put("devise", this.deviseIndex);

            this.deviseAffichageIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "deviseAffichage");
            indicesMap.put("deviseAffichage", this.deviseAffichageIndex);

            this.montantIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "montant");
            indicesMap.put("montant", this.montantIndex);

            this.numBonUniqueIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "numBonUnique");
            indicesMap.put("numBonUnique", this.numBonUniqueIndex);

            this.numeroAdministratifIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "numeroAdministratif");
            indicesMap.put("numeroAdministratif", this.numeroAdministratifIndex);

            this.passageEnCaisseIndex = getValidColumnIndex(path, table, "EchequePivotDTO", "passageEnCaisse");
            indicesMap.put("passageEnCaisse", this.passageEnCaisseIndex);

            // Hands the name-to-index map to the ColumnInfo base once every field has been
            // resolved.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor; every accessor takes its column indexes from this object.
     */
    private final EchequePivotDTOColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; every accessor reads getRealm$realm() and
     * getRow$realm() from it.
     */
    private final ProxyState proxyState;

    /**
     * Field names in table column order, matching both the addColumn order in initTable and the
     * index order in the column info class.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("barcode");
        fieldNames.add("codePin");
        fieldNames.add("dateEnvoi");
        fieldNames.add("dateFinValidite");
        fieldNames.add("devise");
        fieldNames.add("deviseAffichage");
        fieldNames.add("montant");
        fieldNames.add("numBonUnique");
        fieldNames.add("numeroAdministratif");
        fieldNames.add("passageEnCaisse");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot add, remove or reorder
        // names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must be an EchequePivotDTOColumnInfo; any other subclass fails the
     * cast with a ClassCastException.
     */
    EchequePivotDTORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (EchequePivotDTOColumnInfo) columnInfo;
        // ProxyState is typed to the model class and given this proxy; the Realm and row that the
        // accessors read are obtained from it.
        this.proxyState = new ProxyState<com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO>(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class, this);
    }

    /**
     * Reads the barcode cell; a null cell comes back as null, and the setter below is its
     * counterpart.
     */
    public String realmGet$barcode() {
        // Every accessor in this class runs checkIfValid on the owning Realm before touching the
        // row, so a closed or otherwise invalid Realm is reported before any cell is read or
        // written.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
    }

    /**
     * A null value clears the cell with setNull instead of passing null to setString; the same
     * pattern is used by every String and Date setter here.
     */
    public void realmSet$barcode(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is accepted because initTable creates this column as nullable and validateTable
        // rejects a table where it is not.
        if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
                    return;
                }
        proxyState.getRow$realm().setString(columnInfo.barcodeIndex, value);
    }

    public String realmGet$codePin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codePinIndex);
    }

    public void realmSet$codePin(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.codePinIndex);
                    return;
                }
        proxyState.getRow$realm().setString(columnInfo.codePinIndex, value);
    }

    /**
     * Checks isNull before getDate, so an empty cell is returned as null rather than read as a
     * date.
     */
    public Date realmGet$dateEnvoi() {
        proxyState.getRealm$realm().checkIfValid();
        // The same isNull-then-getDate form is used for dateFinValidite below.
        return (proxyState.getRow$realm().isNull(columnInfo.dateEnvoiIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateEnvoiIndex));
    }

    /**
     * Stores the Date through setDate; null goes to setNull, mirroring the String setters.
     */
    public void realmSet$dateEnvoi(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.dateEnvoiIndex);
                    return;
                }
        proxyState.getRow$realm().setDate(columnInfo.dateEnvoiIndex, value);
    }

    public Date realmGet$dateFinValidite() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().isNull(columnInfo.dateFinValiditeIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateFinValiditeIndex));
    }

    public void realmSet$dateFinValidite(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.dateFinValiditeIndex);
                    return;
                }
        proxyState.getRow$realm().setDate(columnInfo.dateFinValiditeIndex, value);
    }

    public String realmGet$devise() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviseIndex);
    }

    public void realmSet$devise(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.deviseIndex);
                    return;
                }
        proxyState.getRow$realm().setString(columnInfo.deviseIndex, value);
    }

    public String realmGet$deviseAffichage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviseAffichageIndex);
    }

    public void realmSet$deviseAffichage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.deviseAffichageIndex);
                    return;
                }
        proxyState.getRow$realm().setString(columnInfo.deviseAffichageIndex, value);
    }

    /**
     * The column holds a 64-bit integer; the getter narrows it with an int cast.
     */
    public int realmGet$montant() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps the low 32 bits: a value written by the int setter round-trips exactly,
        // while a stored 4294967297 would read as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.montantIndex);
    }

    /**
     * Widens the int to long for setLong; there is no null branch because the parameter is a
     * primitive and the column is created non-nullable.
     */
    public void realmSet$montant(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.montantIndex, (long) value);
    }

    /**
     * Same int-to-long storage scheme as montant, in its own column.
     */
    public int realmGet$numBonUnique() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numBonUniqueIndex);
    }

    public void realmSet$numBonUnique(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numBonUniqueIndex, (long) value);
    }

    public String realmGet$numeroAdministratif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroAdministratifIndex);
    }

    public void realmSet$numeroAdministratif(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                    proxyState.getRow$realm().setNull(columnInfo.numeroAdministratifIndex);
                    return;
                }
        proxyState.getRow$realm().setString(columnInfo.numeroAdministratifIndex, value);
    }

    /**
     * Returns the boolean cell directly; the column is non-nullable, so there is no null check.
     */
    public boolean realmGet$passageEnCaisse() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.passageEnCaisseIndex);
    }

    /**
     * A primitive boolean has no null case, so the value is written straight to the row.
     */
    public void realmSet$passageEnCaisse(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.passageEnCaisseIndex, value);
    }

    /**
     * Returns the table, creating it with all ten columns only if the transaction does not yet
     * have it; an existing table is returned as-is, without any schema check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table;
        // The table name must match getTableName and the name checked in validateTable.
        if (!transaction.hasTable("class_EchequePivotDTO")) {
            table = transaction.getTable("class_EchequePivotDTO");
            // The third argument is nullability: String and Date columns are created nullable,
            // while the int and boolean columns (montant, numBonUnique, passageEnCaisse) are not.
            table.addColumn(RealmFieldType.STRING, "barcode", true);
            table.addColumn(RealmFieldType.STRING, "codePin", true);
            table.addColumn(RealmFieldType.DATE, "dateEnvoi", true);
            table.addColumn(RealmFieldType.DATE, "dateFinValidite", true);
            table.addColumn(RealmFieldType.STRING, "devise", true);
            table.addColumn(RealmFieldType.STRING, "deviseAffichage", true);
            // The INTEGER column is non-nullable, which matches the primitive int field and the
            // nullability rule enforced by validateTable.
            table.addColumn(RealmFieldType.INTEGER, "montant", false);
            table.addColumn(RealmFieldType.INTEGER, "numBonUnique", false);
            table.addColumn(RealmFieldType.STRING, "numeroAdministratif", true);
            table.addColumn(RealmFieldType.BOOLEAN, "passageEnCaisse", false);
            table.setPrimaryKey("");
        } else {
            // Existing table path: columns are neither added nor checked here; validateTable is
            // the method that checks them.
            table = transaction.getTable("class_EchequePivotDTO");
        }
        return table;
    }

    /**
     * Checks an existing table against the ten-field model and returns its column indexes; any
     * mismatch is reported as a RealmMigrationNeededException carrying the Realm path.
     */
    public static EchequePivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table fails first, before any column is read.
        if (!transaction.hasTable("class_EchequePivotDTO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The EchequePivotDTO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_EchequePivotDTO");
        // The column count must be exactly 10; for example, a table with 11 columns fails here
        // even if all ten expected fields are present.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        // Maps column name to column type so each field below can be checked by name, whatever its
        // position in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads columns 0 through 9; the count check above ensures these are all the columns.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below use the indexes it
        // resolves.
        final EchequePivotDTOColumnInfo columnInfo = new EchequePivotDTOColumnInfo(transaction.getPath(), table);

        // Each field gets three checks in turn: the column exists, it has the expected type, and
        // its nullability matches the Java type.
        if (!columnTypes.containsKey("barcode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'barcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compares the stored type with the expected RealmFieldType; a column named barcode of any
        // other type fails here.
        if (columnTypes.get("barcode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'barcode' in existing Realm file.");
        }
        // Reference-typed fields (String, Date) must be nullable columns; a non-nullable barcode
        // column fails here.
        if (!table.isColumnNullable(columnInfo.barcodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'barcode' is required. Either set @Required to field 'barcode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("codePin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codePinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePin' is required. Either set @Required to field 'codePin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateEnvoi")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateEnvoi' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateEnvoi") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'dateEnvoi' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateEnvoiIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateEnvoi' is required. Either set @Required to field 'dateEnvoi' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateFinValidite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateFinValidite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateFinValidite") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'dateFinValidite' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateFinValiditeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateFinValidite' is required. Either set @Required to field 'dateFinValidite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("devise")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'devise' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("devise") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'devise' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'devise' is required. Either set @Required to field 'devise' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deviseAffichage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deviseAffichage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviseAffichage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'deviseAffichage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviseAffichageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deviseAffichage' is required. Either set @Required to field 'deviseAffichage' or migrate using RealmObjectSchema.setNullable().");
        }
        // montant follows the same existence and type checks as the fields above.
        if (!columnTypes.containsKey("montant")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'montant' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("montant") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'montant' in existing Realm file.");
        }
        // The rule is reversed for primitive fields: the column must not be nullable, since a null
        // cell could not be returned as an int.
        if (table.isColumnNullable(columnInfo.montantIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'montant' does support null values in the existing Realm file. Use corresponding boxed type for field 'montant' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numBonUnique")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numBonUnique' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numBonUnique") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'numBonUnique' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numBonUniqueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numBonUnique' does support null values in the existing Realm file. Use corresponding boxed type for field 'numBonUnique' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroAdministratif")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroAdministratif' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroAdministratif") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroAdministratif' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numeroAdministratifIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroAdministratif' is required. Either set @Required to field 'numeroAdministratif' or migrate using RealmObjectSchema.setNullable().");
        }
        // passageEnCaisse is checked last, in the same order as initTable adds the columns.
        if (!columnTypes.containsKey("passageEnCaisse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'passageEnCaisse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("passageEnCaisse") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'passageEnCaisse' in existing Realm file.");
        }
        // A nullable boolean column fails here for the same reason as the int columns.
        if (table.isColumnNullable(columnInfo.passageEnCaisseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'passageEnCaisse' does support null values in the existing Realm file. Use corresponding boxed type for field 'passageEnCaisse' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every one of the thirty checks has passed.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_EchequePivotDTO";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new object with realm.createObject and writes only the keys present in json;
     * keys that are absent leave the new object's initial values, and update is not read in the
     * body.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is made on every call, before any key is read, so a later exception leaves
        // this object and any fields already written in place; this method does not remove them.
        com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO obj = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        // has and isNull together separate three cases: key absent (skip), key with JSON null (set
        // null), key with a value (set it).
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$barcode(null);
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("codePin")) {
            if (json.isNull("codePin")) {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$codePin(null);
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$codePin((String) json.getString("codePin"));
            }
        }
        // Dates accept two JSON forms, told apart by the runtime type of the value.
        if (json.has("dateEnvoi")) {
            if (json.isNull("dateEnvoi")) {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateEnvoi(null);
            } else {
                // get returns the raw value, so its type can be tested before it is converted.
                Object timestamp = json.get("dateEnvoi");
                // A String is parsed by JsonUtils.stringToDate; anything else is read with getLong
                // as epoch milliseconds, so "dateEnvoi": 0 becomes new Date(0).
                if (timestamp instanceof String) {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateEnvoi(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateEnvoi(new Date(json.getLong("dateEnvoi")));
                }
            }
        }
        if (json.has("dateFinValidite")) {
            if (json.isNull("dateFinValidite")) {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateFinValidite(null);
            } else {
                Object timestamp = json.get("dateFinValidite");
                if (timestamp instanceof String) {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateFinValidite(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateFinValidite(new Date(json.getLong("dateFinValidite")));
                }
            }
        }
        if (json.has("devise")) {
            if (json.isNull("devise")) {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$devise(null);
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$devise((String) json.getString("devise"));
            }
        }
        if (json.has("deviseAffichage")) {
            if (json.isNull("deviseAffichage")) {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$deviseAffichage(null);
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$deviseAffichage((String) json.getString("deviseAffichage"));
            }
        }
        // For a non-nullable int field, an absent key is skipped but an explicit JSON null is
        // refused.
        if (json.has("montant")) {
            if (json.isNull("montant")) {
                // Thrown after the object and the earlier fields have already been written.
                throw new IllegalArgumentException("Trying to set non-nullable field montant to null.");
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$montant((int) json.getInt("montant"));
            }
        }
        if (json.has("numBonUnique")) {
            if (json.isNull("numBonUnique")) {
                throw new IllegalArgumentException("Trying to set non-nullable field numBonUnique to null.");
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$numBonUnique((int) json.getInt("numBonUnique"));
            }
        }
        if (json.has("numeroAdministratif")) {
            if (json.isNull("numeroAdministratif")) {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$numeroAdministratif(null);
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$numeroAdministratif((String) json.getString("numeroAdministratif"));
            }
        }
        // Same null refusal for the boolean field; a present non-null value goes through
        // getBoolean.
        if (json.has("passageEnCaisse")) {
            if (json.isNull("passageEnCaisse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field passageEnCaisse to null.");
            } else {
                ((EchequePivotDTORealmProxyInterface) obj).realmSet$passageEnCaisse((boolean) json.getBoolean("passageEnCaisse"));
            }
        }
        // Returns the managed object created at the start of the method.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject version: it reads one JSON object token by token and
     * always creates a new object first.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before the stream is read, so a parse error partway through leaves a partly
        // filled object behind.
        com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO obj = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        // The reader must be positioned at the start of a JSON object; beginObject consumes that
        // opening token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched by exact, case-sensitive equality, in whatever order they appear in
            // the stream.
            if (name.equals("barcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$barcode(null);
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$barcode((String) reader.nextString());
                }
            } else if (name.equals("codePin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$codePin(null);
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$codePin((String) reader.nextString());
                }
            } else if (name.equals("dateEnvoi")) {
                // Date values may be null, a number or a string, so the next token is peeked to
                // choose how to read it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateEnvoi(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date is read as epoch milliseconds.
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored; for example, -5 is consumed from the
                    // stream but the field keeps whatever it held before.
                    if (timestamp > -1) {
                        ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateEnvoi(new Date(timestamp));
                    }
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateEnvoi(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateFinValidite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateFinValidite(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateFinValidite(new Date(timestamp));
                    }
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$dateFinValidite(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("devise")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$devise(null);
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$devise((String) reader.nextString());
                }
            } else if (name.equals("deviseAffichage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$deviseAffichage(null);
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$deviseAffichage((String) reader.nextString());
                }
            } else if (name.equals("montant")) {
                // For non-nullable fields a JSON null is refused rather than stored.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader has
                    // moved past the value.
                    reader.skipValue();
                    // Same null refusal as in the JSONObject path.
                    throw new IllegalArgumentException("Trying to set non-nullable field montant to null.");
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$montant((int) reader.nextInt());
                }
            } else if (name.equals("numBonUnique")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field numBonUnique to null.");
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$numBonUnique((int) reader.nextInt());
                }
            } else if (name.equals("numeroAdministratif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$numeroAdministratif(null);
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$numeroAdministratif((String) reader.nextString());
                }
            } else if (name.equals("passageEnCaisse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field passageEnCaisse to null.");
                } else {
                    ((EchequePivotDTORealmProxyInterface) obj).realmSet$passageEnCaisse((boolean) reader.nextBoolean());
                }
            } else {
                // Any key not in the model is skipped, including a nested object or array value,
                // so unknown keys do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the loop above ends only when no name remains in the current
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the input: it rejects objects owned by another thread, returns
     * objects already in this Realm as-is, and otherwise reuses a cached copy or makes one.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO copyOrUpdate(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first: an object managed by a Realm on another thread is refused
        // even if it points at the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned unchanged; one
        // managed by a different file on this thread goes on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to the managed objects already made for them during this
        // operation.
        com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO realmObject = (com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and copies all ten fields from newObject through its realmGet$
     * accessors; update is not read in this body.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO copy(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rechecks the cache so that direct callers also get one copy per source object.
        com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO realmObject = (com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            // createObject adds the row; the fields are set after it on the returned proxy.
            realmObject = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
            // The mapping is stored before the fields are copied, so the source object is already
            // bound to this row while it is filled.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$barcode(((EchequePivotDTORealmProxyInterface) newObject).realmGet$barcode());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$codePin(((EchequePivotDTORealmProxyInterface) newObject).realmGet$codePin());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$dateEnvoi(((EchequePivotDTORealmProxyInterface) newObject).realmGet$dateEnvoi());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$dateFinValidite(((EchequePivotDTORealmProxyInterface) newObject).realmGet$dateFinValidite());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$devise(((EchequePivotDTORealmProxyInterface) newObject).realmGet$devise());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$deviseAffichage(((EchequePivotDTORealmProxyInterface) newObject).realmGet$deviseAffichage());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$montant(((EchequePivotDTORealmProxyInterface) newObject).realmGet$montant());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$numBonUnique(((EchequePivotDTORealmProxyInterface) newObject).realmGet$numBonUnique());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$numeroAdministratif(((EchequePivotDTORealmProxyInterface) newObject).realmGet$numeroAdministratif());
            ((EchequePivotDTORealmProxyInterface) realmObject).realmSet$passageEnCaisse(((EchequePivotDTORealmProxyInterface) newObject).realmGet$passageEnCaisse());
            // The returned object is the managed proxy, not the argument.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into a new table row through the native setters and returns the
     * new row index; no proxy is created.
     */
    public static long insert(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        // The native pointer and column info are looked up once and used by every setter below.
        long tableNativePtr = table.getNativeTablePointer();
        // Column indexes come from the schema's cached info for this class, not from a new table
        // lookup.
        EchequePivotDTOColumnInfo columnInfo = (EchequePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        // Appends exactly one empty row; its index is the value this method returns.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Unlike the iterator form, this does not first check whether the object is already in the
        // cache; the new row index replaces any earlier entry.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$barcode = ((EchequePivotDTORealmProxyInterface)object).realmGet$barcode();
        // A null String is skipped here, so the cell keeps the value the empty row was created
        // with rather than receiving an explicit null.
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode);
        }
        String realmGet$codePin = ((EchequePivotDTORealmProxyInterface)object).realmGet$codePin();
        if (realmGet$codePin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePinIndex, rowIndex, realmGet$codePin);
        }
        Date realmGet$dateEnvoi = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateEnvoi();
        if (realmGet$dateEnvoi != null) {
            // Dates are stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEnvoiIndex, rowIndex, realmGet$dateEnvoi.getTime());
        }
        Date realmGet$dateFinValidite = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateFinValidite();
        if (realmGet$dateFinValidite != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFinValiditeIndex, rowIndex, realmGet$dateFinValidite.getTime());
        }
        String realmGet$devise = ((EchequePivotDTORealmProxyInterface)object).realmGet$devise();
        if (realmGet$devise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
        }
        String realmGet$deviseAffichage = ((EchequePivotDTORealmProxyInterface)object).realmGet$deviseAffichage();
        if (realmGet$deviseAffichage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseAffichageIndex, rowIndex, realmGet$deviseAffichage);
        }
        // The ints are widened to long for the native setter; primitives have no null case, so
        // both are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.montantIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$montant());
        Table.nativeSetLong(tableNativePtr, columnInfo.numBonUniqueIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$numBonUnique());
        String realmGet$numeroAdministratif = ((EchequePivotDTORealmProxyInterface)object).realmGet$numeroAdministratif();
        if (realmGet$numeroAdministratif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroAdministratifIndex, rowIndex, realmGet$numeroAdministratif);
        }
        // The boolean is written unconditionally, like the two int fields.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.passageEnCaisseIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$passageEnCaisse());
        return rowIndex;
    }

    /**
     * Batch form of insert: it reuses one table pointer and column info for every object from the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        EchequePivotDTOColumnInfo columnInfo = (EchequePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO object = null;
        // Each element is cast to the model type, so an iterator holding another model class fails
        // with a ClassCastException.
        while (objects.hasNext()) {
            object = (com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or that was inserted earlier with the same cache, gets one row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$barcode = ((EchequePivotDTORealmProxyInterface)object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode);
                }
                String realmGet$codePin = ((EchequePivotDTORealmProxyInterface)object).realmGet$codePin();
                if (realmGet$codePin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePinIndex, rowIndex, realmGet$codePin);
                }
                Date realmGet$dateEnvoi = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateEnvoi();
                if (realmGet$dateEnvoi != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEnvoiIndex, rowIndex, realmGet$dateEnvoi.getTime());
                }
                Date realmGet$dateFinValidite = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateFinValidite();
                if (realmGet$dateFinValidite != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFinValiditeIndex, rowIndex, realmGet$dateFinValidite.getTime());
                }
                String realmGet$devise = ((EchequePivotDTORealmProxyInterface)object).realmGet$devise();
                if (realmGet$devise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
                }
                String realmGet$deviseAffichage = ((EchequePivotDTORealmProxyInterface)object).realmGet$deviseAffichage();
                if (realmGet$deviseAffichage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviseAffichageIndex, rowIndex, realmGet$deviseAffichage);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.montantIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$montant());
                Table.nativeSetLong(tableNativePtr, columnInfo.numBonUniqueIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$numBonUnique());
                String realmGet$numeroAdministratif = ((EchequePivotDTORealmProxyInterface)object).realmGet$numeroAdministratif();
                if (realmGet$numeroAdministratif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroAdministratifIndex, rowIndex, realmGet$numeroAdministratif);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.passageEnCaisseIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$passageEnCaisse());
            }
        }
    }

    /**
     * Same flow as the single insert: it appends one new row, maps the object to it and fills it,
     * with the null handling below as the one difference.
     */
    public static long insertOrUpdate(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        EchequePivotDTOColumnInfo columnInfo = (EchequePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        // A new row is appended here as well; the method does not search for an existing row to
        // update.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$barcode = ((EchequePivotDTORealmProxyInterface)object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode);
        } else {
            // Unlike insert, a null value is written as an explicit null; the same applies to
            // every nullable field in both insertOrUpdate forms.
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex);
        }
        String realmGet$codePin = ((EchequePivotDTORealmProxyInterface)object).realmGet$codePin();
        if (realmGet$codePin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePinIndex, rowIndex, realmGet$codePin);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codePinIndex, rowIndex);
        }
        Date realmGet$dateEnvoi = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateEnvoi();
        if (realmGet$dateEnvoi != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEnvoiIndex, rowIndex, realmGet$dateEnvoi.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateEnvoiIndex, rowIndex);
        }
        Date realmGet$dateFinValidite = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateFinValidite();
        if (realmGet$dateFinValidite != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFinValiditeIndex, rowIndex, realmGet$dateFinValidite.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFinValiditeIndex, rowIndex);
        }
        String realmGet$devise = ((EchequePivotDTORealmProxyInterface)object).realmGet$devise();
        if (realmGet$devise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviseIndex, rowIndex);
        }
        String realmGet$deviseAffichage = ((EchequePivotDTORealmProxyInterface)object).realmGet$deviseAffichage();
        if (realmGet$deviseAffichage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseAffichageIndex, rowIndex, realmGet$deviseAffichage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviseAffichageIndex, rowIndex);
        }
        // Non-nullable int and boolean values are written the same way as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.montantIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$montant());
        Table.nativeSetLong(tableNativePtr, columnInfo.numBonUniqueIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$numBonUnique());
        String realmGet$numeroAdministratif = ((EchequePivotDTORealmProxyInterface)object).realmGet$numeroAdministratif();
        if (realmGet$numeroAdministratif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroAdministratifIndex, rowIndex, realmGet$numeroAdministratif);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroAdministratifIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.passageEnCaisseIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$passageEnCaisse());
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the cache check and explicit-null writes of the single
     * forms combined.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        EchequePivotDTOColumnInfo columnInfo = (EchequePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO.class);
        com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO object = null;
        while (objects.hasNext()) {
            object = (com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO) objects.next();
            // Objects already in the cache are skipped, so each distinct object gets at most one
            // new row per cache.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$barcode = ((EchequePivotDTORealmProxyInterface)object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex);
                }
                String realmGet$codePin = ((EchequePivotDTORealmProxyInterface)object).realmGet$codePin();
                if (realmGet$codePin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePinIndex, rowIndex, realmGet$codePin);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePinIndex, rowIndex);
                }
                Date realmGet$dateEnvoi = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateEnvoi();
                if (realmGet$dateEnvoi != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEnvoiIndex, rowIndex, realmGet$dateEnvoi.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateEnvoiIndex, rowIndex);
                }
                Date realmGet$dateFinValidite = ((EchequePivotDTORealmProxyInterface)object).realmGet$dateFinValidite();
                if (realmGet$dateFinValidite != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFinValiditeIndex, rowIndex, realmGet$dateFinValidite.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateFinValiditeIndex, rowIndex);
                }
                String realmGet$devise = ((EchequePivotDTORealmProxyInterface)object).realmGet$devise();
                if (realmGet$devise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviseIndex, rowIndex);
                }
                String realmGet$deviseAffichage = ((EchequePivotDTORealmProxyInterface)object).realmGet$deviseAffichage();
                if (realmGet$deviseAffichage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviseAffichageIndex, rowIndex, realmGet$deviseAffichage);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviseAffichageIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.montantIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$montant());
                Table.nativeSetLong(tableNativePtr, columnInfo.numBonUniqueIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$numBonUnique());
                String realmGet$numeroAdministratif = ((EchequePivotDTORealmProxyInterface)object).realmGet$numeroAdministratif();
                if (realmGet$numeroAdministratif != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroAdministratifIndex, rowIndex, realmGet$numeroAdministratif);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroAdministratifIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.passageEnCaisseIndex, rowIndex, ((EchequePivotDTORealmProxyInterface)object).realmGet$passageEnCaisse());
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object; the depth bounds and cache let shared
     * references map to one copy across a larger detach operation.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO createDetachedCopy(com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input; for example, with maxDepth 0 a
        // call at depth 0 copies, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the smallest depth at which its source was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO unmanagedObject;
        // A cached copy is reused either way; it is refilled only when the object is now reached
        // at a shallower depth.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same depth or deeper than before: the earlier copy is returned
                // without being refilled.
                return (com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO)cachedObject.object;
            } else {
                // Reached shallower, for example at depth 1 after a first visit at depth 2: the
                // same copy is reused and refilled below.
                unmanagedObject = (com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO)cachedObject.object;
                // Records the new, smaller depth so later visits compare against it.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new unmanaged instance is made with the model's no-argument
            // constructor.
            unmanagedObject = new com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO();
            // Cached before the fields are copied, so repeat lookups during this detach find the
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$barcode(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$barcode());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePin(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$codePin());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$dateEnvoi(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$dateEnvoi());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$dateFinValidite(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$dateFinValidite());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$devise(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$devise());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$deviseAffichage(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$deviseAffichage());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$montant(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$montant());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$numBonUnique(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$numBonUnique());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$numeroAdministratif(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$numeroAdministratif());
        ((EchequePivotDTORealmProxyInterface) unmanagedObject).realmSet$passageEnCaisse(((EchequePivotDTORealmProxyInterface) realmObject).realmGet$passageEnCaisse());
        // All ten fields are copied on both the new-object and refill paths before the copy is
        // returned.
        return unmanagedObject;
    }

    /**
     * Lists every field in column order; reads go through the accessors, so each one also runs
     * checkIfValid.
     */
    @Override
    public String toString() {
        // An invalid object yields a fixed text instead of reaching the accessors below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like "EchequePivotDTO =
        // [{barcode:null},{codePin:...},...,{passageEnCaisse:false}]", with each field in braces
        // and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("EchequePivotDTO = [");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codePin:");
        stringBuilder.append(realmGet$codePin() != null ? realmGet$codePin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateEnvoi:");
        stringBuilder.append(realmGet$dateEnvoi() != null ? realmGet$dateEnvoi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFinValidite:");
        stringBuilder.append(realmGet$dateFinValidite() != null ? realmGet$dateFinValidite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devise:");
        stringBuilder.append(realmGet$devise() != null ? realmGet$devise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviseAffichage:");
        stringBuilder.append(realmGet$deviseAffichage() != null ? realmGet$deviseAffichage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{montant:");
        // Primitive fields are appended directly; only String and Date fields need the
        // null-to-"null" substitution.
        stringBuilder.append(realmGet$montant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numBonUnique:");
        stringBuilder.append(realmGet$numBonUnique());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroAdministratif:");
        stringBuilder.append(realmGet$numeroAdministratif() != null ? realmGet$numeroAdministratif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passageEnCaisse:");
        stringBuilder.append(realmGet$passageEnCaisse());
        stringBuilder.append("}");
        // Closes the bracket opened in the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state that copyOrUpdate inspects to find the owning Realm and its
     * thread.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies have equal hash codes.
     */
    @Override
    public int hashCode() {
        // The Realm path, table name and row index together identify one row of one file.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17-and-31 combination; if both names hashed to 0, row 0 would give 31 *
        // (31 * 17) = 16337 before the last step, and 506447 after it.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int with XOR: row 5 contributes 5, while row
        // 4294967297 (high word 1, low word 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, Realm path, table name and row index; field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain unmanaged model object never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        EchequePivotDTORealmProxy aEchequePivotDTO = (EchequePivotDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEchequePivotDTO.proxyState.getRealm$realm().getPath();
        // Paths are compared with a null-aware test: two null paths count as equal, but one null
        // path does not match a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEchequePivotDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name match.
        if (proxyState.getRow$realm().getIndex() != aEchequePivotDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
