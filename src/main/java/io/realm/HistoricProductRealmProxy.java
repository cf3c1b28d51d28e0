/*
 * Maps the HistoricProduct model onto a Realm table named class_HistoricProduct with four columns:
 * an integer primary key productId, plus nullable consultationDate, productLabel and productUrl.
 * Instances are managed proxies whose accessors read and write the bound row through ProxyState,
 * using column indices resolved once by HistoricProductColumnInfo. Static helpers either create
 * the table (initTable) or check an existing one against the expected schema (validateTable).
 * Other helpers move data in from JSON objects, JSON streams or unmanaged objects, and back out as
 * detached copies. The copy and batch insert paths share a cache keyed by source object, so a
 * source already handled in the same call is not written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;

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
 * Managed proxy for HistoricProduct: each getter and setter first checks that the owning Realm is
 * still valid, then goes to the row held in proxyState using indices from columnInfo, so an
 * instance only works once its Realm and row have been set on that state.
 */
public class HistoricProductRealmProxy extends com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct
    implements RealmObjectProxy, HistoricProductRealmProxyInterface {

    /**
     * Resolves the column index of each of the four fields in the given table once, so accessors
     * never look columns up by name; the same indices are also registered with the base class as a
     * name-to-index map.
     */
    static final class HistoricProductColumnInfo extends ColumnInfo {

        /**
         * Column positions in the table, fixed at construction; the accessors and the native
         * insert paths address cells through these.
         */
        public final long productIdIndex;
        public final long consultationDateIndex;
        public final long productLabelIndex;
        public final long productUrlIndex;

        HistoricProductColumnInfo(String path, Table table) {
            // Capacity 4 matches the four fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.productIdIndex = getValidColumnIndex(path, table, "HistoricProduct", "productId");
            indicesMap.put("productId", this.productIdIndex);

            this.consultationDateIndex = getValidColumnIndex(path, table, "HistoricProduct", "consultationDate");
            indicesMap.put("consultationDate", this.consultationDateIndex);

            this.productLabelIndex = getValidColumnIndex(path, table, "HistoricProduct", "productLabel");
            indicesMap.put("productLabel", this.productLabelIndex);

            this.productUrlIndex = getValidColumnIndex(path, table, "HistoricProduct", "productUrl");
            indicesMap.put("productUrl", this.productUrlIndex);

            // The map is handed to the base class only after all four indices have been filled in.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Schema indices for this class, cast from the ColumnInfo passed to the constructor; a
     * ColumnInfo of any other type fails that cast with ClassCastException.
     */
    private final HistoricProductColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; both are set after construction by the code
     * that creates the proxy, as createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    private final ProxyState proxyState;
    /**
     * Field names in column order, wrapped read-only so callers of getFieldNames cannot alter the
     * shared list.
     */
    private static final java.util.List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("productId");
        fieldNames.add("consultationDate");
        fieldNames.add("productLabel");
        fieldNames.add("productUrl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Builds an unbound proxy: the column info is kept, but proxyState has no Realm or row yet, so
     * accessors must not be used until setRealm$realm and setRow$realm have been called.
     */
    HistoricProductRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (HistoricProductColumnInfo) columnInfo;
        this.proxyState = new ProxyState<HistoricProduct>(HistoricProduct.class, this);
    }

    /**
     * Reads productId from the bound row after checkIfValid; the column is created non-nullable in
     * initTable, so unlike the date getter there is no isNull check.
     */
    @SuppressWarnings("cast")
    public long realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.productIdIndex);
    }

    /**
     * Writes the primary key column of the bound row; copyOrUpdate and the JSON update path find
     * rows by this value.
     */
    public void realmSet$productId(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productIdIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$consultationDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is returned as null instead of being read through getDate.
        return proxyState.getRow$realm().isNull(columnInfo.consultationDateIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.consultationDateIndex);
    }

    /**
     * Null clears the cell with setNull and returns early; any other value is stored with setDate.
     * This relies on the column being nullable, as initTable creates it and validateTable
     * requires.
     */
    public void realmSet$consultationDate(Date value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consultationDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.consultationDateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$productLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productLabelIndex);
    }

    /**
     * Null goes to setNull and never reaches setString; productUrl below follows the same pattern.
     */
    public void realmSet$productLabel(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productLabelIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$productUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productUrlIndex);
    }

    public void realmSet$productUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productUrlIndex, value);
    }

    /**
     * Creates class_HistoricProduct with its four columns on first use: productId is added
     * non-nullable, indexed for search and made the primary key, while the other three are
     * nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_HistoricProduct")) {
            Table table = transaction.getTable("class_HistoricProduct");
            table.addColumn(RealmFieldType.INTEGER, "productId", false);
            table.addColumn(RealmFieldType.DATE, "consultationDate", true);
            table.addColumn(RealmFieldType.STRING, "productLabel", true);
            table.addColumn(RealmFieldType.STRING, "productUrl", true);
            // The search index is added before setPrimaryKey; validateTable later requires both on
            // productId.
            table.addSearchIndex(table.getColumnIndex("productId"));
            table.setPrimaryKey("productId");
            return table;
        }
        // An existing table is returned as it is, with no check of its columns; validateTable does
        // that check.
        return transaction.getTable("class_HistoricProduct");
    }

    /**
     * Checks an existing table against the model and returns the resolved column indices, throwing
     * at the first mismatch. Order matters: existence first, then the exact column count of 4,
     * then for each field its presence, type and nullability, plus primary key and search index
     * for productId.
     */
    public static HistoricProductColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_HistoricProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The HistoricProduct class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_HistoricProduct");
        // Any count other than four fails before names are checked, so an extra column is reported
        // here even when all four expected fields exist.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map for columns 0 to 3; the count check above guarantees these
        // indices exist.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability checks below
        // address columns by index, not by name.
        final HistoricProductColumnInfo columnInfo = new HistoricProductColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("productId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'productId' in existing Realm file.");
        }
        // A nullable productId column is accepted only if no row holds null in it; findFirstNull
        // returning -1 means none does. Finding one throws IllegalStateException rather than a
        // migration exception.
        if (table.isColumnNullable(columnInfo.productIdIndex) && table.findFirstNull(columnInfo.productIdIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'productId'. Either maintain the same type for primary key field 'productId', or remove the object with null value before migration.");
        }
        // The primary key must be the productId column itself, compared by column index.
        if (table.getPrimaryKey() != table.getColumnIndex("productId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'productId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("productId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'productId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("consultationDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'consultationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("consultationDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'consultationDate' in existing Realm file.");
        }
        // The three non-key fields must be nullable columns, matching how initTable creates them;
        // a non-nullable column fails here.
        if (!table.isColumnNullable(columnInfo.consultationDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'consultationDate' is required. Either set @Required to field 'consultationDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productLabel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productLabel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productLabelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productLabel' is required. Either set @Required to field 'productLabel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productUrl' is required. Either set @Required to field 'productUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_HistoricProduct";
    }

    public static java.util.List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, a row whose productId equals the JSON productId is looked up and wrapped
     * in a new proxy; if update is false or no row matches, a new object is created with the JSON
     * productId as key. Each key present in the JSON is then written: absent keys leave the field
     * as it is, while an explicit null clears a nullable field.
     */
    @SuppressWarnings("cast")
    public static HistoricProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        HistoricProduct obj = null;
        if (update) {
            Table table = realm.getTable(HistoricProduct.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true for a missing key as well as for a JSON null, so either
            // case leaves rowIndex at -1 and falls through to object creation.
            if (!json.isNull("productId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("productId"));
            }
            if (rowIndex != -1L) {
                // The proxy is bound by hand: Realm first, then the unchecked row at rowIndex.
                obj = new HistoricProductRealmProxy(realm.schema.getColumnInfo(HistoricProduct.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("productId")) {
                if (json.isNull("productId")) {
                    obj = (HistoricProductRealmProxy) realm.createObject(HistoricProduct.class, null);
                } else {
                    obj = (HistoricProductRealmProxy) realm.createObject(HistoricProduct.class, Long.valueOf(json.getLong("productId")));
                }
            } else {
                obj = (HistoricProductRealmProxy) realm.createObject(HistoricProduct.class);
            }
        }
        // productId is written again even on the update path; a JSON null here raises
        // IllegalArgumentException after the object has already been created or found.
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field productId to null.");
            } else {
                ((HistoricProductRealmProxyInterface) obj).realmSet$productId((long) json.getLong("productId"));
            }
        }
        if (json.has("consultationDate")) {
            if (json.isNull("consultationDate")) {
                ((HistoricProductRealmProxyInterface) obj).realmSet$consultationDate(null);
            } else {
                // String values are parsed by JsonUtils.stringToDate; any other value is read as a
                // long count of milliseconds, e.g. 1000 gives a Date one second after the epoch.
                Object timestamp = json.get("consultationDate");
                if (timestamp instanceof String) {
                    ((HistoricProductRealmProxyInterface) obj).realmSet$consultationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((HistoricProductRealmProxyInterface) obj).realmSet$consultationDate(new Date(json.getLong("consultationDate")));
                }
            }
        }
        if (json.has("productLabel")) {
            if (json.isNull("productLabel")) {
                ((HistoricProductRealmProxyInterface) obj).realmSet$productLabel(null);
            } else {
                ((HistoricProductRealmProxyInterface) obj).realmSet$productLabel((String) json.getString("productLabel"));
            }
        }
        if (json.has("productUrl")) {
            if (json.isNull("productUrl")) {
                ((HistoricProductRealmProxyInterface) obj).realmSet$productUrl(null);
            } else {
                ((HistoricProductRealmProxyInterface) obj).realmSet$productUrl((String) json.getString("productUrl"));
            }
        }
        return obj;
    }

    /**
     * Creates a new object first, then reads one JSON object field by field, setting each known
     * key and skipping unknown ones. Unlike the JSONObject path, there is no update lookup by
     * productId here.
     */
    @SuppressWarnings("cast")
    public static HistoricProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        HistoricProduct obj = realm.createObject(HistoricProduct.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("productId")) {
                // The null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field productId to null.");
                } else {
                    ((HistoricProductRealmProxyInterface) obj).realmSet$productId((long) reader.nextLong());
                }
            } else if (name.equals("consultationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoricProductRealmProxyInterface) obj).realmSet$consultationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates are milliseconds; any token other than null or a number is
                    // read as a string and parsed by JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    // Only values of 0 and above are stored; a negative number such as -1 is
                    // consumed but leaves consultationDate unchanged.
                    if (timestamp > -1) {
                        ((HistoricProductRealmProxyInterface) obj).realmSet$consultationDate(new Date(timestamp));
                    }
                } else {
                    ((HistoricProductRealmProxyInterface) obj).realmSet$consultationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("productLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoricProductRealmProxyInterface) obj).realmSet$productLabel(null);
                } else {
                    ((HistoricProductRealmProxyInterface) obj).realmSet$productLabel((String) reader.nextString());
                }
            } else if (name.equals("productUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoricProductRealmProxyInterface) obj).realmSet$productUrl(null);
                } else {
                    ((HistoricProductRealmProxyInterface) obj).realmSet$productUrl((String) reader.nextString());
                }
            } else {
                // Unknown keys have their value skipped so that the reader is positioned at the
                // next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace that matches beginObject.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects from a Realm on another thread are
     * rejected, objects already managed by a Realm at the same path are returned unchanged, and
     * sources already in the cache return their earlier copy. Otherwise, with update true, an
     * existing row with the same productId is updated through update; if no row is found, or
     * update is false, copy creates a new row.
     */
    public static HistoricProduct copyOrUpdate(Realm realm, HistoricProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // This check comes after the thread check, so an object from another thread is rejected
        // even if its Realm has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoricProduct) cachedRealmObject;
        } else {
            HistoricProduct realmObject = null;
            // canUpdate starts as update but drops to false when no row matches, so the call falls
            // back to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(HistoricProduct.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the source's productId in the primary key column; -1 means no row has
                // it.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
                if (rowIndex != -1L) {
                    realmObject = new HistoricProductRealmProxy(realm.schema.getColumnInfo(HistoricProduct.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The found row is cached before update runs, so the same source met again in
                    // this call resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy still receives the original update flag.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row keyed by the source productId and copies all four fields into it, returning a
     * cached copy instead if this source was handled already.
     */
    public static HistoricProduct copy(Realm realm, HistoricProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HistoricProduct) cachedRealmObject;
        } else {
            HistoricProduct realmObject = realm.createObject(HistoricProduct.class, ((HistoricProductRealmProxyInterface) newObject).realmGet$productId());
            // Caching before the setters run means the same source met again during this copy maps
            // to this new object instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HistoricProductRealmProxyInterface) realmObject).realmSet$productId(((HistoricProductRealmProxyInterface) newObject).realmGet$productId());
            ((HistoricProductRealmProxyInterface) realmObject).realmSet$consultationDate(((HistoricProductRealmProxyInterface) newObject).realmGet$consultationDate());
            ((HistoricProductRealmProxyInterface) realmObject).realmSet$productLabel(((HistoricProductRealmProxyInterface) newObject).realmGet$productLabel());
            ((HistoricProductRealmProxyInterface) realmObject).realmSet$productUrl(((HistoricProductRealmProxyInterface) newObject).realmGet$productUrl());
            return realmObject;
        }
    }

    /**
     * Adds one empty row through native calls, records its index in the cache, and writes
     * productId plus each non-null nullable field; null fields are not written, so they keep the
     * new row's default. Returns the new row index. No lookup by productId is made here, and the
     * cache is written but not read.
     */
    public static long insert(Realm realm, HistoricProduct object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HistoricProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        HistoricProductColumnInfo columnInfo = (HistoricProductColumnInfo) realm.schema.getColumnInfo(HistoricProduct.class);
        // With a count of 1, nativeAddEmptyRow yields the index of the added row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
        java.util.Date realmGet$consultationDate = ((HistoricProductRealmProxyInterface) object).realmGet$consultationDate();
        if (realmGet$consultationDate != null) {
            // Dates are stored as their getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.consultationDateIndex, rowIndex, realmGet$consultationDate.getTime());
        }
        String realmGet$productLabel = ((HistoricProductRealmProxyInterface) object).realmGet$productLabel();
        if (realmGet$productLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productLabelIndex, rowIndex, realmGet$productLabel);
        }
        String realmGet$productUrl = ((HistoricProductRealmProxyInterface) object).realmGet$productUrl();
        if (realmGet$productUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productUrlIndex, rowIndex, realmGet$productUrl);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object writes as the single insert, but objects already in the cache are
     * skipped, so a source repeated in the iterator produces one row. Each element is cast to
     * HistoricProduct, so any other type fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HistoricProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        HistoricProductColumnInfo columnInfo = (HistoricProductColumnInfo) realm.schema.getColumnInfo(HistoricProduct.class);
        HistoricProduct object = null;
        while (objects.hasNext()) {
            object = (HistoricProduct) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
                java.util.Date realmGet$consultationDate = ((HistoricProductRealmProxyInterface) object).realmGet$consultationDate();
                if (realmGet$consultationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.consultationDateIndex, rowIndex, realmGet$consultationDate.getTime());
                }
                String realmGet$productLabel = ((HistoricProductRealmProxyInterface) object).realmGet$productLabel();
                if (realmGet$productLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productLabelIndex, rowIndex, realmGet$productLabel);
                }
                String realmGet$productUrl = ((HistoricProductRealmProxyInterface) object).realmGet$productUrl();
                if (realmGet$productUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productUrlIndex, rowIndex, realmGet$productUrl);
                }
            }
        }
    }

    /**
     * Reuses the row whose productId matches the object, or adds an empty row and sets its primary
     * key when none matches. It then writes every field, clearing nullable cells with
     * nativeSetNull when the value is null, so an existing row's old values are overwritten rather
     * than kept.
     */
    public static long insertOrUpdate(Realm realm, HistoricProduct object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HistoricProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        HistoricProductColumnInfo columnInfo = (HistoricProductColumnInfo) realm.schema.getColumnInfo(HistoricProduct.class);
        long pkColumnIndex = table.getPrimaryKey();
        // rowIndex stays -1 unless a row with this productId already exists.
        long rowIndex = -1L;
        Object primaryKeyValue = ((HistoricProductRealmProxyInterface) object).realmGet$productId();
        if (primaryKeyValue != null) {
            rowIndex = table.findFirstLong(pkColumnIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
        }
        // A new row gets its primary key set here, before the general field writes below.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
            }
        }
        // The cache records the row used, whether it was found or newly added.
        cache.put(object, rowIndex);
        // productId is written again to its column for found and new rows alike.
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
        java.util.Date realmGet$consultationDate = ((HistoricProductRealmProxyInterface) object).realmGet$consultationDate();
        if (realmGet$consultationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.consultationDateIndex, rowIndex, realmGet$consultationDate.getTime());
        } else {
            // Clearing explicitly matters for an existing row: without it, a null in the object
            // would leave the stored date in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.consultationDateIndex, rowIndex);
        }
        String realmGet$productLabel = ((HistoricProductRealmProxyInterface) object).realmGet$productLabel();
        if (realmGet$productLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productLabelIndex, rowIndex, realmGet$productLabel);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productLabelIndex, rowIndex);
        }
        String realmGet$productUrl = ((HistoricProductRealmProxyInterface) object).realmGet$productUrl();
        if (realmGet$productUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productUrlIndex, rowIndex, realmGet$productUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productUrlIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Repeats the single insertOrUpdate logic for each object from the iterator, resolving the
     * table, native pointer, column info and primary key column once up front; objects already in
     * the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HistoricProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        HistoricProductColumnInfo columnInfo = (HistoricProductColumnInfo) realm.schema.getColumnInfo(HistoricProduct.class);
        long pkColumnIndex = table.getPrimaryKey();
        HistoricProduct object = null;
        while (objects.hasNext()) {
            object = (HistoricProduct) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((HistoricProductRealmProxyInterface) object).realmGet$productId();
                if (primaryKeyValue != null) {
                    rowIndex = table.findFirstLong(pkColumnIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, ((HistoricProductRealmProxyInterface) object).realmGet$productId());
                java.util.Date realmGet$consultationDate = ((HistoricProductRealmProxyInterface) object).realmGet$consultationDate();
                if (realmGet$consultationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.consultationDateIndex, rowIndex, realmGet$consultationDate.getTime());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consultationDateIndex, rowIndex);
                }
                String realmGet$productLabel = ((HistoricProductRealmProxyInterface) object).realmGet$productLabel();
                if (realmGet$productLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productLabelIndex, rowIndex, realmGet$productLabel);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productLabelIndex, rowIndex);
                }
                String realmGet$productUrl = ((HistoricProductRealmProxyInterface) object).realmGet$productUrl();
                if (realmGet$productUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productUrlIndex, rowIndex, realmGet$productUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productUrlIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain HistoricProduct, using depth limits and a cache of
     * CacheData entries keyed by source. A cached copy made at the same or a smaller depth is
     * returned as it is. If the object is now reached at a smaller depth than recorded, the cached
     * copy's fields are rewritten and its minDepth is lowered. For example, an object cached at
     * minDepth 2 and now reached at depth 1 is copied again and gets minDepth 1.
     */
    public static HistoricProduct createDetachedCopy(HistoricProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 still copies, while currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HistoricProduct unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HistoricProduct)cachedObject.object;
            } else {
                unmanagedObject = (HistoricProduct)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new HistoricProduct();
            // The new copy is cached with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HistoricProductRealmProxyInterface) unmanagedObject).realmSet$productId(((HistoricProductRealmProxyInterface) realmObject).realmGet$productId());
        ((HistoricProductRealmProxyInterface) unmanagedObject).realmSet$consultationDate(((HistoricProductRealmProxyInterface) realmObject).realmGet$consultationDate());
        ((HistoricProductRealmProxyInterface) unmanagedObject).realmSet$productLabel(((HistoricProductRealmProxyInterface) realmObject).realmGet$productLabel());
        ((HistoricProductRealmProxyInterface) unmanagedObject).realmSet$productUrl(((HistoricProductRealmProxyInterface) realmObject).realmGet$productUrl());
        return unmanagedObject;
    }

    /**
     * Overwrites the three non-key fields of the managed realmObject with newObject's values,
     * nulls included, and returns realmObject; productId is not written because the row was found
     * by it.
     */
    static HistoricProduct update(Realm realm, HistoricProduct realmObject, HistoricProduct newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HistoricProductRealmProxyInterface) realmObject).realmSet$consultationDate(((HistoricProductRealmProxyInterface) newObject).realmGet$consultationDate());
        ((HistoricProductRealmProxyInterface) realmObject).realmSet$productLabel(((HistoricProductRealmProxyInterface) newObject).realmGet$productLabel());
        ((HistoricProductRealmProxyInterface) realmObject).realmSet$productUrl(((HistoricProductRealmProxyInterface) newObject).realmGet$productUrl());
        return realmObject;
    }

    /**
     * Formats the row's fields, or returns Invalid object when the object is no longer valid; that
     * check comes first so no accessor runs on an invalid object. With productId 7 and the rest
     * null, the result is HistoricProduct =
     * [{productId:7},{consultationDate:null},{productLabel:null},{productUrl:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HistoricProduct = [");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consultationDate:");
        // A non-null Date is appended through its own toString.
        stringBuilder.append(realmGet$consultationDate() != null ? realmGet$consultationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productLabel:");
        stringBuilder.append(realmGet$productLabel() != null ? realmGet$productLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productUrl:");
        stringBuilder.append(realmGet$productUrl() != null ? realmGet$productUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; copyOrUpdate and the JSON update path use it to bind a fresh proxy
     * to its Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not field values: Realm path, table name and row
     * index, combined with the 17 and 31 scheme. The long index is folded by XORing its high and
     * low halves, e.g. row 5 gives 5 and row 2^32 gives 1. Proxies on the same row hash alike,
     * consistent with equals.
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
     * Two proxies are equal when they point to the same row index in the same table of a Realm at
     * the same path; field values are not compared, and a null path or table name matches only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain HistoricProduct never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        HistoricProductRealmProxy aHistoricProduct = (HistoricProductRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHistoricProduct.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHistoricProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aHistoricProduct.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
