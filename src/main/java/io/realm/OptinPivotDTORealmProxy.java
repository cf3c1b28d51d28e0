/*
 * Backs an OptinPivotDTO with one row of a Realm table that has three non-nullable boolean
 * columns: decathlon, ecommerce and partenaire. The static methods create or check that table,
 * resolve the column indices into an OptinPivotDTOColumnInfo, and build rows from JSON, from other
 * objects, or by raw native inserts. A proxy instance reads and writes its own row through
 * ProxyState, after checking that its Realm is still valid, using the indices held in its column
 * info. Detached copies work the other way, filling a plain OptinPivotDTO from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.OptinPivotDTO;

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

public class OptinPivotDTORealmProxy extends OptinPivotDTO
    implements RealmObjectProxy, OptinPivotDTORealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, looked up by name in the given table, so
     * the accessors never search by name on each call.
     */
    static final class OptinPivotDTOColumnInfo extends ColumnInfo {
        public final long decathlonIndex;
        public final long ecommerceIndex;
        public final long partenaireIndex;

        OptinPivotDTOColumnInfo(String path, Table table) {
            // The capacity of 3 matches the three fields, and the same name-to-index pairs are
            // handed to setIndicesMap so the base class can resolve them by field name.
            Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.decathlonIndex = getValidColumnIndex(path, table, "OptinPivotDTO", "decathlon");
            indicesMap.put("decathlon", this.decathlonIndex);
            this.ecommerceIndex = getValidColumnIndex(path, table, "OptinPivotDTO", "ecommerce");
            indicesMap.put("ecommerce", this.ecommerceIndex);
            this.partenaireIndex = getValidColumnIndex(path, table, "OptinPivotDTO", "partenaire");
            indicesMap.put("partenaire", this.partenaireIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the ColumnInfo passed to the constructor; every getter and setter takes its column
     * index from here.
     */
    private final OptinPivotDTOColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; the getters, setters, hashCode and equals all go
     * through it.
     */
    private final ProxyState proxyState;

    /**
     * Field names in schema order, wrapped as unmodifiable because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("decathlon");
        fieldNames.add("ecommerce");
        fieldNames.add("partenaire");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be an OptinPivotDTOColumnInfo, or the cast throws ClassCastException.
     */
    OptinPivotDTORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (OptinPivotDTOColumnInfo) columnInfo;
        this.proxyState = new ProxyState<OptinPivotDTO>(OptinPivotDTO.class, this);
    }

    /**
     * Checks that the Realm is still valid before touching the row, then reads the boolean in this
     * field's column; the cast is redundant, hence the suppressed warning.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$decathlon() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.decathlonIndex);
    }

    /**
     * The value goes straight to the row after the same validity check.
     */
    public void realmSet$decathlon(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.decathlonIndex, value);
    }

    /**
     * Same pattern as realmGet$decathlon, for the ecommerce column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$ecommerce() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ecommerceIndex);
    }

    /**
     * Same pattern as realmSet$decathlon, for the ecommerce column.
     */
    public void realmSet$ecommerce(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ecommerceIndex, value);
    }

    /**
     * Same pattern as realmGet$decathlon, for the partenaire column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$partenaire() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.partenaireIndex);
    }

    /**
     * Same pattern as realmSet$decathlon, for the partenaire column.
     */
    public void realmSet$partenaire(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.partenaireIndex, value);
    }

    /**
     * Creates the table only when it is absent, adding the three boolean columns; the false
     * argument makes each column non-nullable, which validateTable later requires. An existing
     * table is returned as it is, without its columns being checked.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_OptinPivotDTO")) {
            Table table = transaction.getTable("class_OptinPivotDTO");
            table.addColumn(RealmFieldType.BOOLEAN, "decathlon", false);
            table.addColumn(RealmFieldType.BOOLEAN, "ecommerce", false);
            table.addColumn(RealmFieldType.BOOLEAN, "partenaire", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_OptinPivotDTO");
    }

    /**
     * Checks an existing table against this class and returns its column indices; any mismatch
     * throws RealmMigrationNeededException carrying the Realm path. The checks run in this order:
     * the table exists, it has exactly three columns, then for each field its presence, its
     * BOOLEAN type and its non-nullability.
     */
    public static OptinPivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_OptinPivotDTO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The OptinPivotDTO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_OptinPivotDTO");
        // Example: a file with a fourth column fails here with 'expected 3 but was 4', before any
        // single field is inspected.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from column name to type over positions 0 to 2; indexing that range relies
        // on the count check above.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved by name here, before the per-field checks below use them for
        // the nullability test.
        final OptinPivotDTOColumnInfo columnInfo = new OptinPivotDTOColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("decathlon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'decathlon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("decathlon") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'decathlon' in existing Realm file.");
        }
        // A nullable column cannot back a primitive boolean, so it is rejected here.
        if (table.isColumnNullable(columnInfo.decathlonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'decathlon' does support null values in the existing Realm file. Use corresponding boxed type for field 'decathlon' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ecommerce")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ecommerce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ecommerce") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'ecommerce' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ecommerceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ecommerce' does support null values in the existing Realm file. Use corresponding boxed type for field 'ecommerce' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("partenaire")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'partenaire' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("partenaire") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'partenaire' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.partenaireIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'partenaire' does support null values in the existing Realm file. Use corresponding boxed type for field 'partenaire' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The name carries the class_ prefix, the same string that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_OptinPivotDTO";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object first, then writes only the keys that are present in json; an explicit
     * null for any of the three throws IllegalArgumentException, because the fields are primitive
     * booleans.
     */
    public static OptinPivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        OptinPivotDTO obj = realm.createObject(OptinPivotDTO.class);
        // has and isNull are tested separately: a missing key leaves the field untouched, while a
        // key present with null is an error. getBoolean throws JSONException when the value is
        // neither a boolean nor the string true or false.
        if (json.has("decathlon")) {
            if (json.isNull("decathlon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field decathlon to null.");
            } else {
                ((OptinPivotDTORealmProxyInterface) obj).realmSet$decathlon((boolean)json.getBoolean("decathlon"));
            }
        }
        if (json.has("ecommerce")) {
            if (json.isNull("ecommerce")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ecommerce to null.");
            } else {
                ((OptinPivotDTORealmProxyInterface) obj).realmSet$ecommerce((boolean)json.getBoolean("ecommerce"));
            }
        }
        if (json.has("partenaire")) {
            if (json.isNull("partenaire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field partenaire to null.");
            } else {
                ((OptinPivotDTORealmProxyInterface) obj).realmSet$partenaire((boolean)json.getBoolean("partenaire"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token from a reader that must sit at its opening brace; keys
     * may come in any order, and unknown keys are skipped together with their values. The object
     * is created before parsing begins.
     */
    public static OptinPivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OptinPivotDTO obj = realm.createObject(OptinPivotDTO.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("decathlon")) {
                // The null is consumed with skipValue before the throw, so the reader has already
                // moved past that value when the exception escapes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field decathlon to null.");
                } else {
                    ((OptinPivotDTORealmProxyInterface) obj).realmSet$decathlon((boolean)reader.nextBoolean());
                }
            } else if (name.equals("ecommerce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ecommerce to null.");
                } else {
                    ((OptinPivotDTORealmProxyInterface) obj).realmSet$ecommerce((boolean)reader.nextBoolean());
                }
            } else if (name.equals("partenaire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field partenaire to null.");
                } else {
                    ((OptinPivotDTORealmProxyInterface) obj).realmSet$partenaire((boolean)reader.nextBoolean());
                }
            } else {
                // skipValue skips a whole value, nested objects and arrays included, so the reader
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the method returns only after the whole object has been
        // read.
        reader.endObject();
        return obj;
    }

    /**
     * Refuses objects bound to a Realm on another thread, first of all. After that it returns the
     * argument unchanged if it already belongs to a Realm with the same path, returns the cached
     * copy if this source was seen earlier in the same operation, and otherwise makes a fresh
     * copy.
     */
    public static OptinPivotDTO copyOrUpdate(Realm realm, OptinPivotDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OptinPivotDTO) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new object and records it in cache before copying the three booleans, so a later
     * lookup of the same source in this operation returns this copy instead of making a second
     * one.
     */
    public static OptinPivotDTO copy(Realm realm, OptinPivotDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OptinPivotDTO) cachedRealmObject;
        }
        OptinPivotDTO realmObject = realm.createObject(OptinPivotDTO.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((OptinPivotDTORealmProxyInterface) realmObject).realmSet$decathlon(((OptinPivotDTORealmProxyInterface) newObject).realmGet$decathlon());
        ((OptinPivotDTORealmProxyInterface) realmObject).realmSet$ecommerce(((OptinPivotDTORealmProxyInterface) newObject).realmGet$ecommerce());
        ((OptinPivotDTORealmProxyInterface) realmObject).realmSet$partenaire(((OptinPivotDTORealmProxyInterface) newObject).realmGet$partenaire());
        return realmObject;
    }

    /**
     * Adds one empty row through the native table pointer, maps object to its row index in cache,
     * then writes the three booleans directly; unlike the iterator form it does not check the
     * cache first, so each call adds a row. Returns the new row index.
     */
    public static long insert(Realm realm, OptinPivotDTO object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OptinPivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        OptinPivotDTOColumnInfo columnInfo = (OptinPivotDTOColumnInfo) realm.schema.getColumnInfo(OptinPivotDTO.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.decathlonIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$decathlon());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ecommerceIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$ecommerce());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.partenaireIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$partenaire());
        return rowIndex;
    }

    /**
     * Inserts each object not already in cache, so an iterator yielding a, b, a adds two rows.
     * Each element is cast to OptinPivotDTO, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OptinPivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        OptinPivotDTOColumnInfo columnInfo = (OptinPivotDTOColumnInfo) realm.schema.getColumnInfo(OptinPivotDTO.class);
        OptinPivotDTO object = null;
        while (objects.hasNext()) {
            object = (OptinPivotDTO)objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.decathlonIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$decathlon());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ecommerceIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$ecommerce());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.partenaireIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$partenaire());
            }
        }
    }

    /**
     * Follows the same steps as the single insert: one new row per call, with the three booleans
     * copied from object.
     */
    public static long insertOrUpdate(Realm realm, OptinPivotDTO object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OptinPivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        OptinPivotDTOColumnInfo columnInfo = (OptinPivotDTOColumnInfo) realm.schema.getColumnInfo(OptinPivotDTO.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.decathlonIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$decathlon());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ecommerceIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$ecommerce());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.partenaireIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$partenaire());
        return rowIndex;
    }

    /**
     * Same steps per object, and the same cache check, as the iterator form of insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OptinPivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        OptinPivotDTOColumnInfo columnInfo = (OptinPivotDTOColumnInfo) realm.schema.getColumnInfo(OptinPivotDTO.class);
        OptinPivotDTO object = null;
        while (objects.hasNext()) {
            object = (OptinPivotDTO)objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.decathlonIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$decathlon());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ecommerceIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$ecommerce());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.partenaireIndex, rowIndex, ((OptinPivotDTORealmProxyInterface)object).realmGet$partenaire());
            }
        }
    }

    /**
     * Builds an unmanaged OptinPivotDTO that holds the current values. Returns null for a null
     * object, or once currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied and depth
     * 1 gives null.
     */
    public static OptinPivotDTO createDetachedCopy(OptinPivotDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        OptinPivotDTO unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OptinPivotDTO)cachedObject.object;
            }
            // Example: an object first copied at depth 2 and now reached at depth 1 is refilled
            // below and its minDepth drops to 1; reached again at depth 3, it is returned
            // untouched.
            unmanagedObject = (OptinPivotDTO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new OptinPivotDTO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OptinPivotDTORealmProxyInterface) unmanagedObject).realmSet$decathlon(((OptinPivotDTORealmProxyInterface) realmObject).realmGet$decathlon());
        ((OptinPivotDTORealmProxyInterface) unmanagedObject).realmSet$ecommerce(((OptinPivotDTORealmProxyInterface) realmObject).realmGet$ecommerce());
        ((OptinPivotDTORealmProxyInterface) unmanagedObject).realmSet$partenaire(((OptinPivotDTORealmProxyInterface) realmObject).realmGet$partenaire());
        return unmanagedObject;
    }

    /**
     * Gives 'Invalid object' once the row is no longer valid, and otherwise text such as
     * OptinPivotDTO = [{decathlon:true},{ecommerce:false},{partenaire:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OptinPivotDTO = [");
        stringBuilder.append("{decathlon:");
        stringBuilder.append(realmGet$decathlon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ecommerce:");
        stringBuilder.append(realmGet$ecommerce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partenaire:");
        stringBuilder.append(realmGet$partenaire());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that copyOrUpdate reads to find the Realm this object belongs to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not the field values: the Realm path, the table name and the row
     * index, combined with the usual 17 and 31 scheme.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before the int cast; for example row index 5
        // adds 5, while 2^32+1 becomes 2^32 after the XOR and adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point to the same row index of
     * the same table, in a Realm at the same path; field values are never compared. This matches
     * hashCode, which hashes the same three parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptinPivotDTORealmProxy aOptinPivotDTO = (OptinPivotDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOptinPivotDTO.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOptinPivotDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aOptinPivotDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
