/*
 * Maps the AchatPivotV2DTODetail model onto a row of the Realm table
 * "class_AchatPivotV2DTODetail". Each realmGet$/realmSet$ accessor reads or writes one column of
 * the row held in proxyState, at the column index resolved by the nested column-info class.
 * initTable creates the table, and validateTable checks an existing one against the fourteen
 * expected columns and returns the column info that the proxy constructor needs. Other static
 * helpers build managed objects from org.json or streaming JSON, copy objects into a Realm, write
 * rows directly through native table calls, and make detached copies. Equality and hashing use the
 * Realm path, the table name and the row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;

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
 * Subclasses the model so that a managed instance can be handed out where an AchatPivotV2DTODetail
 * is expected. Every realmGet$/realmSet$ override redirects field access to the underlying table
 * row instead of to plain Java fields. The interface supplies the realmGet$/realmSet$ signatures
 * that the static helpers cast to, so they work on both managed and unmanaged instances.
 */
public class AchatPivotV2DTODetailRealmProxy extends AchatPivotV2DTODetail
        implements RealmObjectProxy, AchatPivotV2DTODetailRealmProxyInterface {

    /**
     * Resolves the index of each of the fourteen columns once, by name, so accessors can address
     * cells by a precomputed long. Because lookup is by name, the order of columns in the file
     * does not have to match the order used in initTable.
     */
    static final class AchatPivotV2DTODetailColumnInfo extends ColumnInfo {

        /**
         * Each index field holds the position of the column with the matching name. The fields are
         * final and set only in the constructor, so a table whose layout changes needs a fresh
         * column-info instance.
         */
        public final long articleIndex;
        public final long orderIdIndex;
        public final long dateIndex;
        public final long designationIndex;
        public final long deviseIndex;
        public final long libelleIndex;
        public final long libelleMarqueIndex;
        public final long montantIndex;
        public final long nbAvisIndex;
        public final long noteAvisIndex;
        public final long prixUnitaireIndex;
        public final long quantiteIndex;
        public final long urlImageMediumIndex;
        public final long urlImageSmallIndex;

        /**
         * Looks up the columns in the same order as FIELD_NAMES, records each in the name-to-index
         * map as it goes, and publishes the map only after all fourteen entries are present.
         */
        AchatPivotV2DTODetailColumnInfo(String path, Table table) {
            // The initial capacity of 14 equals the number of columns that are put into the map
            // below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            // The path and the class name are passed along with the table and the column name, so
            // getValidColumnIndex has the context of which file and which model it is resolving a
            // column for.
            this.articleIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "article");
            indicesMap.put("article", this.articleIndex);

            this.orderIdIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "orderId");
            indicesMap.put("orderId", this.orderIdIndex);

            this.dateIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "date");
            indicesMap.put("date", this.dateIndex);

            this.designationIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "designation");
            indicesMap.put("designation", this.designationIndex);

            this.deviseIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "devise");
            indicesMap.put("devise", this.deviseIndex);

            this.libelleIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "libelle");
            indicesMap.put("libelle", this.libelleIndex);

            this.libelleMarqueIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "libelleMarque");
            indicesMap.put("libelleMarque", this.libelleMarqueIndex);

            this.montantIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "montant");
            indicesMap.put("montant", this.montantIndex);

            this.nbAvisIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "nbAvis");
            indicesMap.put("nbAvis", this.nbAvisIndex);

            this.noteAvisIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "noteAvis");
            indicesMap.put("noteAvis", this.noteAvisIndex);

            this.prixUnitaireIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "prixUnitaire");
            indicesMap.put("prixUnitaire", this.prixUnitaireIndex);

            this.quantiteIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "quantite");
            indicesMap.put("quantite", this.quantiteIndex);

            this.urlImageMediumIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "urlImageMedium");
            indicesMap.put("urlImageMedium", this.urlImageMediumIndex);

            this.urlImageSmallIndex = getValidColumnIndex(path, table, "AchatPivotV2DTODetail", "urlImageSmall");
            indicesMap.put("urlImageSmall", this.urlImageSmallIndex);

            // The map is handed over last, so it never becomes visible while only partly filled.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * The column info is shared by every accessor of this instance. It is fixed at construction,
     * so all reads and writes of this proxy use the same column positions.
     */
    private final AchatPivotV2DTODetailColumnInfo columnInfo;
    /**
     * Every accessor reaches its Realm and row only through this object. The Realm is checked for
     * validity and the row is read or written through it.
     */
    private final ProxyState proxyState;
    /**
     * Lists the column names in the same order that initTable adds them and that the column-info
     * constructor resolves them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("article");
        fieldNames.add("orderId");
        fieldNames.add("date");
        fieldNames.add("designation");
        fieldNames.add("devise");
        fieldNames.add("libelle");
        fieldNames.add("libelleMarque");
        fieldNames.add("montant");
        fieldNames.add("nbAvis");
        fieldNames.add("noteAvis");
        fieldNames.add("prixUnitaire");
        fieldNames.add("quantite");
        fieldNames.add("urlImageMedium");
        fieldNames.add("urlImageSmall");
        // The list is wrapped as unmodifiable, so callers of getFieldNames cannot add or remove
        // names. Any attempt to do so throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects the argument to be an AchatPivotV2DTODetailColumnInfo, such as the one returned by
     * validateTable. Any other ColumnInfo subtype fails the cast with a ClassCastException.
     */
    AchatPivotV2DTODetailRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AchatPivotV2DTODetailColumnInfo) columnInfo;
        // The state starts out holding only the model class and this proxy. All accessors depend
        // on the Realm and row that getRealm$realm and getRow$realm return from it.
        this.proxyState = new ProxyState<AchatPivotV2DTODetail>(AchatPivotV2DTODetail.class, this);
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm and only then reads the cell, so no
     * row access happens before that check. The string is returned exactly as getString delivers
     * it.
     */
    @SuppressWarnings("cast")
    public String realmGet$article() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.articleIndex);
    }

    /**
     * Null goes to setNull and returns early; any other value goes to setString. Null is allowed
     * here because initTable creates the article column as nullable, and validateTable insists on
     * that.
     */
    public void realmSet$article(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.articleIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.articleIndex, value);
    }

    /**
     * Follows the same check-then-read pattern as realmGet$article, but reads the orderId column.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.orderIdIndex);
    }

    /**
     * Writes null through setNull and anything else through setString. The orderId column is
     * nullable both in initTable and under validateTable.
     */
    public void realmSet$orderId(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.orderIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.orderIdIndex, value);
    }

    /**
     * The date is the one getter that tests isNull before reading. A null cell therefore yields
     * null without calling getDate, and a non-null cell is returned as a Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.getRow$realm().getDate(this.columnInfo.dateIndex);
    }

    /**
     * A null Date clears the cell with setNull. Otherwise setDate stores the value, and the insert
     * helpers store the same kind of value as milliseconds through nativeSetTimestamp.
     */
    public void realmSet$date(Date value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.dateIndex);
            return;
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.dateIndex, value);
    }

    /**
     * Reads the designation column after the validity check, in the same pattern as the other
     * string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$designation() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.designationIndex);
    }

    /**
     * Null clears the designation cell, and any other string is stored unchanged.
     */
    public void realmSet$designation(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.designationIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.designationIndex, value);
    }

    /**
     * Reads the devise column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$devise() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.deviseIndex);
    }

    /**
     * Null clears the devise cell through setNull, and any other string is stored with setString.
     */
    public void realmSet$devise(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.deviseIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.deviseIndex, value);
    }

    /**
     * Reads the libelle column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$libelle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.libelleIndex);
    }

    /**
     * Null clears the libelle cell, and any other string is stored unchanged.
     */
    public void realmSet$libelle(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.libelleIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.libelleIndex, value);
    }

    /**
     * Reads the libelleMarque column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$libelleMarque() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.libelleMarqueIndex);
    }

    /**
     * Null clears the libelleMarque cell, and any other string is stored unchanged.
     */
    public void realmSet$libelleMarque(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.libelleMarqueIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.libelleMarqueIndex, value);
    }

    /**
     * montant is a primitive double backed by a column that initTable creates as non-nullable, so
     * this getter has no null branch and returns the stored double directly.
     */
    public double realmGet$montant() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (double) this.proxyState.getRow$realm().getDouble(this.columnInfo.montantIndex);
    }

    /**
     * There is no null case because the parameter is a primitive. Any double, including 0.0, is
     * written as is.
     */
    public void realmSet$montant(double value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(this.columnInfo.montantIndex, (double) value);
    }

    /**
     * Integer columns are read as long and narrowed to int. Values written by realmSet$nbAvis
     * start as an int, so they round-trip exactly; for example, -5 is stored as -5L and read back
     * as -5.
     */
    public int realmGet$nbAvis() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.nbAvisIndex);
    }

    /**
     * Widens the int to long, the width that setLong stores.
     */
    public void realmSet$nbAvis(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.nbAvisIndex, (long) value);
    }

    /**
     * Reads noteAvis as a non-nullable double, in the same pattern as montant.
     */
    public double realmGet$noteAvis() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (double) this.proxyState.getRow$realm().getDouble(this.columnInfo.noteAvisIndex);
    }

    /**
     * Stores the double unchanged in the noteAvis column.
     */
    public void realmSet$noteAvis(double value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(this.columnInfo.noteAvisIndex, (double) value);
    }

    /**
     * prixUnitaire is kept in a nullable text column, not in a double column like montant.
     * Whatever string is stored comes back unchanged, with no numeric parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$prixUnitaire() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.prixUnitaireIndex);
    }

    /**
     * Null clears the prixUnitaire cell, and any other string is stored as text.
     */
    public void realmSet$prixUnitaire(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.prixUnitaireIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.prixUnitaireIndex, value);
    }

    /**
     * Reads quantite as a long and narrows it to int, like nbAvis.
     */
    public int realmGet$quantite() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.quantiteIndex);
    }

    /**
     * Widens the int to long before storing it, so a quantite of 3 is stored as 3L.
     */
    public void realmSet$quantite(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.quantiteIndex, (long) value);
    }

    /**
     * Reads the urlImageMedium column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlImageMedium() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.urlImageMediumIndex);
    }

    /**
     * Null clears the urlImageMedium cell, and any other string is stored unchanged.
     */
    public void realmSet$urlImageMedium(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.urlImageMediumIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.urlImageMediumIndex, value);
    }

    /**
     * Reads the urlImageSmall column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlImageSmall() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.urlImageSmallIndex);
    }

    /**
     * Null clears the urlImageSmall cell, and any other string is stored unchanged.
     */
    public void realmSet$urlImageSmall(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.urlImageSmallIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.urlImageSmallIndex, value);
    }

    /**
     * Creates the table only when the transaction does not have it yet, adding the fourteen
     * columns in FIELD_NAMES order. An existing table is returned as it is, without checks;
     * checking is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The hasTable test is made before getTable, so columns are added only to a table created
        // in this branch, never to one that already exists.
        if (!transaction.hasTable("class_AchatPivotV2DTODetail")) {
            Table table = transaction.getTable("class_AchatPivotV2DTODetail");
            // The third argument is the nullable flag. Every String column and the Date column get
            // true, which is what lets their setters store null.
            table.addColumn(RealmFieldType.STRING, "article", true);
            table.addColumn(RealmFieldType.STRING, "orderId", true);
            table.addColumn(RealmFieldType.DATE, "date", true);
            table.addColumn(RealmFieldType.STRING, "designation", true);
            table.addColumn(RealmFieldType.STRING, "devise", true);
            table.addColumn(RealmFieldType.STRING, "libelle", true);
            table.addColumn(RealmFieldType.STRING, "libelleMarque", true);
            // The double and integer columns get false, matching the primitive accessors, which
            // have no null branch. validateTable rejects these columns if they are nullable.
            table.addColumn(RealmFieldType.DOUBLE, "montant", false);
            table.addColumn(RealmFieldType.INTEGER, "nbAvis", false);
            table.addColumn(RealmFieldType.DOUBLE, "noteAvis", false);
            table.addColumn(RealmFieldType.STRING, "prixUnitaire", true);
            table.addColumn(RealmFieldType.INTEGER, "quantite", false);
            table.addColumn(RealmFieldType.STRING, "urlImageMedium", true);
            table.addColumn(RealmFieldType.STRING, "urlImageSmall", true);
            table.setPrimaryKey("");
            return table;
        }
        // When the table already exists, its columns are not touched here.
        return transaction.getTable("class_AchatPivotV2DTODetail");
    }

    /**
     * Checks an existing table step by step: the table must exist and have exactly 14 columns, and
     * then each field must be present, have the expected type and have the expected nullability.
     * Any failure throws RealmMigrationNeededException with the file path. On success it returns
     * the column info that the proxy constructor casts and uses.
     */
    public static AchatPivotV2DTODetailColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AchatPivotV2DTODetail")) {
            // A missing table is reported before anything else is read from the transaction.
            throw new RealmMigrationNeededException(transaction.getPath(), "The AchatPivotV2DTODetail class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_AchatPivotV2DTODetail");
        // The count must match exactly. A table with 15 columns fails here even if all fourteen
        // expected columns are also present, and one with 13 fails before any name is examined.
        if (table.getColumnCount() != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the names and types of columns 0 to 13. After the count check, these are exactly
        // the table's columns.
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, because the nullability tests below
        // need the index of each column.
        final AchatPivotV2DTODetailColumnInfo columnInfo = new AchatPivotV2DTODetailColumnInfo(transaction.getPath(), table);

        // For each field, presence is tested first, then the type, then nullability, so the
        // message names the first mismatch found.
        if (!columnTypes.containsKey("article")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'article' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("article") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'article' in existing Realm file.");
        }
        // Text and date fields must be nullable. A non-nullable article column is rejected even
        // though its type is correct.
        if (!table.isColumnNullable(columnInfo.articleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'article' is required. Either set @Required to field 'article' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("orderId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'orderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'orderId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'orderId' is required. Either set @Required to field 'orderId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The date field must be stored as DATE, the type initTable gives it.
        if (columnTypes.get("date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("designation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'designation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("designation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'designation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.designationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'designation' is required. Either set @Required to field 'designation' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("libelle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'libelle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("libelle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'libelle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.libelleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'libelle' is required. Either set @Required to field 'libelle' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("libelleMarque")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'libelleMarque' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("libelleMarque") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'libelleMarque' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.libelleMarqueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'libelleMarque' is required. Either set @Required to field 'libelleMarque' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("montant")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'montant' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("montant") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'montant' in existing Realm file.");
        }
        // For primitive fields the test is reversed: a nullable montant column is rejected,
        // because a double has no way to hold null.
        if (table.isColumnNullable(columnInfo.montantIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'montant' does support null values in the existing Realm file. Use corresponding boxed type for field 'montant' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nbAvis")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nbAvis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nbAvis") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'nbAvis' in existing Realm file.");
        }
        // The nbAvis column must be a non-nullable INTEGER to match the int accessor.
        if (table.isColumnNullable(columnInfo.nbAvisIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nbAvis' does support null values in the existing Realm file. Use corresponding boxed type for field 'nbAvis' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("noteAvis")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noteAvis' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noteAvis") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'noteAvis' in existing Realm file.");
        }
        // Same rule as montant: the noteAvis column must not allow null.
        if (table.isColumnNullable(columnInfo.noteAvisIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noteAvis' does support null values in the existing Realm file. Use corresponding boxed type for field 'noteAvis' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("prixUnitaire")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prixUnitaire' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prixUnitaire") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prixUnitaire' in existing Realm file.");
        }
        // prixUnitaire is checked as a nullable String, not as a number.
        if (!table.isColumnNullable(columnInfo.prixUnitaireIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prixUnitaire' is required. Either set @Required to field 'prixUnitaire' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("quantite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'quantite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quantite") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'quantite' in existing Realm file.");
        }
        // The quantite column must be a non-nullable INTEGER, like nbAvis.
        if (table.isColumnNullable(columnInfo.quantiteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quantite' does support null values in the existing Realm file. Use corresponding boxed type for field 'quantite' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("urlImageMedium")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlImageMedium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlImageMedium") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlImageMedium' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlImageMediumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlImageMedium' is required. Either set @Required to field 'urlImageMedium' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("urlImageSmall")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlImageSmall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlImageSmall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlImageSmall' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlImageSmallIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlImageSmall' is required. Either set @Required to field 'urlImageSmall' or migrate using RealmObjectSchema.setNullable().");
        }

        // This point is reached only when all fourteen fields have passed all three checks.
        return columnInfo;
    }

    /**
     * Returns the same "class_"-prefixed name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_AchatPivotV2DTODetail";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object with realm.createObject and fills only the keys present
     * in the JSON. A missing key leaves that column as createObject left it, while an explicit
     * JSON null clears a nullable field. Realm requires an open write transaction for
     * createObject.
     */
    public static AchatPivotV2DTODetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The object exists before any key is read, so an exception thrown by a later key leaves
        // this object in the transaction with the fields set so far.
        AchatPivotV2DTODetail obj = realm.createObject(AchatPivotV2DTODetail.class);
        // has and isNull are checked separately, so an absent key and a key mapped to JSON null
        // are handled differently.
        if (json.has("article")) {
            if (json.isNull("article")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$article(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$article((String) json.getString("article"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$orderId(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$orderId((String) json.getString("orderId"));
            }
        }
        // The date accepts three forms: JSON null clears it, a string is parsed by
        // JsonUtils.stringToDate, and any other value is read as milliseconds with getLong.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // The raw value is fetched once to decide between the string form and the numeric
                // form.
                Object timestamp = json.get("date");
                // A numeric value such as 1000 takes the else branch and becomes new Date(1000).
                if (timestamp instanceof String) {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("designation")) {
            if (json.isNull("designation")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$designation(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$designation((String) json.getString("designation"));
            }
        }
        if (json.has("devise")) {
            if (json.isNull("devise")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$devise(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$devise((String) json.getString("devise"));
            }
        }
        if (json.has("libelle")) {
            if (json.isNull("libelle")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelle(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelle((String) json.getString("libelle"));
            }
        }
        if (json.has("libelleMarque")) {
            if (json.isNull("libelleMarque")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelleMarque(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelleMarque((String) json.getString("libelleMarque"));
            }
        }
        // A JSON null for a primitive field is refused with IllegalArgumentException instead of
        // being turned into 0.0.
        if (json.has("montant")) {
            if (json.isNull("montant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field montant to null.");
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$montant((double) json.getDouble("montant"));
            }
        }
        // getInt accepts a number, or a string that can be read as a number, so "12" sets nbAvis
        // to 12.
        if (json.has("nbAvis")) {
            if (json.isNull("nbAvis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field nbAvis to null.");
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$nbAvis((int) json.getInt("nbAvis"));
            }
        }
        // noteAvis follows the montant rule: null throws, and any other value goes through
        // getDouble.
        if (json.has("noteAvis")) {
            if (json.isNull("noteAvis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field noteAvis to null.");
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$noteAvis((double) json.getDouble("noteAvis"));
            }
        }
        // prixUnitaire is read with getString, so a JSON number such as 9.99 is stored as its text
        // form.
        if (json.has("prixUnitaire")) {
            if (json.isNull("prixUnitaire")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$prixUnitaire(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$prixUnitaire((String) json.getString("prixUnitaire"));
            }
        }
        // quantite follows the nbAvis rule: null throws, and any other value goes through getInt.
        if (json.has("quantite")) {
            if (json.isNull("quantite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field quantite to null.");
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$quantite((int) json.getInt("quantite"));
            }
        }
        if (json.has("urlImageMedium")) {
            if (json.isNull("urlImageMedium")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageMedium(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageMedium((String) json.getString("urlImageMedium"));
            }
        }
        if (json.has("urlImageSmall")) {
            if (json.isNull("urlImageSmall")) {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageSmall(null);
            } else {
                ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageSmall((String) json.getString("urlImageSmall"));
            }
        }
        // Returns the managed object, which is already attached to the Realm.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the stream into a new managed object. Keys may come in
     * any order; if a key repeats, the later value overwrites the earlier one, because each
     * occurrence calls the setter again.
     */
    public static AchatPivotV2DTODetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // As in the JSONObject variant, the row is created before parsing, so a failure midway
        // leaves a partly filled object.
        AchatPivotV2DTODetail obj = realm.createObject(AchatPivotV2DTODetail.class);
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("article")) {
                // A null token is consumed with skipValue before the field is cleared, so the
                // reader stays in step for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$article(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$article((String) reader.nextString());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$orderId(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$orderId((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                // The date is read in one of three ways, chosen by the token peeked: null clears
                // it, a number is read as milliseconds, and anything else is passed as a string to
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // The number is consumed in every case, so the stream stays in step even when
                    // it is not stored.
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are stored. For example, -1 is consumed but leaves
                    // the date column as it was, while 0 becomes new Date(0).
                    if (timestamp > -1) {
                        ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$date(new Date(timestamp));
                    }
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("designation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$designation(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$designation((String) reader.nextString());
                }
            } else if (name.equals("devise")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$devise(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$devise((String) reader.nextString());
                }
            } else if (name.equals("libelle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelle(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelle((String) reader.nextString());
                }
            } else if (name.equals("libelleMarque")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelleMarque(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$libelleMarque((String) reader.nextString());
                }
            } else if (name.equals("montant")) {
                // The null token is consumed and then an exception is thrown, because montant
                // cannot hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field montant to null.");
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$montant((double) reader.nextDouble());
                }
            } else if (name.equals("nbAvis")) {
                // nextInt throws NumberFormatException for a value that is not an int, such as
                // 2.5, so nbAvis is never rounded silently.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field nbAvis to null.");
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$nbAvis((int) reader.nextInt());
                }
            } else if (name.equals("noteAvis")) {
                // Same null rule as montant; any other token is read with nextDouble.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field noteAvis to null.");
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$noteAvis((double) reader.nextDouble());
                }
            } else if (name.equals("prixUnitaire")) {
                // prixUnitaire is read with nextString, so a numeric token arrives as its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$prixUnitaire(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$prixUnitaire((String) reader.nextString());
                }
            } else if (name.equals("quantite")) {
                // Same rules as nbAvis: null throws, and a fractional number fails inside nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field quantite to null.");
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$quantite((int) reader.nextInt());
                }
            } else if (name.equals("urlImageMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageMedium(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageMedium((String) reader.nextString());
                }
            } else if (name.equals("urlImageSmall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageSmall(null);
                } else {
                    ((AchatPivotV2DTODetailRealmProxyInterface) obj).realmSet$urlImageSmall((String) reader.nextString());
                }
            } else {
                // skipValue discards the whole value of an unknown name, including any nested
                // object or array, so the loop resumes at the next key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns one of three results: the same object if it already belongs to a Realm at the same
     * path, a copy made earlier within this call chain if the cache has one, or a fresh copy. An
     * object managed by a Realm on another thread is rejected first with IllegalArgumentException.
     */
    public static AchatPivotV2DTODetail copyOrUpdate(Realm realm, AchatPivotV2DTODetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the path check, so an object from the same file but opened
        // on another thread is refused rather than returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed under this path needs no copying and is returned without
        // creating a row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object, so the same instance met twice during one copy
        // is turned into one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AchatPivotV2DTODetail) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row, registers it in the cache, and then copies all fourteen fields through
     * the source's realmGet$ accessors into the new proxy's realmSet$ accessors. A cache hit
     * returns the earlier copy instead.
     */
    public static AchatPivotV2DTODetail copy(Realm realm, AchatPivotV2DTODetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AchatPivotV2DTODetail) cachedRealmObject;
        } else {
            // createObject needs an open write transaction, like the other row-creating helpers
            // here.
            AchatPivotV2DTODetail realmObject = realm.createObject(AchatPivotV2DTODetail.class);
            // The cache entry is added before any field is copied, so a lookup of the same source
            // made during the copy finds this row instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$article(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$article());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$orderId(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$orderId());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$date(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$date());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$designation(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$designation());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$devise(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$devise());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$libelle(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$libelle());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$libelleMarque(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$libelleMarque());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$montant(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$montant());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$nbAvis(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$nbAvis());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$noteAvis(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$noteAvis());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$prixUnitaire(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$prixUnitaire());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$quantite(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$quantite());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$urlImageMedium(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$urlImageMedium());
            ((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmSet$urlImageSmall(((AchatPivotV2DTODetailRealmProxyInterface) newObject).realmGet$urlImageSmall());
            // Returns the managed copy; changes to it affect the Realm, not the source.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into a new row through native table calls, without creating a
     * proxy. Null strings and null dates are skipped, leaving those cells as the empty row had
     * them, while the three primitives are always written. Returns the new row's index and records
     * it in the cache.
     */
    public static long insert(Realm realm, AchatPivotV2DTODetail object, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // cell written below.
        Table table = realm.getTable(AchatPivotV2DTODetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatPivotV2DTODetailColumnInfo columnInfo = (AchatPivotV2DTODetailColumnInfo) realm.schema.getColumnInfo(AchatPivotV2DTODetail.class);
        // Adds exactly one empty row; its index is the target of every native setter that follows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The source object is mapped to its row index so other inserts in the same batch can
        // recognise it.
        cache.put(object, rowIndex);
        String realmGet$article = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$article();
        // Null is skipped rather than written, so the cell keeps the value the empty row started
        // with.
        if (realmGet$article != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article);
        }
        String realmGet$orderId = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId);
        }
        Date realmGet$date = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as their getTime milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime());
        }
        String realmGet$designation = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation);
        }
        String realmGet$devise = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$devise();
        if (realmGet$devise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
        }
        String realmGet$libelle = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelle();
        if (realmGet$libelle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle);
        }
        String realmGet$libelleMarque = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelleMarque();
        if (realmGet$libelleMarque != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleMarqueIndex, rowIndex, realmGet$libelleMarque);
        }
        // montant, nbAvis and noteAvis have no null case; their values, even 0, are written
        // unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.montantIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$montant());
        Table.nativeSetLong(tableNativePtr, columnInfo.nbAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$nbAvis());
        Table.nativeSetDouble(tableNativePtr, columnInfo.noteAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$noteAvis());
        String realmGet$prixUnitaire = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$prixUnitaire();
        if (realmGet$prixUnitaire != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prixUnitaireIndex, rowIndex, realmGet$prixUnitaire);
        }
        // quantite is written unconditionally, like the other primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantiteIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$quantite());
        String realmGet$urlImageMedium = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageMedium();
        if (realmGet$urlImageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlImageMediumIndex, rowIndex, realmGet$urlImageMedium);
        }
        String realmGet$urlImageSmall = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageSmall();
        if (realmGet$urlImageSmall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlImageSmallIndex, rowIndex, realmGet$urlImageSmall);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, skipping any object that is already a key in the
     * cache. An iterator that yields the same instance twice therefore produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and the column info are looked up once, outside the loop, and shared by every
        // row added below.
        Table table = realm.getTable(AchatPivotV2DTODetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatPivotV2DTODetailColumnInfo columnInfo = (AchatPivotV2DTODetailColumnInfo) realm.schema.getColumnInfo(AchatPivotV2DTODetail.class);
        // A single variable is reused for each object the iterator yields.
        AchatPivotV2DTODetail object = null;
        while (objects.hasNext()) {
            // Each element is cast to the model type; an element of another RealmModel type would
            // throw ClassCastException here.
            object = (AchatPivotV2DTODetail) objects.next();
            // The cache test is the only guard against duplicates; objects already cached are
            // passed over without touching the table.
            if(!cache.containsKey(object)) {
                // A new row is added only for objects not seen before, and is registered in the
                // cache before its fields are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$article = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$article();
                if (realmGet$article != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article);
                }
                String realmGet$orderId = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId);
                }
                Date realmGet$date = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime());
                }
                String realmGet$designation = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation);
                }
                String realmGet$devise = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$devise();
                if (realmGet$devise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
                }
                String realmGet$libelle = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelle();
                if (realmGet$libelle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle);
                }
                String realmGet$libelleMarque = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelleMarque();
                if (realmGet$libelleMarque != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleMarqueIndex, rowIndex, realmGet$libelleMarque);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.montantIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$montant());
                Table.nativeSetLong(tableNativePtr, columnInfo.nbAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$nbAvis());
                Table.nativeSetDouble(tableNativePtr, columnInfo.noteAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$noteAvis());
                String realmGet$prixUnitaire = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$prixUnitaire();
                if (realmGet$prixUnitaire != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prixUnitaireIndex, rowIndex, realmGet$prixUnitaire);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantiteIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$quantite());
                String realmGet$urlImageMedium = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageMedium();
                if (realmGet$urlImageMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlImageMediumIndex, rowIndex, realmGet$urlImageMedium);
                }
                String realmGet$urlImageSmall = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageSmall();
                if (realmGet$urlImageSmall != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlImageSmallIndex, rowIndex, realmGet$urlImageSmall);
                }
            }
        }
    }

    /**
     * Adds one row and writes all fourteen columns. Unlike insert, a null string or date is
     * written as an explicit null with nativeSetNull instead of being skipped. Returns the new
     * row's index and records it in the cache.
     */
    public static long insertOrUpdate(Realm realm, AchatPivotV2DTODetail object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AchatPivotV2DTODetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatPivotV2DTODetailColumnInfo columnInfo = (AchatPivotV2DTODetailColumnInfo) realm.schema.getColumnInfo(AchatPivotV2DTODetail.class);
        // A fresh empty row receives the object's values.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$article = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$article();
        if (realmGet$article != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article);
        } else {
            // An explicit null is written, so after this call every column of the row reflects the
            // source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.articleIndex, rowIndex);
        }
        String realmGet$orderId = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex);
        }
        Date realmGet$date = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // A non-null date is stored as milliseconds from getTime, and a null date is cleared
            // on the next branch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex);
        }
        String realmGet$designation = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex);
        }
        String realmGet$devise = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$devise();
        if (realmGet$devise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviseIndex, rowIndex);
        }
        String realmGet$libelle = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelle();
        if (realmGet$libelle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.libelleIndex, rowIndex);
        }
        String realmGet$libelleMarque = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelleMarque();
        if (realmGet$libelleMarque != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleMarqueIndex, rowIndex, realmGet$libelleMarque);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.libelleMarqueIndex, rowIndex);
        }
        // The primitive columns are written the same way as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.montantIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$montant());
        Table.nativeSetLong(tableNativePtr, columnInfo.nbAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$nbAvis());
        Table.nativeSetDouble(tableNativePtr, columnInfo.noteAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$noteAvis());
        String realmGet$prixUnitaire = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$prixUnitaire();
        if (realmGet$prixUnitaire != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prixUnitaireIndex, rowIndex, realmGet$prixUnitaire);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prixUnitaireIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantiteIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$quantite());
        String realmGet$urlImageMedium = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageMedium();
        if (realmGet$urlImageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlImageMediumIndex, rowIndex, realmGet$urlImageMedium);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlImageMediumIndex, rowIndex);
        }
        String realmGet$urlImageSmall = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageSmall();
        if (realmGet$urlImageSmall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlImageSmallIndex, rowIndex, realmGet$urlImageSmall);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlImageSmallIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It skips objects already in the cache, and for each new
     * object it adds a row and writes every column, with explicit nulls for null strings and
     * dates.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and the column info are fetched once for the whole iteration.
        Table table = realm.getTable(AchatPivotV2DTODetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatPivotV2DTODetailColumnInfo columnInfo = (AchatPivotV2DTODetailColumnInfo) realm.schema.getColumnInfo(AchatPivotV2DTODetail.class);
        AchatPivotV2DTODetail object = null;
        while (objects.hasNext()) {
            object = (AchatPivotV2DTODetail) objects.next();
            // An object already in the cache is passed over entirely, so repeated instances add no
            // extra rows.
            if(!cache.containsKey(object)) {
                // The row index is put in the cache before the fields are written, mirroring the
                // single-object form.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$article = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$article();
                if (realmGet$article != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleIndex, rowIndex);
                }
                String realmGet$orderId = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex);
                }
                Date realmGet$date = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex);
                }
                String realmGet$designation = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex);
                }
                String realmGet$devise = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$devise();
                if (realmGet$devise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviseIndex, rowIndex);
                }
                String realmGet$libelle = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelle();
                if (realmGet$libelle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.libelleIndex, rowIndex);
                }
                String realmGet$libelleMarque = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$libelleMarque();
                if (realmGet$libelleMarque != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleMarqueIndex, rowIndex, realmGet$libelleMarque);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.libelleMarqueIndex, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.montantIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$montant());
                Table.nativeSetLong(tableNativePtr, columnInfo.nbAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$nbAvis());
                Table.nativeSetDouble(tableNativePtr, columnInfo.noteAvisIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$noteAvis());
                String realmGet$prixUnitaire = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$prixUnitaire();
                if (realmGet$prixUnitaire != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prixUnitaireIndex, rowIndex, realmGet$prixUnitaire);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prixUnitaireIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantiteIndex, rowIndex, ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$quantite());
                String realmGet$urlImageMedium = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageMedium();
                if (realmGet$urlImageMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlImageMediumIndex, rowIndex, realmGet$urlImageMedium);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlImageMediumIndex, rowIndex);
                }
                String realmGet$urlImageSmall = ((AchatPivotV2DTODetailRealmProxyInterface) object).realmGet$urlImageSmall();
                if (realmGet$urlImageSmall != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlImageSmallIndex, rowIndex, realmGet$urlImageSmall);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlImageSmallIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AchatPivotV2DTODetail holding the values of a managed one. currentDepth
     * and maxDepth limit how deep the copy goes, and the cache maps each source to its copy
     * together with the smallest depth at which it has been filled.
     */
    public static AchatPivotV2DTODetail createDetachedCopy(AchatPivotV2DTODetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is no copy. For example, currentDepth
        // 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AchatPivotV2DTODetail unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already made at the same or a shallower depth is returned as is. For
                // example, an entry with minDepth 1 met again at depth 3 is reused without copying
                // fields again.
                return (AchatPivotV2DTODetail)cachedObject.object;
            } else {
                // The object is reused, but because it is now reached at a shallower depth, its
                // minDepth is lowered and the fields below are copied again. For example, minDepth
                // 3 becomes 1 when it is met at depth 1.
                unmanagedObject = (AchatPivotV2DTODetail)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit creates a plain model instance and records it at the current depth
            // before its fields are filled.
            unmanagedObject = new AchatPivotV2DTODetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$article(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$article());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$orderId(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$orderId());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$date(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$date());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$designation(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$designation());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$devise(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$devise());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$libelle(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$libelle());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$libelleMarque(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$libelleMarque());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$montant(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$montant());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$nbAvis(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$nbAvis());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$noteAvis(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$noteAvis());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$prixUnitaire(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$prixUnitaire());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$quantite(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$quantite());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$urlImageMedium(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$urlImageMedium());
        ((AchatPivotV2DTODetailRealmProxyInterface) unmanagedObject).realmSet$urlImageSmall(((AchatPivotV2DTODetailRealmProxyInterface) realmObject).realmGet$urlImageSmall());
        // The returned object is not attached to any Realm. All fourteen fields are copied, and
        // none of them is a link, so depth only decides whether a copy is made at all.
        return unmanagedObject;
    }

    /**
     * Describes the row as "AchatPivotV2DTODetail = [" followed by one "{name:value}" pair per
     * field, separated by commas and closed with "]". A null string or date prints as "null", and
     * primitives print through StringBuilder.append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The getters call checkIfValid, so an invalid object is caught here first and reported as
        // "Invalid object" without any cell being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Field order in the text follows FIELD_NAMES.
        StringBuilder stringBuilder = new StringBuilder("AchatPivotV2DTODetail = [");
        stringBuilder.append("{article:");
        // Each nullable string is read twice, once for the null test and once for appending.
        stringBuilder.append(realmGet$article() != null ? realmGet$article() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // A non-null date is appended through Date.toString, not as milliseconds.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(realmGet$designation() != null ? realmGet$designation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devise:");
        stringBuilder.append(realmGet$devise() != null ? realmGet$devise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelle:");
        stringBuilder.append(realmGet$libelle() != null ? realmGet$libelle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelleMarque:");
        stringBuilder.append(realmGet$libelleMarque() != null ? realmGet$libelleMarque() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{montant:");
        // Primitive fields cannot be null, so their values are appended directly, for example 12.5
        // for montant.
        stringBuilder.append(realmGet$montant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbAvis:");
        stringBuilder.append(realmGet$nbAvis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noteAvis:");
        stringBuilder.append(realmGet$noteAvis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prixUnitaire:");
        stringBuilder.append(realmGet$prixUnitaire() != null ? realmGet$prixUnitaire() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantite:");
        stringBuilder.append(realmGet$quantite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlImageMedium:");
        stringBuilder.append(realmGet$urlImageMedium() != null ? realmGet$urlImageMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlImageSmall:");
        stringBuilder.append(realmGet$urlImageSmall() != null ? realmGet$urlImageSmall() : "null");
        stringBuilder.append("}");
        // Closes the bracket that the StringBuilder opened; the last field has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the instance's shared state. copyOrUpdate reads the owning Realm through this state
     * to compare threads and paths.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 17/31 scheme, so
     * two proxies for the same row in the same file hash alike, matching equals.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For example,
        // row 5 contributes 5, and row 4294967296 (2^32) contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly this class and refer to the same row, meaning
     * the same Realm path, the same table name and the same row index. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The comparison uses getClass, not instanceof, so a plain unmanaged model object is never
        // equal to a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        AchatPivotV2DTODetailRealmProxy aAchatPivotV2DTODetail = (AchatPivotV2DTODetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAchatPivotV2DTODetail.proxyState.getRealm$realm().getPath();
        // The paths are compared null-safely: two null paths count as equal, while one null and
        // one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAchatPivotV2DTODetail.proxyState.getRow$realm().getTable().getName();
        // The table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects from the same file and table but at different row indices are unequal.
        if (proxyState.getRow$realm().getIndex() != aAchatPivotV2DTODetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
