/*
 * Backs a PurchaseProduct model object with a row in the Realm table "class_PurchaseProduct",
 * reading and writing its four columns (archived, dateTicket, skuId and the skuProduct link)
 * through the row that ProxyState holds. The static methods create or check the table schema,
 * build rows from JSON objects or streams, copy unmanaged objects in, bulk-insert through native
 * table calls, and copy managed rows back out as detached objects. skuId is the primary key, so
 * every update path first looks a row up by it before making a new one. Each path that meets a
 * linked SkuProduct passes it to SkuProductRealmProxy's matching method with the same identity
 * cache, so one source object maps to one row. Column indices come from PurchaseProductColumnInfo,
 * which validateTable builds and the Realm schema later hands back.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseProductRealmProxy extends PurchaseProduct
        implements RealmObjectProxy, PurchaseProductRealmProxyInterface {

    /**
     * Holds the resolved column index of each of the four fields for one table, so the accessors
     * index the row directly instead of looking columns up by name on every call.
     */
    static final class PurchaseProductColumnInfo extends ColumnInfo {

        public final long archivedIndex;
        public final long dateTicketIndex;
        public final long skuIdIndex;
        public final long skuProductIndex;

        /**
         * Each index is resolved through getValidColumnIndex with the class name
         * "PurchaseProduct"; the same indices are also registered with the base ColumnInfo as a
         * map keyed by field name.
         */
        PurchaseProductColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.archivedIndex = getValidColumnIndex(path, table, "PurchaseProduct", "archived");
            indicesMap.put("archived", this.archivedIndex);

            this.dateTicketIndex = getValidColumnIndex(path, table, "PurchaseProduct", "dateTicket");
            indicesMap.put("dateTicket", this.dateTicketIndex);

            this.skuIdIndex = getValidColumnIndex(path, table, "PurchaseProduct", "skuId");
            indicesMap.put("skuId", this.skuIdIndex);

            this.skuProductIndex = getValidColumnIndex(path, table, "PurchaseProduct", "skuProduct");
            indicesMap.put("skuProduct", this.skuProductIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indices for this class, cast from the schema's ColumnInfo; proxyState carries
     * the Realm and the row that every accessor reads and writes.
     */
    private final PurchaseProductColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * Field names in the same order in which initTable adds the columns; wrapped as unmodifiable
     * so callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fields = new ArrayList<String>();
        fields.add("archived");
        fields.add("dateTicket");
        fields.add("skuId");
        fields.add("skuProduct");
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    /**
     * The cast expects this class's own column info; any other ColumnInfo subtype fails here with
     * a ClassCastException. The new ProxyState has no Realm or row yet, so callers such as
     * copyOrUpdate set both before any accessor runs.
     */
    PurchaseProductRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PurchaseProductColumnInfo) columnInfo;
        this.proxyState = new ProxyState(PurchaseProduct.class, this);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$archived() {
        // Every accessor first asks the owning Realm to check that it may still be used, so a
        // stale Realm is reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.archivedIndex);
    }

    public void realmSet$archived(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.archivedIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$dateTicket() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateTicketIndex);
    }

    /**
     * A null value clears the column with setNull, which is possible because initTable creates
     * dateTicket as the only nullable column.
     */
    public void realmSet$dateTicket(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateTicketIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateTicketIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$skuId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.skuIdIndex);
    }

    public void realmSet$skuId(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skuIdIndex, value);
    }

    @SuppressWarnings("cast")
    public com.torrodex.decathlonservices.data.osmose.realm.SkuProduct realmGet$skuProduct() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null instead of resolving a row index, so callers must handle a
        // missing SkuProduct.
        if (proxyState.getRow$realm().isNullLink(columnInfo.skuProductIndex)) {
            return null;
        }
        // Builds a SkuProduct proxy in this same Realm for the row index that the link stores.
        return (SkuProduct) proxyState.getRealm$realm().get(SkuProduct.class, proxyState.getRow$realm().getLink(columnInfo.skuProductIndex));
    }

    /**
     * Linking stores only the target's row index, so the value must pass RealmObject.isValid and
     * belong to this exact Realm instance (compared by reference); null clears the link instead.
     */
    public void realmSet$skuProduct(com.torrodex.decathlonservices.data.osmose.realm.SkuProduct value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.skuProductIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link is set to the target proxy's row index within the SkuProduct table.
        proxyState.getRow$realm().setLink(columnInfo.skuProductIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the table only when it is absent, adding columns in the same order as FIELD_NAMES;
     * only dateTicket is nullable. An existing table is returned as is, with no schema check,
     * which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PurchaseProduct")) {
            Table table = transaction.getTable("class_PurchaseProduct");
            table.addColumn(RealmFieldType.BOOLEAN, "archived", false);
            table.addColumn(RealmFieldType.STRING, "dateTicket", true);
            table.addColumn(RealmFieldType.INTEGER, "skuId", false);
            // The link column needs the target Table, so the SkuProduct table must exist before
            // addColumnLink is called.
            if (!transaction.hasTable("class_SkuProduct")) {
                SkuProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "skuProduct", transaction.getTable("class_SkuProduct"));
            // skuId gets a search index and then becomes the primary key, the same pair that
            // validateTable later requires.
            table.addSearchIndex(table.getColumnIndex("skuId"));
            table.setPrimaryKey("skuId");
            return table;
        }
        return transaction.getTable("class_PurchaseProduct");
    }

    /**
     * Checks an existing file against this class, field by field, and throws
     * RealmMigrationNeededException carrying the file path at the first mismatch. The one
     * exception is a null skuId value, which raises IllegalStateException instead. On success it
     * returns the column info that the accessors use.
     */
    public static PurchaseProductColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PurchaseProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The PurchaseProduct class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_PurchaseProduct");
        // Exactly four columns are required, so an extra column fails here just as a missing one
        // does.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps column name to type for all four columns so that each field below can be checked by
        // name whatever its position.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final PurchaseProductColumnInfo columnInfo = new PurchaseProductColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("archived")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'archived' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("archived") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'archived' in existing Realm file.");
        }
        // archived maps to a primitive boolean, so its column must not accept nulls.
        if (table.isColumnNullable(columnInfo.archivedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'archived' does support null values in the existing Realm file. Use corresponding boxed type for field 'archived' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dateTicket")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateTicket' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateTicket") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateTicket' in existing Realm file.");
        }
        // dateTicket is a String that the setters may clear, so its column must be nullable.
        if (!table.isColumnNullable(columnInfo.dateTicketIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateTicket' is required. Either set @Required to field 'dateTicket' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("skuId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'skuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skuId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'skuId' in existing Realm file.");
        }
        // A nullable skuId column only passes when no row holds null in it; a single null row
        // stops validation, since the key is read as a primitive long.
        if (table.isColumnNullable(columnInfo.skuIdIndex) && table.findFirstNull(columnInfo.skuIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'skuId'. Either maintain the same type for primary key field 'skuId', or remove the object with null value before migration.");
        }
        // The table's primary key must be the skuId column itself, and the next check requires a
        // search index on it as well.
        if (table.getPrimaryKey() != table.getColumnIndex("skuId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'skuId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("skuId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'skuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("skuProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'skuProduct' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skuProduct") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'SkuProduct' for field 'skuProduct'");
        }
        // The link column needs the SkuProduct table present, and its stored target must have the
        // same schema as that table.
        if (!transaction.hasTable("class_SkuProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_SkuProduct' for field 'skuProduct'");
        }
        Table table_1 = transaction.getTable("class_SkuProduct");
        if (!table.getLinkTarget(columnInfo.skuProductIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'skuProduct': '" + table.getLinkTarget(columnInfo.skuProductIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Table names carry the "class_" prefix used throughout initTable and validateTable.
     */
    public static String getTableName() {
        return "class_PurchaseProduct";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null skuId, reuses the existing row that has that key; otherwise
     * creates a new row, passing the key when the JSON has one. Only keys present in the JSON are
     * applied, so absent fields keep their column values. Example: {"skuId":42,"archived":true}
     * with update true and a row 42 already stored changes only archived, leaving dateTicket and
     * skuProduct as they were.
     */
    @SuppressWarnings("cast")
    public static PurchaseProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        PurchaseProduct obj = null;
        if (update) {
            Table table = realm.getTable(PurchaseProduct.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case skips the key lookup.
            if (!json.isNull("skuId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("skuId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Wraps the found row in a fresh proxy without creating anything; the Realm and
                // row are set on its ProxyState before any field is written.
                obj = new PurchaseProductRealmProxy(realm.schema.getColumnInfo(PurchaseProduct.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // A present skuId becomes the primary key of the new row; without the key the object
            // is created with no key argument.
            if (json.has("skuId")) {
                if (json.isNull("skuId")) {
                    obj = realm.createObject(PurchaseProduct.class, null);
                } else {
                    obj = realm.createObject(PurchaseProduct.class, json.getLong("skuId"));
                }
            } else {
                obj = realm.createObject(PurchaseProduct.class);
            }
        }
        // Non-nullable fields reject an explicit JSON null with IllegalArgumentException, while a
        // missing key simply leaves the field alone.
        if (json.has("archived")) {
            if (json.isNull("archived")) {
                throw new IllegalArgumentException("Trying to set non-nullable field archived to null.");
            } else {
                ((PurchaseProductRealmProxyInterface) obj).realmSet$archived((boolean) json.getBoolean("archived"));
            }
        }
        if (json.has("dateTicket")) {
            if (json.isNull("dateTicket")) {
                ((PurchaseProductRealmProxyInterface) obj).realmSet$dateTicket(null);
            } else {
                ((PurchaseProductRealmProxyInterface) obj).realmSet$dateTicket((String) json.getString("dateTicket"));
            }
        }
        // skuId is written again after the row was found or created with that same key, so the
        // stored value equals the JSON value.
        if (json.has("skuId")) {
            if (json.isNull("skuId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field skuId to null.");
            } else {
                ((PurchaseProductRealmProxyInterface) obj).realmSet$skuId((long) json.getLong("skuId"));
            }
        }
        if (json.has("skuProduct")) {
            if (json.isNull("skuProduct")) {
                ((PurchaseProductRealmProxyInterface) obj).realmSet$skuProduct(null);
            } else {
                // The nested object goes through SkuProductRealmProxy with the same update flag,
                // so the linked row is also matched by its own rules before being linked here.
                com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = SkuProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("skuProduct"), update);
                ((PurchaseProductRealmProxyInterface) obj).realmSet$skuProduct(skuProductObj);
            }
        }
        return obj;
    }

    /**
     * Always creates a new row without a key, then applies fields in the order the stream yields
     * them; unknown names are skipped. Unlike the JSONObject path it never looks up an existing
     * row.
     */
    @SuppressWarnings("cast")
    public static PurchaseProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PurchaseProduct obj = realm.createObject(PurchaseProduct.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("archived")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stands after this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field archived to null.");
                } else {
                    ((PurchaseProductRealmProxyInterface) obj).realmSet$archived((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dateTicket")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed explicitly, or the next nextName call would
                    // find a value instead of a name.
                    reader.skipValue();
                    ((PurchaseProductRealmProxyInterface) obj).realmSet$dateTicket(null);
                } else {
                    ((PurchaseProductRealmProxyInterface) obj).realmSet$dateTicket((String) reader.nextString());
                }
            } else if (name.equals("skuId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field skuId to null.");
                } else {
                    ((PurchaseProductRealmProxyInterface) obj).realmSet$skuId((long) reader.nextLong());
                }
            } else if (name.equals("skuProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PurchaseProductRealmProxyInterface) obj).realmSet$skuProduct(null);
                } else {
                    // The nested reader call consumes the whole SkuProduct object from the same
                    // stream, leaving the reader at the next field name.
                    com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = SkuProductRealmProxy.createUsingJsonStream(realm, reader);
                    ((PurchaseProductRealmProxyInterface) obj).realmSet$skuProduct(skuProductObj);
                }
            } else {
                // Unknown field names have their whole value skipped, nested objects included, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; the stream must end the object here or the
        // reader throws.
        reader.endObject();
        return obj;
    }

    /**
     * Checks run in order: an object managed on another thread is rejected, one already managed in
     * this Realm file is returned unchanged, and a cached source returns its earlier copy. With
     * update true, a row whose skuId matches is overwritten through update; otherwise copy makes a
     * new row. Example: update true and skuId 7 stored means update, while skuId 8 not stored
     * means copy.
     */
    public static PurchaseProduct copyOrUpdate(Realm realm, PurchaseProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching file paths mean the object is already stored in this Realm, so no copy is
        // needed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed counterparts, so an object reached twice,
        // such as through a shared link, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseProduct) cachedRealmObject;
        }
        PurchaseProduct realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PurchaseProduct.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((PurchaseProductRealmProxyInterface) object).realmGet$skuId());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new PurchaseProductRealmProxy(realm.schema.getColumnInfo(PurchaseProduct.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before the fields are written, so a link that leads back to this source
                // object resolves to this row instead of recursing.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row holds this key, so the object is copied as a new row even though an
                // update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source's skuId and caches it at once, before the link is
     * followed, so a cycle back to this object finds the new row. The linked SkuProduct is reused
     * from the cache or passed to SkuProductRealmProxy.copyOrUpdate with the same update flag.
     */
    public static PurchaseProduct copy(Realm realm, PurchaseProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PurchaseProduct) cachedRealmObject;
        } else {
            PurchaseProduct realmObject = realm.createObject(PurchaseProduct.class, ((PurchaseProductRealmProxyInterface) newObject).realmGet$skuId());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PurchaseProductRealmProxyInterface) realmObject).realmSet$archived(((PurchaseProductRealmProxyInterface) newObject).realmGet$archived());
            ((PurchaseProductRealmProxyInterface) realmObject).realmSet$dateTicket(((PurchaseProductRealmProxyInterface) newObject).realmGet$dateTicket());
            ((PurchaseProductRealmProxyInterface) realmObject).realmSet$skuId(((PurchaseProductRealmProxyInterface) newObject).realmGet$skuId());

            // A null link in the source becomes an explicitly cleared link in the new row.
            com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = ((PurchaseProductRealmProxyInterface) newObject).realmGet$skuProduct();
            if (skuProductObj != null) {
                com.torrodex.decathlonservices.data.osmose.realm.SkuProduct cacheskuProduct = (com.torrodex.decathlonservices.data.osmose.realm.SkuProduct) cache.get(skuProductObj);
                if (cacheskuProduct != null) {
                    ((PurchaseProductRealmProxyInterface) realmObject).realmSet$skuProduct(cacheskuProduct);
                } else {
                    ((PurchaseProductRealmProxyInterface) realmObject).realmSet$skuProduct(SkuProductRealmProxy.copyOrUpdate(realm, skuProductObj, update, cache));
                }
            } else {
                ((PurchaseProductRealmProxyInterface) realmObject).realmSet$skuProduct(null);
            }
            return realmObject;
        }
    }

    /**
     * Appends one row through the native table pointer and writes the columns directly, without
     * building a proxy. The cache maps objects to row indices; a linked SkuProduct is inserted
     * first unless already cached, and its row index is stored as the link. Returns the new row
     * index.
     */
    public static long insert(Realm realm, PurchaseProduct object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PurchaseProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        PurchaseProductColumnInfo columnInfo = (PurchaseProductColumnInfo) realm.schema.getColumnInfo(PurchaseProduct.class);
        // Adds one empty row and returns its index, which every following native set call uses.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the link is followed, so a path that comes back to this object finds its
        // row index.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$archived());
        String realmGet$dateTicket = ((PurchaseProductRealmProxyInterface)object).realmGet$dateTicket();
        // A null dateTicket is not written, so the new row keeps the column's default value.
        if (realmGet$dateTicket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateTicketIndex, rowIndex, realmGet$dateTicket);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$skuId());

        com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = ((PurchaseProductRealmProxyInterface)object).realmGet$skuProduct();
        if (skuProductObj != null) {
            // A SkuProduct already written in this batch is linked by its cached row index and not
            // inserted again.
            Long cacheskuProduct = cache.get(skuProductObj);
            if (cacheskuProduct == null) {
                cacheskuProduct = SkuProductRealmProxy.insert(realm, skuProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.skuProductIndex, rowIndex, cacheskuProduct);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert sharing one table pointer and column info; objects already in the cache
     * are skipped, so one reached both directly and through a link gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PurchaseProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        PurchaseProductColumnInfo columnInfo = (PurchaseProductColumnInfo) realm.schema.getColumnInfo(PurchaseProduct.class);
        PurchaseProduct object = null;
        while (objects.hasNext()) {
            object = (PurchaseProduct) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$archived());
                String realmGet$dateTicket = ((PurchaseProductRealmProxyInterface)object).realmGet$dateTicket();
                if (realmGet$dateTicket != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateTicketIndex, rowIndex, realmGet$dateTicket);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$skuId());

                com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = ((PurchaseProductRealmProxyInterface)object).realmGet$skuProduct();
                if (skuProductObj != null) {
                    Long cacheskuProduct = cache.get(skuProductObj);
                    if (cacheskuProduct == null) {
                        cacheskuProduct = SkuProductRealmProxy.insert(realm, skuProductObj, cache);
                    }
                    // The link is set through the Table wrapper here rather than the native static
                    // call used by the single-object insert.
                    table.setLink(columnInfo.skuProductIndex, rowIndex, cacheskuProduct);
                }
            }
        }
    }

    /**
     * Finds the row whose skuId matches, or appends one and writes the key into it, then
     * overwrites every column. Because the row may hold old values, a null dateTicket or a missing
     * link is written explicitly as null. Example: a stored row with dateTicket "x" and an object
     * with dateTicket null ends with the column cleared.
     */
    public static long insertOrUpdate(Realm realm, PurchaseProduct object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PurchaseProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        PurchaseProductColumnInfo columnInfo = (PurchaseProductColumnInfo) realm.schema.getColumnInfo(PurchaseProduct.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The primitive skuId is boxed here so it can be compared against null before the lookup.
        Long primaryKeyValue = ((PurchaseProductRealmProxyInterface) object).realmGet$skuId();
        if (primaryKeyValue != null) {
            rowIndex = table.findFirstLong(pkColumnIndex, ((PurchaseProductRealmProxyInterface) object).realmGet$skuId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key column is filled right after the empty row is added, before the other
            // fields.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PurchaseProductRealmProxyInterface) object).realmGet$skuId());
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$archived());
        String realmGet$dateTicket = ((PurchaseProductRealmProxyInterface)object).realmGet$dateTicket();
        if (realmGet$dateTicket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateTicketIndex, rowIndex, realmGet$dateTicket);
        } else {
            // Clears a value that an existing row may still hold from before.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTicketIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$skuId());

        com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = ((PurchaseProductRealmProxyInterface)object).realmGet$skuProduct();
        if (skuProductObj != null) {
            Long cacheskuProduct = cache.get(skuProductObj);
            if (cacheskuProduct == null) {
                // The linked SkuProduct also goes through insertOrUpdate, so it is matched by its
                // own key rather than always appended.
                cacheskuProduct = SkuProductRealmProxy.insertOrUpdate(realm, skuProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.skuProductIndex, rowIndex, cacheskuProduct);
        } else {
            // Removes any link the existing row had when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.skuProductIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that skips objects already in the cache, with the same
     * find-or-append step for each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PurchaseProduct.class);
        long tableNativePtr = table.getNativeTablePointer();
        PurchaseProductColumnInfo columnInfo = (PurchaseProductColumnInfo) realm.schema.getColumnInfo(PurchaseProduct.class);
        long pkColumnIndex = table.getPrimaryKey();
        PurchaseProduct object = null;
        while (objects.hasNext()) {
            object = (PurchaseProduct) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((PurchaseProductRealmProxyInterface) object).realmGet$skuId();
                if (primaryKeyValue != null) {
                    rowIndex = table.findFirstLong(pkColumnIndex, ((PurchaseProductRealmProxyInterface) object).realmGet$skuId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PurchaseProductRealmProxyInterface) object).realmGet$skuId());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$archived());
                String realmGet$dateTicket = ((PurchaseProductRealmProxyInterface)object).realmGet$dateTicket();
                if (realmGet$dateTicket != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateTicketIndex, rowIndex, realmGet$dateTicket);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateTicketIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, ((PurchaseProductRealmProxyInterface)object).realmGet$skuId());

                com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = ((PurchaseProductRealmProxyInterface)object).realmGet$skuProduct();
                if (skuProductObj != null) {
                    Long cacheskuProduct = cache.get(skuProductObj);
                    if (cacheskuProduct == null) {
                        cacheskuProduct = SkuProductRealmProxy.insertOrUpdate(realm, skuProductObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.skuProductIndex, rowIndex, cacheskuProduct);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.skuProductIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy down to maxDepth levels of links, or null beyond that depth or for
     * a null object. The cache records, for each managed object, the shallowest depth at which it
     * was copied. Example: with maxDepth 1, the root at depth 0 copies its SkuProduct at depth 1,
     * and anything linked from that SkuProduct, at depth 2, comes back null.
     */
    public static PurchaseProduct createDetachedCopy(PurchaseProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        PurchaseProduct unmanagedObject;
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // An earlier copy made at this depth or shallower already followed links at least as
            // far, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (PurchaseProduct) cachedObject.object;
            }
            unmanagedObject = (PurchaseProduct) cachedObject.object;
            // Reached now at a shallower depth, so the same unmanaged object is refilled with the
            // lower depth, letting its link be copied further than before.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PurchaseProduct();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        ((PurchaseProductRealmProxyInterface) unmanagedObject).realmSet$archived(((PurchaseProductRealmProxyInterface) realmObject).realmGet$archived());
        ((PurchaseProductRealmProxyInterface) unmanagedObject).realmSet$dateTicket(((PurchaseProductRealmProxyInterface) realmObject).realmGet$dateTicket());
        ((PurchaseProductRealmProxyInterface) unmanagedObject).realmSet$skuId(((PurchaseProductRealmProxyInterface) realmObject).realmGet$skuId());
        ((PurchaseProductRealmProxyInterface) unmanagedObject).realmSet$skuProduct(SkuProductRealmProxy.createDetachedCopy(((PurchaseProductRealmProxyInterface) realmObject).realmGet$skuProduct(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites archived, dateTicket and the link of a row found by key; skuId is not written
     * because the row was matched on it. The link reuses a cached copy or goes through
     * SkuProductRealmProxy.copyOrUpdate with update forced to true.
     */
    static PurchaseProduct update(Realm realm, PurchaseProduct realmObject, PurchaseProduct newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PurchaseProductRealmProxyInterface) realmObject).realmSet$archived(((PurchaseProductRealmProxyInterface) newObject).realmGet$archived());
        ((PurchaseProductRealmProxyInterface) realmObject).realmSet$dateTicket(((PurchaseProductRealmProxyInterface) newObject).realmGet$dateTicket());
        com.torrodex.decathlonservices.data.osmose.realm.SkuProduct skuProductObj = ((PurchaseProductRealmProxyInterface) newObject).realmGet$skuProduct();
        if (skuProductObj != null) {
            com.torrodex.decathlonservices.data.osmose.realm.SkuProduct cacheskuProduct = (com.torrodex.decathlonservices.data.osmose.realm.SkuProduct) cache.get(skuProductObj);
            if (cacheskuProduct != null) {
                ((PurchaseProductRealmProxyInterface) realmObject).realmSet$skuProduct(cacheskuProduct);
            } else {
                ((PurchaseProductRealmProxyInterface) realmObject).realmSet$skuProduct(SkuProductRealmProxy.copyOrUpdate(realm, skuProductObj, true, cache));
            }
        } else {
            ((PurchaseProductRealmProxyInterface) realmObject).realmSet$skuProduct(null);
        }
        return realmObject;
    }

    /**
     * Shows only "SkuProduct" or "null" for the link rather than its fields, so nested objects are
     * never printed. Example: PurchaseProduct =
     * [{archived:false},{dateTicket:null},{skuId:5},{skuProduct:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PurchaseProduct = [");
        stringBuilder.append("{archived:");
        stringBuilder.append(realmGet$archived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTicket:");
        stringBuilder.append(realmGet$dateTicket() != null ? realmGet$dateTicket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuId:");
        stringBuilder.append(realmGet$skuId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuProduct:");
        stringBuilder.append(realmGet$skuProduct() != null ? "SkuProduct" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and static helpers access to this object's Realm and row, as used by
     * realmSet$skuProduct and copyOrUpdate.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and row index) and no field values,
     * matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 the
        // high half is zero, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, the Realm path, the table name and the row
     * index, that is when they point at the same row, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseProductRealmProxy aPurchaseProduct = (PurchaseProductRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPurchaseProduct.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPurchaseProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPurchaseProduct.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
