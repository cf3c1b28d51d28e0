/*
 * Maps AdresseEtenduePivotDTO, whose one stored field is the long id, onto the Realm table
 * "class_AdresseEtenduePivotDTO". initTable creates that single INTEGER column. validateTable
 * checks an existing file against it and builds the column info holding the id index. The JSON and
 * copy methods create managed objects and set id, the insert methods write rows directly through
 * native table calls, and createDetachedCopy builds a plain unmanaged object. Each proxy instance
 * is bound to one row through ProxyState, and equals and hashCode identify it by Realm path, table
 * name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.AdresseEtenduePivotDTO;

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

public class AdresseEtenduePivotDTORealmProxy extends AdresseEtenduePivotDTO
		implements RealmObjectProxy, AdresseEtenduePivotDTORealmProxyInterface {

	/**
	 * Resolves the index of the id column once and registers it under "id" in the indices map, so
	 * the accessors read by index instead of looking the column up by name.
	 */
	static final class AdresseEtenduePivotDTOColumnInfo extends ColumnInfo {

		public final long idIndex;

		AdresseEtenduePivotDTOColumnInfo(String path, Table table) {
			// The map is sized 1 because id is the only column.
			final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
			this.idIndex = getValidColumnIndex(path, table, "AdresseEtenduePivotDTO", "id");
			indicesMap.put("id", this.idIndex);

			setIndicesMap(indicesMap);
		}
	}

	/**
	 * Supplied by the constructor; the accessors use its idIndex for every read and write.
	 */
	private final AdresseEtenduePivotDTOColumnInfo columnInfo;
	/**
	 * Holds the Realm and the row this proxy is bound to; each accessor, toString, equals and
	 * hashCode go through it.
	 */
	private final ProxyState proxyState;
	private static final List<String> FIELD_NAMES;
	static {
		// Built once, then wrapped unmodifiable so getFieldNames can hand out this same instance
		// without callers being able to change it.
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("id");
		FIELD_NAMES = Collections.unmodifiableList(fieldNames);
	}

	AdresseEtenduePivotDTORealmProxy(ColumnInfo columnInfo) {
		// The cast throws ClassCastException if the caller passes column info of another class.
		this.columnInfo = (AdresseEtenduePivotDTOColumnInfo) columnInfo;
		this.proxyState = new ProxyState(AdresseEtenduePivotDTO.class, this);
	}

	@SuppressWarnings("cast")
	public long realmGet$id() {
		// The Realm is checked before the row is touched, so an unusable Realm is reported before
		// any read.
		proxyState.getRealm$realm().checkIfValid();
		return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
	}

	public void realmSet$id(long value) {
		// The same validity check guards the write.
		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
	}

	@SuppressWarnings("cast")
	public static Table initTable(ImplicitTransaction transaction) {
		// The column is created only for a new table. An existing table is returned unchanged, so
		// any mismatch in it is found by validateTable, not corrected here.
		if (!transaction.hasTable("class_AdresseEtenduePivotDTO")) {
			Table table = transaction.getTable("class_AdresseEtenduePivotDTO");
			// The id column is declared non-nullable, matching the primitive long accessor.
			table.addColumn(RealmFieldType.INTEGER, "id", false);
			table.setPrimaryKey("");
			return table;
		}
		return transaction.getTable("class_AdresseEtenduePivotDTO");
	}

	/**
	 * Checks run in a fixed order, and the first failure throws RealmMigrationNeededException with
	 * the file path: table present, exactly one column, id present, id of type INTEGER, id not
	 * nullable. For example, a table with columns id and one extra column fails the count check
	 * with "expected 1 but was 2".
	 */
	public static AdresseEtenduePivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
		if (!transaction.hasTable("class_AdresseEtenduePivotDTO")) {
			throw new RealmMigrationNeededException(transaction.getPath(),
					"The AdresseEtenduePivotDTO class is missing from the schema for this Realm.");
		}
		Table table = transaction.getTable("class_AdresseEtenduePivotDTO");
		if (table.getColumnCount() != 1) {
			throw new RealmMigrationNeededException(transaction.getPath(),
					"Field count does not match - expected 1 but was " + table.getColumnCount());
		}
		Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
		// The bound of 1 matches the column count already checked above.
		for (long i = 0; i < 1; i++) {
			columnTypes.put(table.getColumnName(i), table.getColumnType(i));
		}

		// The column info is built before the per-field checks because the nullability test below
		// needs its idIndex.
		final AdresseEtenduePivotDTOColumnInfo columnInfo = new AdresseEtenduePivotDTOColumnInfo(
				transaction.getPath(), table);

		if (!columnTypes.containsKey("id")) {
			throw new RealmMigrationNeededException(transaction.getPath(),
					"Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("id") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.getPath(),
					"Invalid type 'long' for field 'id' in existing Realm file.");
		}
		if (table.isColumnNullable(columnInfo.idIndex)) {
			throw new RealmMigrationNeededException(transaction.getPath(),
					"Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
		}

		return columnInfo;
	}

	public static String getTableName() {
		return "class_AdresseEtenduePivotDTO";
	}

	public static List<String> getFieldNames() {
		return FIELD_NAMES;
	}

	/**
	 * Always creates a new managed object first and then sets id only if the key is present. For
	 * {"id": 42} the row gets 42, for {} id is left as initialised by createObject, and for {"id":
	 * null} an IllegalArgumentException is thrown after the row has already been created.
	 */
	public static AdresseEtenduePivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
			boolean update) throws JSONException {
		AdresseEtenduePivotDTO obj = realm.createObject(AdresseEtenduePivotDTO.class);
		AdresseEtenduePivotDTORealmProxyInterface objProxy = (AdresseEtenduePivotDTORealmProxyInterface) obj;
		if (json.has("id")) {
			if (json.isNull("id")) {
				throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
			} else {
				objProxy.realmSet$id((long) json.getLong("id"));
			}
		}
		return obj;
	}

	/**
	 * Expects the reader to be positioned at the start of an object and consumes it through
	 * endObject. Unknown names are skipped. A null id is skipped before the exception is thrown,
	 * so the reader ends up past that value.
	 */
	public static AdresseEtenduePivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
			throws IOException {
		AdresseEtenduePivotDTO obj = realm.createObject(AdresseEtenduePivotDTO.class);
		AdresseEtenduePivotDTORealmProxyInterface objProxy = (AdresseEtenduePivotDTORealmProxyInterface) obj;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("id")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
				} else {
					objProxy.realmSet$id((long) reader.nextLong());
				}
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return obj;
	}

	/**
	 * Has three outcomes. A managed object from another thread's Realm throws
	 * IllegalArgumentException. An object already managed by a Realm with the same path is
	 * returned as is. Anything else is looked up in the cache, and only then copied, so within one
	 * operation the same source yields a single copy.
	 */
	public static AdresseEtenduePivotDTO copyOrUpdate(Realm realm, AdresseEtenduePivotDTO object,
			boolean update, Map<RealmModel, RealmObjectProxy> cache) {
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
			throw new IllegalArgumentException(
					"Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		if (object instanceof RealmObjectProxy
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
						.equals(realm.getPath())) {
			return object;
		}
		AdresseEtenduePivotDTO realmObject = (AdresseEtenduePivotDTO) cache.get(object);
		if (realmObject != null) {
			return realmObject;
		} else {
			return copy(realm, object, update, cache);
		}
	}

	public static AdresseEtenduePivotDTO copy(Realm realm, AdresseEtenduePivotDTO newObject,
			boolean update, Map<RealmModel, RealmObjectProxy> cache) {
		AdresseEtenduePivotDTO realmObject = (AdresseEtenduePivotDTO) cache.get(newObject);
		if (realmObject != null) {
			return realmObject;
		} else {
			// The copy is put in the cache before its fields are set, so later lookups of the same
			// source within this operation find it.
			realmObject = realm.createObject(AdresseEtenduePivotDTO.class);
			cache.put(newObject, (RealmObjectProxy) realmObject);
			AdresseEtenduePivotDTORealmProxyInterface realmObjectSource = (AdresseEtenduePivotDTORealmProxyInterface) newObject;
			AdresseEtenduePivotDTORealmProxyInterface realmObjectCopy = (AdresseEtenduePivotDTORealmProxyInterface) realmObject;
			realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
			return realmObject;
		}
	}

	/**
	 * Appends one empty row, records its index in the cache keyed by the object, and writes id
	 * with a native call, bypassing the proxy accessors. Unlike the iterator version, it does not
	 * consult the cache first and returns the new row index.
	 */
	public static long insert(Realm realm, AdresseEtenduePivotDTO object,
			Map<RealmModel, Long> cache) {
		Table table = realm.getTable(AdresseEtenduePivotDTO.class);
		long tableNativePtr = table.getNativeTablePointer();
		AdresseEtenduePivotDTOColumnInfo columnInfo = (AdresseEtenduePivotDTOColumnInfo) realm.schema
				.getColumnInfo(AdresseEtenduePivotDTO.class);
		long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
		cache.put(object, Long.valueOf(rowIndex));
		Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
				((AdresseEtenduePivotDTORealmProxyInterface) object).realmGet$id());
		return rowIndex;
	}

	/**
	 * Column info and the native table pointer are fetched once for the whole batch. Objects
	 * already in the cache are skipped, so an iterator yielding a, b, a adds two rows.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		Table table = realm.getTable(AdresseEtenduePivotDTO.class);
		long tableNativePtr = table.getNativeTablePointer();
		AdresseEtenduePivotDTOColumnInfo columnInfo = (AdresseEtenduePivotDTOColumnInfo) realm.schema
				.getColumnInfo(AdresseEtenduePivotDTO.class);
		AdresseEtenduePivotDTO object = null;
		while (objects.hasNext()) {
			object = (AdresseEtenduePivotDTO) objects.next();
			if (!cache.containsKey(object)) {
				long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
				cache.put(object, Long.valueOf(rowIndex));
				Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
						((AdresseEtenduePivotDTORealmProxyInterface) object).realmGet$id());
			}
		}
	}

	/**
	 * Follows the same steps as the single insert: a new row is appended and id is written, with
	 * no lookup of an existing row.
	 */
	public static long insertOrUpdate(Realm realm, AdresseEtenduePivotDTO object,
			Map<RealmModel, Long> cache) {
		Table table = realm.getTable(AdresseEtenduePivotDTO.class);
		long tableNativePtr = table.getNativeTablePointer();
		AdresseEtenduePivotDTOColumnInfo columnInfo = (AdresseEtenduePivotDTOColumnInfo) realm.schema
				.getColumnInfo(AdresseEtenduePivotDTO.class);
		long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
		cache.put(object, Long.valueOf(rowIndex));
		Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
				((AdresseEtenduePivotDTORealmProxyInterface) object).realmGet$id());
		return rowIndex;
	}

	/**
	 * Same batch steps as the iterator insert, including skipping objects already in the cache.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		Table table = realm.getTable(AdresseEtenduePivotDTO.class);
		long tableNativePtr = table.getNativeTablePointer();
		AdresseEtenduePivotDTOColumnInfo columnInfo = (AdresseEtenduePivotDTOColumnInfo) realm.schema
				.getColumnInfo(AdresseEtenduePivotDTO.class);
		AdresseEtenduePivotDTO object = null;
		while (objects.hasNext()) {
			object = (AdresseEtenduePivotDTO) objects.next();
			if (!cache.containsKey(object)) {
				long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
				cache.put(object, Long.valueOf(rowIndex));
				Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
						((AdresseEtenduePivotDTORealmProxyInterface) object).realmGet$id());
			}
		}
	}

	/**
	 * Returns null past maxDepth or for null input. The cache keeps, for each source, the
	 * shallowest depth at which it was copied. A cached copy at minDepth 3 is returned unchanged
	 * for a call at depth 5 (5 >= 3). A call at depth 1 reuses that instance, lowers minDepth to 1
	 * and copies id again.
	 */
	public static AdresseEtenduePivotDTO createDetachedCopy(AdresseEtenduePivotDTO realmObject,
			int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
		AdresseEtenduePivotDTO standaloneObject;
		if (cachedObject != null) {
			if (currentDepth >= cachedObject.minDepth) {
				return (AdresseEtenduePivotDTO) cachedObject.object;
			}
			standaloneObject = (AdresseEtenduePivotDTO) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		} else {
			standaloneObject = new AdresseEtenduePivotDTO();
			cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
		}
		AdresseEtenduePivotDTORealmProxyInterface standaloneObjectProxy = (AdresseEtenduePivotDTORealmProxyInterface) standaloneObject;
		AdresseEtenduePivotDTORealmProxyInterface realmObjectProxy = (AdresseEtenduePivotDTORealmProxyInterface) realmObject;
		standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
		return standaloneObject;
	}

	@Override
	public String toString() {
		// An invalid object prints a fixed text instead of reading its row. A valid one with id 42
		// prints "AdresseEtenduePivotDTO = [{id:42}]".
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("AdresseEtenduePivotDTO = [");
		stringBuilder.append("{id:");
		stringBuilder.append(realmGet$id());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Combines the Realm path, table name and row index with the usual 17/31 scheme, so two
	 * proxies on the same row hash alike. The 64-bit row index is folded to 32 bits by XOR-ing its
	 * halves.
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
	 * Proxies are equal when their class, Realm path, table name and row index all match. Field
	 * values are not compared, so two rows holding the same id are unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		AdresseEtenduePivotDTORealmProxy aAdresseEtenduePivotDTO = (AdresseEtenduePivotDTORealmProxy) o;

		String path = proxyState.getRealm$realm().getPath();
		String otherPath = aAdresseEtenduePivotDTO.proxyState.getRealm$realm().getPath();
		// The null-safe comparison treats two null paths as equal; the same pattern is used for
		// table names below.
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aAdresseEtenduePivotDTO.proxyState.getRow$realm().getTable()
				.getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;

		if (proxyState.getRow$realm().getIndex() != aAdresseEtenduePivotDTO.proxyState.getRow$realm()
				.getIndex())
			return false;

		return true;
	}

}
