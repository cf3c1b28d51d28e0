/*
 * Binds the AchatsPersonnePivotDTO model to a Realm table with an int column totalNbTickets and a
 * link-list column listeAchatsPersonne pointing at AchatPivotV2DTO rows. The static methods create
 * or check the schema (initTable, validateTable), fill managed objects from JSON objects or
 * streams, copy unmanaged objects in (copyOrUpdate, copy), write objects straight to native rows
 * (insert, insertOrUpdate) and build unmanaged copies (createDetachedCopy). For list elements,
 * each one hands off to the matching AchatPivotV2DTORealmProxy method and passes along the same
 * identity cache, so an object reached twice maps to one row or copy. Instance accessors read and
 * write the bound row through proxyState, using the column indices held in the column info that
 * validateTable builds.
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
 * An instance stands for one stored row: its getters and setters go to that row through proxyState
 * instead of to the superclass fields. The accessors take the Realm and row from proxyState, so
 * both must be set before any accessor is called.
 */
public class AchatsPersonnePivotDTORealmProxy extends com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO
        implements RealmObjectProxy, AchatsPersonnePivotDTORealmProxyInterface {

    /**
     * Looks up each column index by field name in the given table when it is constructed. It also
     * passes a name-to-index map to setIndicesMap, so indices can be found by field name as well
     * as through the two fields.
     */
    static final class AchatsPersonnePivotDTOColumnInfo extends ColumnInfo {
        public final long totalNbTicketsIndex;
        public final long listeAchatsPersonneIndex;

        AchatsPersonnePivotDTOColumnInfo(String path, Table table) {
            // Capacity 2 matches the two fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.totalNbTicketsIndex = getValidColumnIndex(path, table, "AchatsPersonnePivotDTO", "totalNbTickets");
            indicesMap.put("totalNbTickets", this.totalNbTicketsIndex);

            this.listeAchatsPersonneIndex = getValidColumnIndex(path, table, "AchatsPersonnePivotDTO", "listeAchatsPersonne");
            indicesMap.put("listeAchatsPersonne", this.listeAchatsPersonneIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Indices into the row's table; every accessor indexes the row with them, so they must come
     * from the same table the row belongs to.
     */
    private final AchatsPersonnePivotDTOColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * Built on the first call to realmGet$listeAchatsPersonne and returned unchanged by every
     * later call on this proxy.
     */
    private RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> listeAchatsPersonneRealmList;

    /**
     * Field names in declaration order, returned by getFieldNames; the list is unmodifiable so
     * callers cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("totalNbTickets");
        fieldNames.add("listeAchatsPersonne");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires an AchatsPersonnePivotDTOColumnInfo; any other ColumnInfo subtype throws
     * ClassCastException here.
     */
    AchatsPersonnePivotDTORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AchatsPersonnePivotDTOColumnInfo) columnInfo;
        this.proxyState = new ProxyState(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class, this);
    }

    @Override public int realmGet$totalNbTickets() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps its low 32 bits, which round-trips what the
        // setter writes: -5 is stored as -5L and read back as -5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalNbTicketsIndex);
    }

    @Override public void realmSet$totalNbTickets(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long loses nothing, e.g. 42 is stored as 42L.
        proxyState.getRow$realm().setLong(columnInfo.totalNbTicketsIndex, (long) value);
    }

    @Override public RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> realmGet$listeAchatsPersonne() {
        proxyState.getRealm$realm().checkIfValid();
        // Returning the cached wrapper means every caller sees the same RealmList over the same
        // stored links, not a snapshot.
        if (listeAchatsPersonneRealmList != null) {
            return listeAchatsPersonneRealmList;
        }
        else {
            // The RealmList wraps the row's link list with the element class and the Realm, so
            // adds and removes on it change the stored links.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.listeAchatsPersonneIndex);
            listeAchatsPersonneRealmList = new RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO>(com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO.class, linkView, proxyState.getRealm$realm());
            return listeAchatsPersonneRealmList;
        }
    }

    @Override public void realmSet$listeAchatsPersonne(RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> value) {
        proxyState.getRealm$realm().checkIfValid();
        // The existing links are cleared before any element is checked. A null value therefore
        // leaves an empty list, and if an element fails a check, only the elements before it stay
        // linked.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.listeAchatsPersonneIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked with isValid and then compared by Realm instance identity (!=), not
        // by path. What the link stores is the element's row index.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates and sets up the table only when it does not exist yet. Otherwise it returns the
     * existing table as it is, so existing columns are neither checked nor changed here.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AchatsPersonnePivotDTO")) {
            Table table = transaction.getTable("class_AchatsPersonnePivotDTO");
            // The false argument makes the int column non-nullable.
            table.addColumn(RealmFieldType.INTEGER, "totalNbTickets", false);
            // A link column needs its target table to exist, so the AchatPivotV2DTO table is
            // created before addColumnLink refers to it.
            if (!transaction.hasTable("class_AchatPivotV2DTO")) {
                AchatPivotV2DTORealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "listeAchatsPersonne", transaction.getTable("class_AchatPivotV2DTO"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_AchatsPersonnePivotDTO");
    }

    /**
     * Checks the stored table against this model and returns the column indices the accessors use.
     * Any mismatch throws RealmMigrationNeededException with the Realm path. The checks run in
     * this order: table present, exactly 2 columns, then for each field its presence, its type,
     * and its nullability or link target.
     */
    public static AchatsPersonnePivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AchatsPersonnePivotDTO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The AchatsPersonnePivotDTO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_AchatsPersonnePivotDTO");
        // Any count other than 2, e.g. 3 after an extra column was added, fails before any column
        // name is looked at.
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps name to type for the two columns, so fields are matched by name whatever order the
        // columns are in.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks below
        // need its indices.
        final AchatsPersonnePivotDTOColumnInfo columnInfo = new AchatsPersonnePivotDTOColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("totalNbTickets")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalNbTickets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalNbTickets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'totalNbTickets' in existing Realm file.");
        }
        // totalNbTickets is a primitive int, so the stored column must not allow null.
        if (table.isColumnNullable(columnInfo.totalNbTicketsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalNbTickets' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalNbTickets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("listeAchatsPersonne")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'listeAchatsPersonne'");
        }
        if (columnTypes.get("listeAchatsPersonne") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'AchatPivotV2DTO' for field 'listeAchatsPersonne'");
        }
        if (!transaction.hasTable("class_AchatPivotV2DTO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_AchatPivotV2DTO' for field 'listeAchatsPersonne'");
        }
        Table table_1 = transaction.getTable("class_AchatPivotV2DTO");
        // The link column's target table must have the same schema as the current AchatPivotV2DTO
        // table.
        if (!table.getLinkTarget(columnInfo.listeAchatsPersonneIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'listeAchatsPersonne': '" + table.getLinkTarget(columnInfo.listeAchatsPersonneIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_AchatsPersonnePivotDTO";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row on every call, whatever update is; update is only passed on to the nested
     * items. A missing key leaves that field untouched, an explicit null for totalNbTickets
     * throws, and an explicit null list clears the links. Example:
     * {"totalNbTickets":3,"listeAchatsPersonne":[{..},{..}]} gives totalNbTickets 3 and two linked
     * items, each built from its array object.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO obj = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        // getInt throws JSONException when the value cannot be read as a number.
        if (json.has("totalNbTickets")) {
            if (json.isNull("totalNbTickets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field totalNbTickets to null.");
            } else {
                ((AchatsPersonnePivotDTORealmProxyInterface) obj).realmSet$totalNbTickets((int) json.getInt("totalNbTickets"));
            }
        }
        if (json.has("listeAchatsPersonne")) {
            if (json.isNull("listeAchatsPersonne")) {
                ((AchatsPersonnePivotDTORealmProxyInterface) obj).realmSet$listeAchatsPersonne(null);
            } else {
                ((AchatsPersonnePivotDTORealmProxyInterface) obj).realmGet$listeAchatsPersonne().clear();
                // The list was cleared just above, so the array replaces the links instead of
                // adding to them. Elements are built by the item proxy and appended in array
                // order.
                JSONArray array = json.getJSONArray("listeAchatsPersonne");
                for (int i = 0; i < array.length(); i++) {
                    com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO item = AchatPivotV2DTORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AchatsPersonnePivotDTORealmProxyInterface) obj).realmGet$listeAchatsPersonne().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token; the reader must be positioned at the start of an
     * object and is left just after its end. Keys are matched by exact name and unknown keys are
     * skipped. Unlike the JSONObject path, the list is not cleared first: stream elements are
     * appended to the new row's list.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO obj = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalNbTickets")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past this value
                    // when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field totalNbTickets to null.");
                } else {
                    ((AchatsPersonnePivotDTORealmProxyInterface) obj).realmSet$totalNbTickets((int) reader.nextInt());
                }
            } else if (name.equals("listeAchatsPersonne")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null list goes through the setter, which clears the links.
                    reader.skipValue();
                    ((AchatsPersonnePivotDTORealmProxyInterface) obj).realmSet$listeAchatsPersonne(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element must be an object that the item proxy reads in full,
                        // leaving the reader on the next element or on the array's end.
                        com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO item = AchatPivotV2DTORealmProxy.createUsingJsonStream(realm, reader);
                        ((AchatsPersonnePivotDTORealmProxyInterface) obj).realmGet$listeAchatsPersonne().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue consumes the whole value, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself if it is already in a Realm with the same path. It throws if the
     * object belongs to a Realm on another thread. Otherwise it returns the cached copy or makes
     * one with copy. The thread check runs first, so a same-path object from another thread throws
     * instead of being returned.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO copyOrUpdate(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO realmObject = null;
        // The cache maps source objects to their managed copies for the whole copy operation, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO) cachedRealmObject;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row and registers it in the cache before copying any field, so a later path
     * back to newObject reuses this row instead of copying again. It then copies the int and links
     * each list element. Cached elements are linked directly; the rest go through
     * AchatPivotV2DTORealmProxy.copyOrUpdate. A null source list leaves the new row's list empty.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO copy(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO) cachedRealmObject;
        } else {
            com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO realmObject = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((AchatsPersonnePivotDTORealmProxyInterface) realmObject).realmSet$totalNbTickets(((AchatsPersonnePivotDTORealmProxyInterface) newObject).realmGet$totalNbTickets());
            RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> listeAchatsPersonneList = ((AchatsPersonnePivotDTORealmProxyInterface) newObject).realmGet$listeAchatsPersonne();
            if (listeAchatsPersonneList != null) {
                RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> listeAchatsPersonneRealmList = ((AchatsPersonnePivotDTORealmProxyInterface) realmObject).realmGet$listeAchatsPersonne();
                for (int i = 0; i < listeAchatsPersonneList.size(); i++) {
                    com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO listeAchatsPersonneItem = listeAchatsPersonneList.get(i);
                    com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO cachelisteAchatsPersonne = (com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO) cache.get(listeAchatsPersonneItem);
                    if (cachelisteAchatsPersonne != null) {
                        listeAchatsPersonneRealmList.add(cachelisteAchatsPersonne);
                    } else {
                        // The same cache and update flag are passed down, so nested copies share
                        // identity tracking with this call.
                        listeAchatsPersonneRealmList.add(AchatPivotV2DTORealmProxy.copyOrUpdate(realm, listeAchatsPersonneList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes the object as a new row with direct native table calls and returns the new row index.
     * The row index is cached before the list is written, so a nested insert that reaches this
     * object again links to this row. Each element's row index comes from the cache or from a
     * nested insert.
     */
    public static long insert(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatsPersonnePivotDTOColumnInfo columnInfo = (AchatsPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalNbTicketsIndex, rowIndex, ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$totalNbTickets());
        RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> listeAchatsPersonneList = ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$listeAchatsPersonne();
        if (listeAchatsPersonneList != null) {
            long listeAchatsPersonneNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listeAchatsPersonneIndex, rowIndex);
            for (com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO listeAchatsPersonneItem : listeAchatsPersonneList) {
                Long cacheItemIndexlisteAchatsPersonne = cache.get(listeAchatsPersonneItem);
                if (cacheItemIndexlisteAchatsPersonne == null) {
                    cacheItemIndexlisteAchatsPersonne = AchatPivotV2DTORealmProxy.insert(realm, listeAchatsPersonneItem, cache);
                }
                LinkView.nativeAdd(listeAchatsPersonneNativeLinkViewPtr, cacheItemIndexlisteAchatsPersonne);
            }
            // The native link view taken for this row is closed once its links have been added.
            LinkView.nativeClose(listeAchatsPersonneNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, so an object listed twice, or
     * already written through another object's list, is written once. Every object must be an
     * AchatsPersonnePivotDTO, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatsPersonnePivotDTOColumnInfo columnInfo = (AchatsPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO object = null;
        while (objects.hasNext()) {
            object = (com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalNbTicketsIndex, rowIndex, ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$totalNbTickets());
                RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> listeAchatsPersonneList = ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$listeAchatsPersonne();
                if (listeAchatsPersonneList != null) {
                    long listeAchatsPersonneNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listeAchatsPersonneIndex, rowIndex);
                    for (com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO listeAchatsPersonneItem : listeAchatsPersonneList) {
                        Long cacheItemIndexlisteAchatsPersonne = cache.get(listeAchatsPersonneItem);
                        if (cacheItemIndexlisteAchatsPersonne == null) {
                            cacheItemIndexlisteAchatsPersonne = AchatPivotV2DTORealmProxy.insert(realm, listeAchatsPersonneItem, cache);
                        }
                        LinkView.nativeAdd(listeAchatsPersonneNativeLinkViewPtr, cacheItemIndexlisteAchatsPersonne);
                    }
                    LinkView.nativeClose(listeAchatsPersonneNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Adds a new empty row on every call and caches the object with that row index. Unlike insert,
     * it always clears the link view before adding, and it writes nested elements through
     * AchatPivotV2DTORealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatsPersonnePivotDTOColumnInfo columnInfo = (AchatsPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalNbTicketsIndex, rowIndex, ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$totalNbTickets());
        // The link view is taken, cleared and closed even when the object's list is null, so that
        // case ends with an empty list.
        long listeAchatsPersonneNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listeAchatsPersonneIndex, rowIndex);
        LinkView.nativeClear(listeAchatsPersonneNativeLinkViewPtr);
        RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> listeAchatsPersonneList = ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$listeAchatsPersonne();
        if (listeAchatsPersonneList != null) {
            for (com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO listeAchatsPersonneItem : listeAchatsPersonneList) {
                Long cacheItemIndexlisteAchatsPersonne = cache.get(listeAchatsPersonneItem);
                if (cacheItemIndexlisteAchatsPersonne == null) {
                    cacheItemIndexlisteAchatsPersonne = AchatPivotV2DTORealmProxy.insertOrUpdate(realm, listeAchatsPersonneItem, cache);
                }
                LinkView.nativeAdd(listeAchatsPersonneNativeLinkViewPtr, cacheItemIndexlisteAchatsPersonne);
            }
        }
        LinkView.nativeClose(listeAchatsPersonneNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; as in the bulk insert, objects already in the cache are
     * skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        AchatsPersonnePivotDTOColumnInfo columnInfo = (AchatsPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO.class);
        com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO object = null;
        while (objects.hasNext()) {
            object = (com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalNbTicketsIndex, rowIndex, ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$totalNbTickets());
                long listeAchatsPersonneNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listeAchatsPersonneIndex, rowIndex);
                LinkView.nativeClear(listeAchatsPersonneNativeLinkViewPtr);
                RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> listeAchatsPersonneList = ((AchatsPersonnePivotDTORealmProxyInterface)object).realmGet$listeAchatsPersonne();
                if (listeAchatsPersonneList != null) {
                    for (com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO listeAchatsPersonneItem : listeAchatsPersonneList) {
                        Long cacheItemIndexlisteAchatsPersonne = cache.get(listeAchatsPersonneItem);
                        if (cacheItemIndexlisteAchatsPersonne == null) {
                            cacheItemIndexlisteAchatsPersonne = AchatPivotV2DTORealmProxy.insertOrUpdate(realm, listeAchatsPersonneItem, cache);
                        }
                        LinkView.nativeAdd(listeAchatsPersonneNativeLinkViewPtr, cacheItemIndexlisteAchatsPersonne);
                    }
                }
                LinkView.nativeClose(listeAchatsPersonneNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links up to maxDepth, where depth 0 is the object
     * itself. A null object or a depth past maxDepth gives null, and at a depth equal to maxDepth
     * the list is set to null instead of copied. Example: maxDepth 1 from depth 0 copies the int
     * and builds one item per list element, each item copied at depth 1. The cache holds, for each
     * managed object, its unmanaged copy and the smallest depth it was reached at.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO createDetachedCopy(com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO)cachedObject.object;
            }
            unmanagedObject = (com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO();
            // Cached before the fields are filled, so a link leading back to this object returns
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of totalNbTickets
        ((AchatsPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$totalNbTickets(((AchatsPersonnePivotDTORealmProxyInterface) realmObject).realmGet$totalNbTickets());

        // Deep copy of listeAchatsPersonne
        if (currentDepth == maxDepth) {
            ((AchatsPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$listeAchatsPersonne(null);
        } else {
            RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> managedlisteAchatsPersonneList = ((AchatsPersonnePivotDTORealmProxyInterface) realmObject).realmGet$listeAchatsPersonne();
            // A fresh list replaces whatever a reused instance held, so refilling it does not
            // append to the old items.
            RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO> unmanagedlisteAchatsPersonneList = new RealmList<com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO>();
            ((AchatsPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$listeAchatsPersonne(unmanagedlisteAchatsPersonneList);
            int nextDepth = currentDepth + 1;
            int size = managedlisteAchatsPersonneList.size();
            for (int i = 0; i < size; i++) {
                // Items share the cache, so an item reached twice becomes one unmanaged instance
                // used in both places.
                com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO item = AchatPivotV2DTORealmProxy.createDetachedCopy(managedlisteAchatsPersonneList.get(i), nextDepth, maxDepth, cache);
                unmanagedlisteAchatsPersonneList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A row that is no longer valid gives the fixed text and no columns are read. Otherwise
        // the list appears only as its size, e.g. AchatsPersonnePivotDTO =
        // [{totalNbTickets:3},{listeAchatsPersonne:RealmList<AchatPivotV2DTO>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AchatsPersonnePivotDTO = [");
        stringBuilder.append("{totalNbTickets:");
        stringBuilder.append(realmGet$totalNbTickets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listeAchatsPersonne:");
        stringBuilder.append("RealmList<AchatPivotV2DTO>[").append(realmGet$listeAchatsPersonne().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 adds 5, while 4294967297 gives
        // (int)(0x100000001 ^ 0x1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The other object must be of exactly this proxy class, and then path, table name and row
        // index must all match. Two proxies on the same row through two Realm instances of the
        // same file therefore count as equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AchatsPersonnePivotDTORealmProxy aAchatsPersonnePivotDTO = (AchatsPersonnePivotDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAchatsPersonnePivotDTO.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAchatsPersonnePivotDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAchatsPersonnePivotDTO.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

}
