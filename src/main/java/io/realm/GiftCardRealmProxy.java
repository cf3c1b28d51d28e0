/*
 * Maps the GiftCard model onto a Realm table named class_GiftCard, where each instance is a live
 * view of one table row. The view is reached through a ProxyState that holds the owning Realm and
 * the row, and each realmGet$/realmSet$ accessor checks that the Realm is still usable before it
 * reads or writes a column by the index cached in GiftCardColumnInfo. Static helpers cover the
 * rest of the lifecycle: initTable creates the schema, and validateTable checks an existing file
 * against it and returns the column indices. The JSON, copy, insert and detached-copy routines
 * move data between unmanaged objects, JSON and rows. The string column numero is the primary key,
 * so the paths that can update look a row up by numero before adding one. The operations list
 * links to rows of the Operation table, and each routine passes its items to the matching
 * OperationRealmProxy routine with the same cache map, so an object reached twice maps to one row
 * or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed GiftCard can be used wherever the model is expected, while
 * every field access goes to the table row instead. An instance is built with the column info for
 * the GiftCard table. Its Realm and row must be set on proxyState before any accessor runs,
 * because each accessor reads both on every call; createOrUpdateUsingJsonObject and copyOrUpdate
 * set them right after construction.
 */
public class GiftCardRealmProxy extends com.dorrevan.android.decathlon.data.realm.GiftCard
    implements RealmObjectProxy, GiftCardRealmProxyInterface {

    /**
     * Holds the position of each of the 19 GiftCard columns in the table as it exists in the
     * opened file, so the accessors can address columns by number instead of by name. Each index
     * is found by its column name, so the values stay correct even if the file's column order
     * differs from the order initTable uses. The fields are final and fixed once the constructor
     * returns.
     */
    static final class GiftCardColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long numeroIndex;
        public final long internetCodeIndex;
        public final long nameBuyerIndex;
        public final long surnameBuyerIndex;
        public final long emailBuyerIndex;
        public final long urlImageLargeIndex;
        public final long urlThumbIndex;
        public final long amountIndex;
        public final long initialAmountIndex;
        public final long expirationDateIndex;
        public final long deviseIndex;
        public final long typeSaleIndex;
        public final long typeCardIndex;
        public final long barCodeIndex;
        public final long updatedIndex;
        public final long operationsIndex;
        public final long errorIndex;
        public final long errorCodeIndex;

        /**
         * Resolves every column by name through getValidColumnIndex, passing the file path and the
         * class name GiftCard along with the field name. It also records the same name-to-index
         * pairs in a map handed to the ColumnInfo base class. The map keys use the same spellings
         * as FIELD_NAMES, since both describe the same 19 columns.
         */
        GiftCardColumnInfo(String path, Table table) {
            // Sized for the 19 entries put below. Adding a field to the model means one more
            // lookup and put here, plus matching changes in FIELD_NAMES, initTable, validateTable,
            // the accessors and each copy and insert routine.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.idIndex = getValidColumnIndex(path, table, "GiftCard", "id");
            indicesMap.put("id", this.idIndex);
            this.numeroIndex = getValidColumnIndex(path, table, "GiftCard", "numero");
            indicesMap.put("numero", this.numeroIndex);
            this.internetCodeIndex = getValidColumnIndex(path, table, "GiftCard", "internetCode");
            indicesMap.put("internetCode", this.internetCodeIndex);
            this.nameBuyerIndex = getValidColumnIndex(path, table, "GiftCard", "nameBuyer");
            indicesMap.put("nameBuyer", this.nameBuyerIndex);
            this.surnameBuyerIndex = getValidColumnIndex(path, table, "GiftCard", "surnameBuyer");
            indicesMap.put("surnameBuyer", this.surnameBuyerIndex);
            this.emailBuyerIndex = getValidColumnIndex(path, table, "GiftCard", "emailBuyer");
            indicesMap.put("emailBuyer", this.emailBuyerIndex);
            this.urlImageLargeIndex = getValidColumnIndex(path, table, "GiftCard", "urlImageLarge");
            indicesMap.put("urlImageLarge", this.urlImageLargeIndex);
            this.urlThumbIndex = getValidColumnIndex(path, table, "GiftCard", "urlThumb");
            indicesMap.put("urlThumb", this.urlThumbIndex);
            this.amountIndex = getValidColumnIndex(path, table, "GiftCard", "amount");
            indicesMap.put("amount", this.amountIndex);
            this.initialAmountIndex = getValidColumnIndex(path, table, "GiftCard", "initialAmount");
            indicesMap.put("initialAmount", this.initialAmountIndex);
            this.expirationDateIndex = getValidColumnIndex(path, table, "GiftCard", "expirationDate");
            indicesMap.put("expirationDate", this.expirationDateIndex);
            this.deviseIndex = getValidColumnIndex(path, table, "GiftCard", "devise");
            indicesMap.put("devise", this.deviseIndex);
            this.typeSaleIndex = getValidColumnIndex(path, table, "GiftCard", "typeSale");
            indicesMap.put("typeSale", this.typeSaleIndex);
            this.typeCardIndex = getValidColumnIndex(path, table, "GiftCard", "typeCard");
            indicesMap.put("typeCard", this.typeCardIndex);
            this.barCodeIndex = getValidColumnIndex(path, table, "GiftCard", "barCode");
            indicesMap.put("barCode", this.barCodeIndex);
            this.updatedIndex = getValidColumnIndex(path, table, "GiftCard", "updated");
            indicesMap.put("updated", this.updatedIndex);
            this.operationsIndex = getValidColumnIndex(path, table, "GiftCard", "operations");
            indicesMap.put("operations", this.operationsIndex);
            this.errorIndex = getValidColumnIndex(path, table, "GiftCard", "error");
            indicesMap.put("error", this.errorIndex);
            this.errorCodeIndex = getValidColumnIndex(path, table, "GiftCard", "errorCode");
            indicesMap.put("errorCode", this.errorCodeIndex);

            // Runs only after all 19 lookups have returned, so a lookup that throws stops the
            // constructor before any map is passed to the base class.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions shared by every accessor of this proxy. Each read or write passes one of
     * these indices to the row, so the info must describe the same file the row belongs to; the
     * constructor casts it from the general ColumnInfo type.
     */
    private final GiftCardColumnInfo columnInfo;
    /**
     * Carries the Realm and the row this proxy reads and writes. Callers set them on it right
     * after construction, and every accessor and equals or hashCode goes through it to reach the
     * data.
     */
    private final ProxyState<com.dorrevan.android.decathlon.data.realm.GiftCard> proxyState;
    /**
     * Wrapper around the operations link list, built on first read and then kept, so repeated
     * reads hand out the same RealmList object. realmSet$operations edits the underlying link list
     * directly and leaves this field as it is.
     */
    private RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsRealmList;
    /**
     * Field names in the same order as the columns initTable adds, exposed to callers only through
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("numero");
        fieldNames.add("internetCode");
        fieldNames.add("nameBuyer");
        fieldNames.add("surnameBuyer");
        fieldNames.add("emailBuyer");
        fieldNames.add("urlImageLarge");
        fieldNames.add("urlThumb");
        fieldNames.add("amount");
        fieldNames.add("initialAmount");
        fieldNames.add("expirationDate");
        fieldNames.add("devise");
        fieldNames.add("typeSale");
        fieldNames.add("typeCard");
        fieldNames.add("barCode");
        fieldNames.add("updated");
        fieldNames.add("operations");
        fieldNames.add("error");
        fieldNames.add("errorCode");
        // Wrapped as unmodifiable so callers of getFieldNames cannot add or remove names in this
        // shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the column info as the base type and casts it, so info built for another model class
     * fails here with a ClassCastException. The ProxyState is tied to the GiftCard class and to
     * this proxy; its Realm and row are set afterwards by whoever creates the proxy.
     */
    GiftCardRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GiftCardColumnInfo) columnInfo;
        this.proxyState = new ProxyState<com.dorrevan.android.decathlon.data.realm.GiftCard>(com.dorrevan.android.decathlon.data.realm.GiftCard.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each accessor starts with this check, so a Realm that can no longer be used fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values, and the cast keeps only the low 32 bits: a stored
        // 4294967297 would read back as 1. Values written through realmSet$id are ints, so they
        // round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * id is a plain integer column, not the primary key. Changing it does not affect how
     * copyOrUpdate, insertOrUpdate or the JSON update path find rows, because they all search by
     * numero.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening an int to long is lossless; for example, -5 is stored as -5L and read back as
        // -5.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Reads the primary key column. The column is nullable, so null is a possible result, and at
     * most the lookups elsewhere in this class treat null as one more key value to search for.
     */
    public String realmGet$numero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroIndex);
    }

    /**
     * Writes the key of this existing row in place; the data stays in the same row and only its
     * key value changes.
     */
    public void realmSet$numero(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value takes a separate path because the row's null marker is set with setNull
        // instead of passing null to setString. Every nullable String setter below follows the
        // same pattern.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numeroIndex, value);
    }

    public String realmGet$internetCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internetCodeIndex);
    }

    /**
     * Like every setter here, this writes straight into the row, so it has to run inside a write
     * transaction on the proxy's Realm.
     */
    public void realmSet$internetCode(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.internetCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.internetCodeIndex, value);
    }

    public String realmGet$nameBuyer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameBuyerIndex);
    }

    public void realmSet$nameBuyer(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameBuyerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameBuyerIndex, value);
    }

    public String realmGet$surnameBuyer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.surnameBuyerIndex);
    }

    public void realmSet$surnameBuyer(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.surnameBuyerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.surnameBuyerIndex, value);
    }

    public String realmGet$emailBuyer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailBuyerIndex);
    }

    public void realmSet$emailBuyer(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailBuyerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailBuyerIndex, value);
    }

    public String realmGet$urlImageLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlImageLargeIndex);
    }

    public void realmSet$urlImageLarge(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlImageLargeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlImageLargeIndex, value);
    }

    public String realmGet$urlThumb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlThumbIndex);
    }

    public void realmSet$urlThumb(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlThumbIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlThumbIndex, value);
    }

    /**
     * Float columns hold 32-bit values, so an amount such as 19.99 comes back as the nearest
     * float. That prints as 19.99 but is not exactly equal to the double 19.99 in comparisons.
     */
    public float realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountIndex);
    }

    /**
     * The (float) cast changes nothing, since value is already a float; no rounding happens on the
     * way into the column.
     */
    public void realmSet$amount(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.amountIndex, (float) value);
    }

    /**
     * Stored independently of amount; nothing in this class relates the two values or keeps one
     * within the other.
     */
    public float realmGet$initialAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialAmountIndex);
    }

    public void realmSet$initialAmount(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.initialAmountIndex, (float) value);
    }

    /**
     * Held as a String column rather than a date type, so any parsing or date comparison is left
     * to the code that reads it.
     */
    public String realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationDateIndex);
    }

    public void realmSet$expirationDate(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expirationDateIndex, value);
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

    public String realmGet$typeSale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeSaleIndex);
    }

    public void realmSet$typeSale(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeSaleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeSaleIndex, value);
    }

    public String realmGet$typeCard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeCardIndex);
    }

    public void realmSet$typeCard(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeCardIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeCardIndex, value);
    }

    public String realmGet$barCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.barCodeIndex);
    }

    public void realmSet$barCode(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barCodeIndex, value);
    }

    /**
     * A 64-bit integer column, read and written without the narrowing that id and errorCode go
     * through.
     */
    public long realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedIndex);
    }

    public void realmSet$updated(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedIndex, (long) value);
    }

    /**
     * Returns a live list over the link column: adding to or removing from it changes the stored
     * links of this row directly. The wrapper is created once per proxy and reused.
     */
    public RealmList<com.dorrevan.android.decathlon.data.realm.Operation> realmGet$operations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (operationsRealmList != null) {
            return operationsRealmList;
        } else {
            // The link list is fetched only on the first read. Later reads return the cached
            // wrapper, so two calls give the identical RealmList instance.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.operationsIndex);
            operationsRealmList = new RealmList<com.dorrevan.android.decathlon.data.realm.Operation>(com.dorrevan.android.decathlon.data.realm.Operation.class, linkView, proxyState.getRealm$realm());
            return operationsRealmList;
        }
    }

    /**
     * Replaces this row's links with the elements of value, in the order value iterates them. Each
     * element must already be a managed object of this same Realm, because only its row index is
     * stored. Unmanaged operations have to be copied in first, as copy and update do through
     * OperationRealmProxy.copyOrUpdate.
     */
    public void realmSet$operations(RealmList<com.dorrevan.android.decathlon.data.realm.Operation> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.operationsIndex);
        // Clearing comes before the checks. A null value therefore leaves an empty list, and an
        // element rejected below leaves only the elements before it linked.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // An unmanaged or deleted operation has no row to link to, so it is refused here.
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so another Realm instance opened on the same file still fails
            // this check.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link is just the target's row index in the Operation table, so adding the same
            // operation twice makes it appear twice in the list.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public boolean realmGet$error() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.errorIndex);
    }

    public void realmSet$error(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.errorIndex, (boolean) value);
    }

    /**
     * Reads through the same 32-bit narrowing as id: only the low half of the stored long is kept.
     */
    @SuppressWarnings("cast")
    public int realmGet$errorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.errorCodeIndex);
    }

    /**
     * Stored as a 64-bit integer like id; realmGet$errorCode narrows it back to int.
     */
    public void realmSet$errorCode(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorCodeIndex, (long) value);
    }

    /**
     * Creates the class_GiftCard table with all 19 columns when the file lacks it, and returns the
     * table. If the table already exists, it is returned without any check of its columns; that
     * check is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GiftCard")) {
            Table table = transaction.getTable("class_GiftCard");
            // Columns are added in the same order as FIELD_NAMES. Primitive fields get
            // NOT_NULLABLE columns and every String field gets a NULLABLE one, which is exactly
            // what validateTable later demands.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "numero", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "internetCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nameBuyer", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "surnameBuyer", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "emailBuyer", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "urlImageLarge", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "urlThumb", Table.NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "amount", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "initialAmount", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "expirationDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "devise", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "typeSale", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "typeCard", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "barCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updated", Table.NOT_NULLABLE);
            // A link column needs its target table to exist when it is added, so the Operation
            // table is created first if this file has none yet.
            if (!transaction.hasTable("class_Operation")) {
                OperationRealmProxy.initTable(transaction);
            }
            // operations is a LIST link into class_Operation rather than a value column, so it
            // takes the target table instead of a nullability flag.
            table.addColumnLink(RealmFieldType.LIST, "operations", transaction.getTable("class_Operation"));
            table.addColumn(RealmFieldType.BOOLEAN, "error", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "errorCode", Table.NOT_NULLABLE);
            // numero gets a search index and then becomes the primary key; validateTable rejects a
            // file where numero lacks either one.
            table.addSearchIndex(table.getColumnIndex("numero"));
            table.setPrimaryKey("numero");
            return table;
        }
        // For an existing table, no schema change is made even if its columns differ from the ones
        // above.
        return transaction.getTable("class_GiftCard");
    }

    /**
     * Checks an existing file against the shape this class expects and returns its column indices.
     * It throws RealmMigrationNeededException, carrying the file path, on the first mismatch.
     * Checks run in a fixed order: table present, exactly 19 columns, then for each field its
     * presence, type and nullability, plus key and index for numero and the link target for
     * operations.
     */
    public static GiftCardColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GiftCard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The GiftCard class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GiftCard");
        // The count is checked before any names. A file with one extra column fails here even if
        // every expected field is present; for example, 20 columns gives "expected 19 but was 20".
        if (table.getColumnCount() != 19) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 19 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over the columns. Because the count check has passed, indices
        // 0 to 18 cover the whole table.
        for (long i = 0; i < 19; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so its name lookups run first. The checks below then
        // use its indices for the nullability tests.
        final GiftCardColumnInfo columnInfo = new GiftCardColumnInfo(transaction.getPath(), table);

        // The first field that fails stops validation, so a file with several problems reports
        // only the earliest one in this order.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A primitive int cannot hold null, so a nullable id column is refused, and the message
        // points to the boxed type or to changing the column's nullability.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        // numero gets the most checks: presence, STRING type, nullability, primary key and search
        // index, matching what initTable sets up.
        if (!columnTypes.containsKey("numero")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numero' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numero") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numero' in existing Realm file.");
        }
        // Here the rule is reversed. String fields need nullable columns, so a non-nullable numero
        // column is refused, consistent with initTable creating it as NULLABLE.
        if (!table.isColumnNullable(columnInfo.numeroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'numero' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // getPrimaryKey returns a column index, which is compared with the index of numero; a file
        // whose key is another column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("numero")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'numero' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("numero"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'numero' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // The String fields from internetCode through urlThumb, and later expirationDate through
        // barCode, each pass the same three checks: present, of type STRING, and nullable.
        if (!columnTypes.containsKey("internetCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'internetCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("internetCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'internetCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.internetCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'internetCode' is required. Either set @Required to field 'internetCode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nameBuyer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nameBuyer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nameBuyer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nameBuyer' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameBuyerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nameBuyer' is required. Either set @Required to field 'nameBuyer' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("surnameBuyer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'surnameBuyer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("surnameBuyer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'surnameBuyer' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.surnameBuyerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'surnameBuyer' is required. Either set @Required to field 'surnameBuyer' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("emailBuyer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'emailBuyer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("emailBuyer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'emailBuyer' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailBuyerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'emailBuyer' is required. Either set @Required to field 'emailBuyer' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("urlImageLarge")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlImageLarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlImageLarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlImageLarge' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlImageLargeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlImageLarge' is required. Either set @Required to field 'urlImageLarge' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("urlThumb")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlThumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlThumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlThumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlThumbIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlThumb' is required. Either set @Required to field 'urlThumb' or migrate using RealmObjectSchema.setNullable().");
        }

        // Float fields follow the primitive rule: the column must be FLOAT and must not accept
        // null.
        if (!columnTypes.containsKey("amount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("amount") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'amount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.amountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'amount' does support null values in the existing Realm file. Use corresponding boxed type for field 'amount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialAmount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'initialAmount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialAmount") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'initialAmount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.initialAmountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'initialAmount' does support null values in the existing Realm file. Use corresponding boxed type for field 'initialAmount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("expirationDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'expirationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expirationDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'expirationDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.expirationDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'expirationDate' is required. Either set @Required to field 'expirationDate' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("typeSale")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typeSale' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeSale") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'typeSale' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeSaleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typeSale' is required. Either set @Required to field 'typeSale' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("typeCard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'typeCard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeCard") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'typeCard' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeCardIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'typeCard' is required. Either set @Required to field 'typeCard' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("barCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'barCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("barCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'barCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.barCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'barCode' is required. Either set @Required to field 'barCode' or migrate using RealmObjectSchema.setNullable().");
        }

        // updated is a long field, so it shares the INTEGER column type with id and errorCode;
        // only the message text differs.
        if (!columnTypes.containsKey("updated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updated' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updatedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updated' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated' or migrate using RealmObjectSchema.setNullable().");
        }

        // The link field is checked differently from value fields: its type must be LIST, and its
        // target must match the Operation table in this same file. No nullability check applies.
        if (!columnTypes.containsKey("operations")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'operations'");
        }
        if (columnTypes.get("operations") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Operation' for field 'operations'");
        }
        // Without the Operation table there is nothing to compare the link target with, so a
        // missing class fails before the schema comparison.
        if (!transaction.hasTable("class_Operation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Operation' for field 'operations'");
        }
        Table table_10 = transaction.getTable("class_Operation");
        // hasSameSchema compares the table the column actually links to with class_Operation. In
        // the message, the first name is that link target and the second is the class_Operation
        // table.
        if (!table.getLinkTarget(columnInfo.operationsIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'operations': '" + table.getLinkTarget(columnInfo.operationsIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }

        // Boolean fields follow the primitive rule: the column must be BOOLEAN and must not accept
        // null.
        if (!columnTypes.containsKey("error")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'error' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("error") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'error' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.errorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'error' does support null values in the existing Realm file. Use corresponding boxed type for field 'error' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("errorCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'errorCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("errorCode") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'errorCode' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.errorCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'errorCode' does support null values in the existing Realm file. Use corresponding boxed type for field 'errorCode' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check above has passed; the indices returned are the ones looked
        // up before the checks ran.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use: the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_GiftCard";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a GiftCard from a JSONObject and returns it as a managed object. With
     * update true, an existing row whose numero matches is reused; otherwise a new row is created.
     * Only keys present in the JSON are written, so on an update the missing keys keep their
     * stored values. A null for a primitive field throws IllegalArgumentException, after any
     * earlier fields in this method have already been written.
     */
    @SuppressWarnings("cast")
    public static com.dorrevan.android.decathlon.data.realm.GiftCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.dorrevan.android.decathlon.data.realm.GiftCard obj = null;
        if (update) {
            Table table = realm.getTable(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. In update mode, a JSON object
            // without numero therefore searches for the row whose key is null; for example,
            // {"id":1} would update that row if one exists.
            if (json.isNull("numero")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("numero"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is assembled by hand from the schema's column info, then bound first
                // to this Realm and then to the found row, so its accessors can be used for the
                // writes below.
                obj = new io.realm.GiftCardRealmProxy(realm.schema.getColumnInfo(com.dorrevan.android.decathlon.data.realm.GiftCard.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. A numero key in the JSON, null or not,
        // becomes the primary key at creation; without that key, the object is created through the
        // overload that takes no key.
        if (obj == null) {
            if (json.has("numero")) {
                if (json.isNull("numero")) {
                    obj = (io.realm.GiftCardRealmProxy) realm.createObject(com.dorrevan.android.decathlon.data.realm.GiftCard.class, null);
                } else {
                    obj = (io.realm.GiftCardRealmProxy) realm.createObject(com.dorrevan.android.decathlon.data.realm.GiftCard.class, json.getString("numero"));
                }
            } else {
                obj = (io.realm.GiftCardRealmProxy) realm.createObject(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
            }
        }
        // Every field below is handled the same way: an absent key is skipped, a JSON null clears
        // a nullable field, and a JSON null for a primitive field throws.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // numero is written again after being used as the key above; the value is the same one the
        // row was matched or created with.
        if (json.has("numero")) {
            if (json.isNull("numero")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$numero(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$numero((String) json.getString("numero"));
            }
        }
        if (json.has("internetCode")) {
            if (json.isNull("internetCode")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$internetCode(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$internetCode((String) json.getString("internetCode"));
            }
        }
        if (json.has("nameBuyer")) {
            if (json.isNull("nameBuyer")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$nameBuyer(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$nameBuyer((String) json.getString("nameBuyer"));
            }
        }
        if (json.has("surnameBuyer")) {
            if (json.isNull("surnameBuyer")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$surnameBuyer(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$surnameBuyer((String) json.getString("surnameBuyer"));
            }
        }
        if (json.has("emailBuyer")) {
            if (json.isNull("emailBuyer")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$emailBuyer(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$emailBuyer((String) json.getString("emailBuyer"));
            }
        }
        if (json.has("urlImageLarge")) {
            if (json.isNull("urlImageLarge")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$urlImageLarge(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$urlImageLarge((String) json.getString("urlImageLarge"));
            }
        }
        if (json.has("urlThumb")) {
            if (json.isNull("urlThumb")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$urlThumb(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$urlThumb((String) json.getString("urlThumb"));
            }
        }
        // getDouble followed by a cast to float narrows JSON numbers: 0.1 becomes the nearest
        // float, about 0.100000001.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field amount to null.");
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$amount((float) json.getDouble("amount"));
            }
        }
        if (json.has("initialAmount")) {
            if (json.isNull("initialAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field initialAmount to null.");
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$initialAmount((float) json.getDouble("initialAmount"));
            }
        }
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$expirationDate(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$expirationDate((String) json.getString("expirationDate"));
            }
        }
        if (json.has("devise")) {
            if (json.isNull("devise")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$devise(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$devise((String) json.getString("devise"));
            }
        }
        if (json.has("typeSale")) {
            if (json.isNull("typeSale")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$typeSale(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$typeSale((String) json.getString("typeSale"));
            }
        }
        if (json.has("typeCard")) {
            if (json.isNull("typeCard")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$typeCard(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$typeCard((String) json.getString("typeCard"));
            }
        }
        if (json.has("barCode")) {
            if (json.isNull("barCode")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$barCode(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$barCode((String) json.getString("barCode"));
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field updated to null.");
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$updated((long) json.getLong("updated"));
            }
        }
        // A non-null array replaces the list. It is cleared, then each element is built or updated
        // through OperationRealmProxy with the same update flag and appended in array order. An
        // empty array leaves the list empty, and a JSON null clears it through
        // realmSet$operations.
        if (json.has("operations")) {
            if (json.isNull("operations")) {
                ((GiftCardRealmProxyInterface) obj).realmSet$operations(null);
            } else {
                ((GiftCardRealmProxyInterface) obj).realmGet$operations().clear();
                JSONArray array = json.getJSONArray("operations");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // for anything else, such as a number or a string.
                    com.dorrevan.android.decathlon.data.realm.Operation item = OperationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((GiftCardRealmProxyInterface) obj).realmGet$operations().add(item);
                }
            }
        }
        if (json.has("error")) {
            if (json.isNull("error")) {
                throw new IllegalArgumentException("Trying to set non-nullable field error to null.");
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$error((boolean) json.getBoolean("error"));
            }
        }
        if (json.has("errorCode")) {
            if (json.isNull("errorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field errorCode to null.");
            } else {
                ((GiftCardRealmProxyInterface) obj).realmSet$errorCode((int) json.getInt("errorCode"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new GiftCard. Unlike the JSONObject
     * variant, it never looks up an existing row, and it creates the object before any field is
     * read, using the overload without a primary key. numero is set later only if the stream
     * contains it. Fields are applied in the order they appear in the stream, and unknown names
     * are skipped.
     */
    @SuppressWarnings("cast")
    public static com.dorrevan.android.decathlon.data.realm.GiftCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.dorrevan.android.decathlon.data.realm.GiftCard obj = realm.createObject(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a non-nullable field, the null token is consumed before the throw, so the
                // reader has already moved past the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("numero")) {
                // nextString cannot read a null token, so nulls are peeked, skipped and then
                // written as an explicit null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$numero(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$numero((String) reader.nextString());
                }
            } else if (name.equals("internetCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$internetCode(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$internetCode((String) reader.nextString());
                }
            } else if (name.equals("nameBuyer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$nameBuyer(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$nameBuyer((String) reader.nextString());
                }
            } else if (name.equals("surnameBuyer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$surnameBuyer(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$surnameBuyer((String) reader.nextString());
                }
            } else if (name.equals("emailBuyer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$emailBuyer(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$emailBuyer((String) reader.nextString());
                }
            } else if (name.equals("urlImageLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$urlImageLarge(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$urlImageLarge((String) reader.nextString());
                }
            } else if (name.equals("urlThumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$urlThumb(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$urlThumb((String) reader.nextString());
                }
            } else if (name.equals("amount")) {
                // nextDouble followed by a float cast, with the same narrowing as in the
                // JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field amount to null.");
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$amount((float) reader.nextDouble());
                }
            } else if (name.equals("initialAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field initialAmount to null.");
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$initialAmount((float) reader.nextDouble());
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$expirationDate(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$expirationDate((String) reader.nextString());
                }
            } else if (name.equals("devise")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$devise(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$devise((String) reader.nextString());
                }
            } else if (name.equals("typeSale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$typeSale(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$typeSale((String) reader.nextString());
                }
            } else if (name.equals("typeCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$typeCard(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$typeCard((String) reader.nextString());
                }
            } else if (name.equals("barCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$barCode(null);
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$barCode((String) reader.nextString());
                }
            } else if (name.equals("updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field updated to null.");
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$updated((long) reader.nextLong());
                }
            } else if (name.equals("operations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GiftCardRealmProxyInterface) obj).realmSet$operations(null);
                } else {
                    // Each array element is read by OperationRealmProxy.createUsingJsonStream from
                    // the same reader. Each call must consume exactly one element for this loop to
                    // stay in step with the array. Items are appended in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dorrevan.android.decathlon.data.realm.Operation item = OperationRealmProxy.createUsingJsonStream(realm, reader);
                        ((GiftCardRealmProxyInterface) obj).realmGet$operations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("error")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field error to null.");
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$error((boolean) reader.nextBoolean());
                }
            } else if (name.equals("errorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field errorCode to null.");
                } else {
                    ((GiftCardRealmProxyInterface) obj).realmSet$errorCode((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects and arrays, so extra JSON keys do not disturb parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader continues with whatever follows, such
        // as the next element of an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed GiftCard in realm for the given object. An object managed on another
     * thread is rejected, one already in a Realm on the same path is returned unchanged, and one
     * handled earlier in this operation comes from the cache. Otherwise, with update true and a
     * row whose numero matches, that row is overwritten by update; in every other case, copy makes
     * a new row.
     */
    public static com.dorrevan.android.decathlon.data.realm.GiftCard copyOrUpdate(Realm realm, com.dorrevan.android.decathlon.data.realm.GiftCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared first, so objects managed on another thread's Realm are refused
        // even when their file path is the same.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this file, so the original proxy is returned
        // as it is, with no copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed results for the whole operation. An
        // object reached twice, for instance through two lists, therefore becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorrevan.android.decathlon.data.realm.GiftCard) cachedRealmObject;
        }
        com.dorrevan.android.decathlon.data.realm.GiftCard realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // The key is read through the interface, which works for unmanaged models as well as
            // proxies from another file.
            String value = ((GiftCardRealmProxyInterface) object).realmGet$numero();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new io.realm.GiftCardRealmProxy(realm.schema.getColumnInfo(com.dorrevan.android.decathlon.data.realm.GiftCard.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so a reference back to this object found while
                // copying the operations reuses this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this key, so the code falls back to creating one. update is still
                // passed to copy, so nested operations can update their own rows.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update leaves numero untouched because the matched row already carries that key.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the object's numero and copies every field into it, operations
     * included. The result is cached before the fields are set, so a cycle through operations back
     * to this object ends at the new row instead of creating another one.
     */
    public static com.dorrevan.android.decathlon.data.realm.GiftCard copy(Realm realm, com.dorrevan.android.decathlon.data.realm.GiftCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorrevan.android.decathlon.data.realm.GiftCard) cachedRealmObject;
        }
        // createObject receives the key, so the row is made with its primary key already set; the
        // realmSet$numero call below writes the same value again.
        com.dorrevan.android.decathlon.data.realm.GiftCard realmObject = realm.createObject(com.dorrevan.android.decathlon.data.realm.GiftCard.class, ((GiftCardRealmProxyInterface) newObject).realmGet$numero());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GiftCardRealmProxyInterface) realmObject).realmSet$id(((GiftCardRealmProxyInterface) newObject).realmGet$id());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$numero(((GiftCardRealmProxyInterface) newObject).realmGet$numero());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$internetCode(((GiftCardRealmProxyInterface) newObject).realmGet$internetCode());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$nameBuyer(((GiftCardRealmProxyInterface) newObject).realmGet$nameBuyer());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$surnameBuyer(((GiftCardRealmProxyInterface) newObject).realmGet$surnameBuyer());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$emailBuyer(((GiftCardRealmProxyInterface) newObject).realmGet$emailBuyer());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$urlImageLarge(((GiftCardRealmProxyInterface) newObject).realmGet$urlImageLarge());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$urlThumb(((GiftCardRealmProxyInterface) newObject).realmGet$urlThumb());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$amount(((GiftCardRealmProxyInterface) newObject).realmGet$amount());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$initialAmount(((GiftCardRealmProxyInterface) newObject).realmGet$initialAmount());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$expirationDate(((GiftCardRealmProxyInterface) newObject).realmGet$expirationDate());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$devise(((GiftCardRealmProxyInterface) newObject).realmGet$devise());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$typeSale(((GiftCardRealmProxyInterface) newObject).realmGet$typeSale());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$typeCard(((GiftCardRealmProxyInterface) newObject).realmGet$typeCard());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$barCode(((GiftCardRealmProxyInterface) newObject).realmGet$barCode());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$updated(((GiftCardRealmProxyInterface) newObject).realmGet$updated());

        RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsList = ((GiftCardRealmProxyInterface) newObject).realmGet$operations();
        // A null list on the source leaves the new row's list as createObject made it. A non-null
        // list has its items appended in order.
        if (operationsList != null) {
            RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsRealmList = ((GiftCardRealmProxyInterface) realmObject).realmGet$operations();
            for (int i = 0; i < operationsList.size(); i++) {
                com.dorrevan.android.decathlon.data.realm.Operation operationsItem = operationsList.get(i);
                // Items already copied in this operation are linked directly. The rest go through
                // OperationRealmProxy.copyOrUpdate with the caller's update flag, which can return
                // an operation that is already managed instead of a new one.
                com.dorrevan.android.decathlon.data.realm.Operation cacheoperations = (com.dorrevan.android.decathlon.data.realm.Operation) cache.get(operationsItem);
                if (cacheoperations != null) {
                    operationsRealmList.add(cacheoperations);
                } else {
                    operationsRealmList.add(OperationRealmProxy.copyOrUpdate(realm, operationsList.get(i), update, cache));
                }
            }
        }
        ((GiftCardRealmProxyInterface) realmObject).realmSet$error(((GiftCardRealmProxyInterface) newObject).realmGet$error());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$errorCode(((GiftCardRealmProxyInterface) newObject).realmGet$errorCode());
        return realmObject;
    }

    /**
     * Appends one new row for object, writes every field with native table calls, and returns the
     * row index. No lookup by numero is done and no proxy objects are created. The object is put
     * in cache with its row index before the operations are inserted, so nested inserts that meet
     * it again link to this row.
     */
    public static long insert(Realm realm, com.dorrevan.android.decathlon.data.realm.GiftCard object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        GiftCardColumnInfo columnInfo = (GiftCardColumnInfo) realm.schema.getColumnInfo(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        // Adds exactly one empty row; its index is where every native setter below writes.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$id());
        String realmGet$numero = ((GiftCardRealmProxyInterface) object).realmGet$numero();
        // Null strings are not written, so those columns stay as the new row has them;
        // nativeSetNull is never called on this path.
        if (realmGet$numero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroIndex, rowIndex, realmGet$numero);
        }
        String realmGet$internetCode = ((GiftCardRealmProxyInterface) object).realmGet$internetCode();
        if (realmGet$internetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internetCodeIndex, rowIndex, realmGet$internetCode);
        }
        String realmGet$nameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$nameBuyer();
        if (realmGet$nameBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameBuyerIndex, rowIndex, realmGet$nameBuyer);
        }
        String realmGet$surnameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$surnameBuyer();
        if (realmGet$surnameBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameBuyerIndex, rowIndex, realmGet$surnameBuyer);
        }
        String realmGet$emailBuyer = ((GiftCardRealmProxyInterface) object).realmGet$emailBuyer();
        if (realmGet$emailBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailBuyerIndex, rowIndex, realmGet$emailBuyer);
        }
        String realmGet$urlImageLarge = ((GiftCardRealmProxyInterface) object).realmGet$urlImageLarge();
        if (realmGet$urlImageLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlImageLargeIndex, rowIndex, realmGet$urlImageLarge);
        }
        String realmGet$urlThumb = ((GiftCardRealmProxyInterface) object).realmGet$urlThumb();
        if (realmGet$urlThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlThumbIndex, rowIndex, realmGet$urlThumb);
        }
        // Float and other primitive values are written directly, since they have no null case.
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$amount());
        Table.nativeSetFloat(tableNativePtr, columnInfo.initialAmountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$initialAmount());
        String realmGet$expirationDate = ((GiftCardRealmProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate);
        }
        String realmGet$devise = ((GiftCardRealmProxyInterface) object).realmGet$devise();
        if (realmGet$devise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
        }
        String realmGet$typeSale = ((GiftCardRealmProxyInterface) object).realmGet$typeSale();
        if (realmGet$typeSale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeSaleIndex, rowIndex, realmGet$typeSale);
        }
        String realmGet$typeCard = ((GiftCardRealmProxyInterface) object).realmGet$typeCard();
        if (realmGet$typeCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeCardIndex, rowIndex, realmGet$typeCard);
        }
        String realmGet$barCode = ((GiftCardRealmProxyInterface) object).realmGet$barCode();
        if (realmGet$barCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeIndex, rowIndex, realmGet$barCode);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$updated());

        RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsList = ((GiftCardRealmProxyInterface) object).realmGet$operations();
        // The native link view is opened only when there is a list and is closed after the loop. A
        // null list leaves the new row without links.
        if (operationsList != null) {
            long operationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.operationsIndex, rowIndex);
            for (com.dorrevan.android.decathlon.data.realm.Operation operationsItem : operationsList) {
                // The cache maps objects to row indices in their own tables, so an operation
                // already inserted in this run is linked rather than inserted again.
                Long cacheItemIndexoperations = cache.get(operationsItem);
                if (cacheItemIndexoperations == null) {
                    cacheItemIndexoperations = OperationRealmProxy.insert(realm, operationsItem, cache);
                }
                LinkView.nativeAdd(operationsNativeLinkViewPtr,cacheItemIndexoperations);
            }
            LinkView.nativeClose(operationsNativeLinkViewPtr);
        }
        // error and errorCode are written after the links. Each native write targets its own
        // column, so this order does not change the stored row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.errorIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$error());
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$errorCode());
        return rowIndex;
    }

    /**
     * Inserts each GiftCard from the iterator the same way as the single-object insert, sharing
     * one table pointer and one column info across all of them. Objects already in cache are
     * skipped, so an object that appears twice, or that was inserted earlier in the same run, gets
     * a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        GiftCardColumnInfo columnInfo = (GiftCardColumnInfo) realm.schema.getColumnInfo(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        com.dorrevan.android.decathlon.data.realm.GiftCard object = null;
        while (objects.hasNext()) {
            object = (com.dorrevan.android.decathlon.data.realm.GiftCard) objects.next();
            // For example, the iterator A, B, A adds two rows; the second A is skipped here.
            if(cache.containsKey(object)) {
                continue;
            }
            // The row index from the native add is cached at once, before any nested insert can
            // run.
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$id());
            String realmGet$numero = ((GiftCardRealmProxyInterface) object).realmGet$numero();
            if (realmGet$numero != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numeroIndex, rowIndex, realmGet$numero);
            }
            String realmGet$internetCode = ((GiftCardRealmProxyInterface) object).realmGet$internetCode();
            if (realmGet$internetCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internetCodeIndex, rowIndex, realmGet$internetCode);
            }
            String realmGet$nameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$nameBuyer();
            if (realmGet$nameBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameBuyerIndex, rowIndex, realmGet$nameBuyer);
            }
            String realmGet$surnameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$surnameBuyer();
            if (realmGet$surnameBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surnameBuyerIndex, rowIndex, realmGet$surnameBuyer);
            }
            String realmGet$emailBuyer = ((GiftCardRealmProxyInterface) object).realmGet$emailBuyer();
            if (realmGet$emailBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailBuyerIndex, rowIndex, realmGet$emailBuyer);
            }
            String realmGet$urlImageLarge = ((GiftCardRealmProxyInterface) object).realmGet$urlImageLarge();
            if (realmGet$urlImageLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlImageLargeIndex, rowIndex, realmGet$urlImageLarge);
            }
            String realmGet$urlThumb = ((GiftCardRealmProxyInterface) object).realmGet$urlThumb();
            if (realmGet$urlThumb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlThumbIndex, rowIndex, realmGet$urlThumb);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$amount());
            Table.nativeSetFloat(tableNativePtr, columnInfo.initialAmountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$initialAmount());
            String realmGet$expirationDate = ((GiftCardRealmProxyInterface) object).realmGet$expirationDate();
            if (realmGet$expirationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate);
            }
            String realmGet$devise = ((GiftCardRealmProxyInterface) object).realmGet$devise();
            if (realmGet$devise != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
            }
            String realmGet$typeSale = ((GiftCardRealmProxyInterface) object).realmGet$typeSale();
            if (realmGet$typeSale != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeSaleIndex, rowIndex, realmGet$typeSale);
            }
            String realmGet$typeCard = ((GiftCardRealmProxyInterface) object).realmGet$typeCard();
            if (realmGet$typeCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeCardIndex, rowIndex, realmGet$typeCard);
            }
            String realmGet$barCode = ((GiftCardRealmProxyInterface) object).realmGet$barCode();
            if (realmGet$barCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barCodeIndex, rowIndex, realmGet$barCode);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$updated());

            RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsList = ((GiftCardRealmProxyInterface) object).realmGet$operations();
            if (operationsList != null) {
                long operationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.operationsIndex, rowIndex);
                for (com.dorrevan.android.decathlon.data.realm.Operation operationsItem : operationsList) {
                    Long cacheItemIndexoperations = cache.get(operationsItem);
                    if (cacheItemIndexoperations == null) {
                        cacheItemIndexoperations = OperationRealmProxy.insert(realm, operationsItem, cache);
                    }
                    LinkView.nativeAdd(operationsNativeLinkViewPtr,cacheItemIndexoperations);
                }
                LinkView.nativeClose(operationsNativeLinkViewPtr);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.errorIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$error());
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$errorCode());
        }
    }

    /**
     * Writes object to the row whose numero matches, adding a row with that key when none does,
     * and returns the row index. Unlike insert, every nullable column is written, so nulls in the
     * object clear stored values. The operations links are always rebuilt from scratch.
     */
    public static long insertOrUpdate(Realm realm, com.dorrevan.android.decathlon.data.realm.GiftCard object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        GiftCardColumnInfo columnInfo = (GiftCardColumnInfo) realm.schema.getColumnInfo(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((GiftCardRealmProxyInterface) object).realmGet$numero();
        long rowIndex = Table.NO_MATCH;
        // A null key searches for the row whose key is null; a non-null key uses the native string
        // search on the primary key column.
        if (primaryKeyValue == null) {
            rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row gets its key first, before any other column. For a null key, nothing is
            // written there.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        // Cached whether the row was found or added, so later references in the same run link to
        // it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$id());
        String realmGet$numero = ((GiftCardRealmProxyInterface) object).realmGet$numero();
        if (realmGet$numero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroIndex, rowIndex, realmGet$numero);
        } else {
            // Explicit null writes matter here because the row may be an existing one whose old
            // values would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroIndex, rowIndex);
        }
        String realmGet$internetCode = ((GiftCardRealmProxyInterface) object).realmGet$internetCode();
        if (realmGet$internetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internetCodeIndex, rowIndex, realmGet$internetCode);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internetCodeIndex, rowIndex);
        }
        String realmGet$nameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$nameBuyer();
        if (realmGet$nameBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameBuyerIndex, rowIndex, realmGet$nameBuyer);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameBuyerIndex, rowIndex);
        }
        String realmGet$surnameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$surnameBuyer();
        if (realmGet$surnameBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameBuyerIndex, rowIndex, realmGet$surnameBuyer);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surnameBuyerIndex, rowIndex);
        }
        String realmGet$emailBuyer = ((GiftCardRealmProxyInterface) object).realmGet$emailBuyer();
        if (realmGet$emailBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailBuyerIndex, rowIndex, realmGet$emailBuyer);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailBuyerIndex, rowIndex);
        }
        String realmGet$urlImageLarge = ((GiftCardRealmProxyInterface) object).realmGet$urlImageLarge();
        if (realmGet$urlImageLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlImageLargeIndex, rowIndex, realmGet$urlImageLarge);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlImageLargeIndex, rowIndex);
        }
        String realmGet$urlThumb = ((GiftCardRealmProxyInterface) object).realmGet$urlThumb();
        if (realmGet$urlThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlThumbIndex, rowIndex, realmGet$urlThumb);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlThumbIndex, rowIndex);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$amount());
        Table.nativeSetFloat(tableNativePtr, columnInfo.initialAmountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$initialAmount());
        String realmGet$expirationDate = ((GiftCardRealmProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex);
        }
        String realmGet$devise = ((GiftCardRealmProxyInterface) object).realmGet$devise();
        if (realmGet$devise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviseIndex, rowIndex);
        }
        String realmGet$typeSale = ((GiftCardRealmProxyInterface) object).realmGet$typeSale();
        if (realmGet$typeSale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeSaleIndex, rowIndex, realmGet$typeSale);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeSaleIndex, rowIndex);
        }
        String realmGet$typeCard = ((GiftCardRealmProxyInterface) object).realmGet$typeCard();
        if (realmGet$typeCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeCardIndex, rowIndex, realmGet$typeCard);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeCardIndex, rowIndex);
        }
        String realmGet$barCode = ((GiftCardRealmProxyInterface) object).realmGet$barCode();
        if (realmGet$barCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeIndex, rowIndex, realmGet$barCode);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barCodeIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$updated());

        // Links are cleared before the list is read. A null list on the object leaves the row with
        // no operations, and a non-null list replaces the old links instead of adding to them.
        long operationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.operationsIndex, rowIndex);
        LinkView.nativeClear(operationsNativeLinkViewPtr);
        RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsList = ((GiftCardRealmProxyInterface) object).realmGet$operations();
        if (operationsList != null) {
            for (com.dorrevan.android.decathlon.data.realm.Operation operationsItem : operationsList) {
                Long cacheItemIndexoperations = cache.get(operationsItem);
                if (cacheItemIndexoperations == null) {
                    // Operations not yet seen go through OperationRealmProxy.insertOrUpdate rather
                    // than insert, so nested items follow the same update path as the card.
                    cacheItemIndexoperations = OperationRealmProxy.insertOrUpdate(realm, operationsItem, cache);
                }
                LinkView.nativeAdd(operationsNativeLinkViewPtr, cacheItemIndexoperations);
            }
        }
        LinkView.nativeClose(operationsNativeLinkViewPtr);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.errorIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$error());
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$errorCode());
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to every GiftCard from the iterator, reusing
     * one table pointer, one column info and one key column index. Objects already in cache are
     * skipped. Two distinct objects with the same numero resolve to one row, and the later
     * object's values overwrite the earlier one's.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        GiftCardColumnInfo columnInfo = (GiftCardColumnInfo) realm.schema.getColumnInfo(com.dorrevan.android.decathlon.data.realm.GiftCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.dorrevan.android.decathlon.data.realm.GiftCard object = null;
        while (objects.hasNext()) {
            object = (com.dorrevan.android.decathlon.data.realm.GiftCard) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            String primaryKeyValue = ((GiftCardRealmProxyInterface) object).realmGet$numero();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                if (primaryKeyValue != null) {
                    Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                }
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$id());
            String realmGet$numero = ((GiftCardRealmProxyInterface) object).realmGet$numero();
            if (realmGet$numero != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numeroIndex, rowIndex, realmGet$numero);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numeroIndex, rowIndex);
            }
            String realmGet$internetCode = ((GiftCardRealmProxyInterface) object).realmGet$internetCode();
            if (realmGet$internetCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internetCodeIndex, rowIndex, realmGet$internetCode);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internetCodeIndex, rowIndex);
            }
            String realmGet$nameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$nameBuyer();
            if (realmGet$nameBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameBuyerIndex, rowIndex, realmGet$nameBuyer);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameBuyerIndex, rowIndex);
            }
            String realmGet$surnameBuyer = ((GiftCardRealmProxyInterface) object).realmGet$surnameBuyer();
            if (realmGet$surnameBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surnameBuyerIndex, rowIndex, realmGet$surnameBuyer);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.surnameBuyerIndex, rowIndex);
            }
            String realmGet$emailBuyer = ((GiftCardRealmProxyInterface) object).realmGet$emailBuyer();
            if (realmGet$emailBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailBuyerIndex, rowIndex, realmGet$emailBuyer);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailBuyerIndex, rowIndex);
            }
            String realmGet$urlImageLarge = ((GiftCardRealmProxyInterface) object).realmGet$urlImageLarge();
            if (realmGet$urlImageLarge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlImageLargeIndex, rowIndex, realmGet$urlImageLarge);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlImageLargeIndex, rowIndex);
            }
            String realmGet$urlThumb = ((GiftCardRealmProxyInterface) object).realmGet$urlThumb();
            if (realmGet$urlThumb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlThumbIndex, rowIndex, realmGet$urlThumb);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlThumbIndex, rowIndex);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$amount());
            Table.nativeSetFloat(tableNativePtr, columnInfo.initialAmountIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$initialAmount());
            String realmGet$expirationDate = ((GiftCardRealmProxyInterface) object).realmGet$expirationDate();
            if (realmGet$expirationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex);
            }
            String realmGet$devise = ((GiftCardRealmProxyInterface) object).realmGet$devise();
            if (realmGet$devise != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviseIndex, rowIndex, realmGet$devise);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviseIndex, rowIndex);
            }
            String realmGet$typeSale = ((GiftCardRealmProxyInterface) object).realmGet$typeSale();
            if (realmGet$typeSale != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeSaleIndex, rowIndex, realmGet$typeSale);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeSaleIndex, rowIndex);
            }
            String realmGet$typeCard = ((GiftCardRealmProxyInterface) object).realmGet$typeCard();
            if (realmGet$typeCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeCardIndex, rowIndex, realmGet$typeCard);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeCardIndex, rowIndex);
            }
            String realmGet$barCode = ((GiftCardRealmProxyInterface) object).realmGet$barCode();
            if (realmGet$barCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barCodeIndex, rowIndex, realmGet$barCode);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barCodeIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$updated());

            // As in the single-object version, the links are cleared before the list is read, so
            // an existing row loses its old operations.
            long operationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.operationsIndex, rowIndex);
            LinkView.nativeClear(operationsNativeLinkViewPtr);
            RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsList = ((GiftCardRealmProxyInterface) object).realmGet$operations();
            if (operationsList != null) {
                for (com.dorrevan.android.decathlon.data.realm.Operation operationsItem : operationsList) {
                    Long cacheItemIndexoperations = cache.get(operationsItem);
                    if (cacheItemIndexoperations == null) {
                        cacheItemIndexoperations = OperationRealmProxy.insertOrUpdate(realm, operationsItem, cache);
                    }
                    LinkView.nativeAdd(operationsNativeLinkViewPtr, cacheItemIndexoperations);
                }
            }
            LinkView.nativeClose(operationsNativeLinkViewPtr);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.errorIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$error());
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, ((GiftCardRealmProxyInterface) object).realmGet$errorCode());
        }
    }

    /**
     * Makes an unmanaged GiftCard holding the current values of realmObject, following operations
     * down to maxDepth. Depth counts links followed: this card is at currentDepth and its
     * operations at currentDepth + 1. Returns null past maxDepth or for a null object. The cache
     * keeps one unmanaged copy per managed object for the whole call, so shared and cyclic
     * references map to the same copy.
     */
    public static com.dorrevan.android.decathlon.data.realm.GiftCard createDetachedCopy(com.dorrevan.android.decathlon.data.realm.GiftCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw CacheData cast lets the cached entry's object be read back as a GiftCard below.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.dorrevan.android.decathlon.data.realm.GiftCard unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is already as complete as this
            // call could make it, so it is reused. A copy made deeper is refilled from this depth
            // so its list can reach further. For example, with maxDepth 1, a card first met at
            // depth 1 got a null list; meeting it again at depth 0 fills the list in.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorrevan.android.decathlon.data.realm.GiftCard) cachedObject.object;
            }
            unmanagedObject = (com.dorrevan.android.decathlon.data.realm.GiftCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.dorrevan.android.decathlon.data.realm.GiftCard();
            // Cached before the fields are copied, so a cycle that comes back to this card returns
            // the copy still being built.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$id(((GiftCardRealmProxyInterface) realmObject).realmGet$id());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$numero(((GiftCardRealmProxyInterface) realmObject).realmGet$numero());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$internetCode(((GiftCardRealmProxyInterface) realmObject).realmGet$internetCode());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$nameBuyer(((GiftCardRealmProxyInterface) realmObject).realmGet$nameBuyer());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$surnameBuyer(((GiftCardRealmProxyInterface) realmObject).realmGet$surnameBuyer());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$emailBuyer(((GiftCardRealmProxyInterface) realmObject).realmGet$emailBuyer());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$urlImageLarge(((GiftCardRealmProxyInterface) realmObject).realmGet$urlImageLarge());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$urlThumb(((GiftCardRealmProxyInterface) realmObject).realmGet$urlThumb());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$amount(((GiftCardRealmProxyInterface) realmObject).realmGet$amount());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$initialAmount(((GiftCardRealmProxyInterface) realmObject).realmGet$initialAmount());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$expirationDate(((GiftCardRealmProxyInterface) realmObject).realmGet$expirationDate());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$devise(((GiftCardRealmProxyInterface) realmObject).realmGet$devise());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$typeSale(((GiftCardRealmProxyInterface) realmObject).realmGet$typeSale());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$typeCard(((GiftCardRealmProxyInterface) realmObject).realmGet$typeCard());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$barCode(((GiftCardRealmProxyInterface) realmObject).realmGet$barCode());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$updated(((GiftCardRealmProxyInterface) realmObject).realmGet$updated());
        // At the depth limit, the list is set to null rather than to an empty list, so a cut-off
        // list differs from a list that is really empty.
        if (currentDepth == maxDepth) {
            ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$operations(null);
        } else {
            RealmList<com.dorrevan.android.decathlon.data.realm.Operation> managedoperationsList = ((GiftCardRealmProxyInterface) realmObject).realmGet$operations();
            RealmList<com.dorrevan.android.decathlon.data.realm.Operation> unmanagedoperationsList = new RealmList<com.dorrevan.android.decathlon.data.realm.Operation>();
            ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$operations(unmanagedoperationsList);
            // Items are copied in managed order with nextDepth, so each operation's own links go
            // one level deeper. The new list is attached to the copy before it is filled.
            int nextDepth = currentDepth + 1;
            int size = managedoperationsList.size();
            for (int i = 0; i < size; i++) {
                com.dorrevan.android.decathlon.data.realm.Operation item = OperationRealmProxy.createDetachedCopy(managedoperationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedoperationsList.add(item);
            }
        }
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$error(((GiftCardRealmProxyInterface) realmObject).realmGet$error());
        ((GiftCardRealmProxyInterface) unmanagedObject).realmSet$errorCode(((GiftCardRealmProxyInterface) realmObject).realmGet$errorCode());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with the values of newObject, except
     * numero, which already matches because the row was found by it. The operations list is
     * rebuilt in newObject's order, and nested operations are always copied with update true.
     */
    static com.dorrevan.android.decathlon.data.realm.GiftCard update(Realm realm, com.dorrevan.android.decathlon.data.realm.GiftCard realmObject, com.dorrevan.android.decathlon.data.realm.GiftCard newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((GiftCardRealmProxyInterface) realmObject).realmSet$id(((GiftCardRealmProxyInterface) newObject).realmGet$id());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$internetCode(((GiftCardRealmProxyInterface) newObject).realmGet$internetCode());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$nameBuyer(((GiftCardRealmProxyInterface) newObject).realmGet$nameBuyer());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$surnameBuyer(((GiftCardRealmProxyInterface) newObject).realmGet$surnameBuyer());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$emailBuyer(((GiftCardRealmProxyInterface) newObject).realmGet$emailBuyer());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$urlImageLarge(((GiftCardRealmProxyInterface) newObject).realmGet$urlImageLarge());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$urlThumb(((GiftCardRealmProxyInterface) newObject).realmGet$urlThumb());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$amount(((GiftCardRealmProxyInterface) newObject).realmGet$amount());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$initialAmount(((GiftCardRealmProxyInterface) newObject).realmGet$initialAmount());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$expirationDate(((GiftCardRealmProxyInterface) newObject).realmGet$expirationDate());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$devise(((GiftCardRealmProxyInterface) newObject).realmGet$devise());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$typeSale(((GiftCardRealmProxyInterface) newObject).realmGet$typeSale());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$typeCard(((GiftCardRealmProxyInterface) newObject).realmGet$typeCard());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$barCode(((GiftCardRealmProxyInterface) newObject).realmGet$barCode());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$updated(((GiftCardRealmProxyInterface) newObject).realmGet$updated());
        RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsList = ((GiftCardRealmProxyInterface) newObject).realmGet$operations();
        RealmList<com.dorrevan.android.decathlon.data.realm.Operation> operationsRealmList = ((GiftCardRealmProxyInterface) realmObject).realmGet$operations();
        // Cleared even when newObject's list is null, so a null list on the source empties the
        // stored links.
        operationsRealmList.clear();
        if (operationsList != null) {
            for (int i = 0; i < operationsList.size(); i++) {
                com.dorrevan.android.decathlon.data.realm.Operation operationsItem = operationsList.get(i);
                com.dorrevan.android.decathlon.data.realm.Operation cacheoperations = (com.dorrevan.android.decathlon.data.realm.Operation) cache.get(operationsItem);
                if (cacheoperations != null) {
                    operationsRealmList.add(cacheoperations);
                } else {
                    // Operations not in the cache are passed with update true, so an operation
                    // with a matching key is updated rather than duplicated.
                    operationsRealmList.add(OperationRealmProxy.copyOrUpdate(realm, operationsList.get(i), true, cache));
                }
            }
        }
        ((GiftCardRealmProxyInterface) realmObject).realmSet$error(((GiftCardRealmProxyInterface) newObject).realmGet$error());
        ((GiftCardRealmProxyInterface) realmObject).realmSet$errorCode(((GiftCardRealmProxyInterface) newObject).realmGet$errorCode());
        return realmObject;
    }

    /**
     * Lists every field in column order, for example GiftCard = [{id:3},{numero:null},...]. Null
     * strings show as null, and operations show only their count, such as RealmList<Operation>[2].
     * A proxy whose row or Realm is no longer valid prints Invalid object instead of failing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GiftCard = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numero:");
        stringBuilder.append(realmGet$numero() != null ? realmGet$numero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internetCode:");
        stringBuilder.append(realmGet$internetCode() != null ? realmGet$internetCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameBuyer:");
        stringBuilder.append(realmGet$nameBuyer() != null ? realmGet$nameBuyer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surnameBuyer:");
        stringBuilder.append(realmGet$surnameBuyer() != null ? realmGet$surnameBuyer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailBuyer:");
        stringBuilder.append(realmGet$emailBuyer() != null ? realmGet$emailBuyer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlImageLarge:");
        stringBuilder.append(realmGet$urlImageLarge() != null ? realmGet$urlImageLarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlThumb:");
        stringBuilder.append(realmGet$urlThumb() != null ? realmGet$urlThumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialAmount:");
        stringBuilder.append(realmGet$initialAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate() != null ? realmGet$expirationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devise:");
        stringBuilder.append(realmGet$devise() != null ? realmGet$devise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeSale:");
        stringBuilder.append(realmGet$typeSale() != null ? realmGet$typeSale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCard:");
        stringBuilder.append(realmGet$typeCard() != null ? realmGet$typeCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barCode:");
        stringBuilder.append(realmGet$barCode() != null ? realmGet$barCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operations:");
        // Only the size is printed; the linked operations themselves are not expanded.
        stringBuilder.append("RealmList<Operation>[").append(realmGet$operations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{error:");
        stringBuilder.append(realmGet$error());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes this proxy's Realm and row to other code, as realmSet$operations and
        // copyOrUpdate use it on other proxies.
        return proxyState;
    }

    /**
     * Combines the file path, the table name and the row index, so two proxies for the same row
     * hash alike whatever their field values, in line with equals. The row index is folded to 32
     * bits by XOR-ing its two halves: index 5 contributes 5, and index 4294967296 contributes 1.
     * The method reads the Realm and row, so both must be set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same file path, same table name and
     * same row index. Field values are not compared. Only exact GiftCardRealmProxy instances can
     * match, so a plain unmanaged GiftCard is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GiftCardRealmProxy aGiftCard = (GiftCardRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGiftCard.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; the table name check below uses the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGiftCard.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row means a different record, even when every field
        // value is identical.
        if (proxyState.getRow$realm().getIndex() != aGiftCard.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
