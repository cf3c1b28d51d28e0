/*
 * Maps a StoreInfo model onto one row of a Realm table that has a nullable message string column
 * and seven link-list columns pointing at Schedule, NationalEvent, StoreEvent, StoreService and
 * Welcome rows. Proxy instances act as managed objects: their accessors first check that the
 * owning Realm is still usable and then read or write the bound row through proxyState, and each
 * RealmList wrapper is built once and then kept. The static methods build or check the table
 * layout, create rows from a JSONObject or a streaming reader, copy unmanaged object graphs into a
 * Realm, bulk-insert through native table calls and make detached unmanaged copies. Each graph
 * walk threads a caller-supplied identity map through the nested proxies, so an object reached
 * twice, even through a cycle, yields one row or one copy. Columns are always addressed through
 * the indices held in a StoreInfoColumnInfo, which validateTable builds from the table that is
 * actually on disk.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.NationalEvent;
import com.torrodex.decathlonservices.data.osmose.realm.Schedule;
import com.torrodex.decathlonservices.data.osmose.realm.StoreEvent;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.data.osmose.realm.StoreService;
import com.torrodex.decathlonservices.data.osmose.realm.Welcome;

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
 * Managed proxy for StoreInfo. Each instance is bound to one table row through proxyState, and it
 * overrides the model's realmGet$ and realmSet$ accessors so that reads and writes go to the
 * database row rather than to Java fields. The static methods below never touch an instance. They
 * serve schema setup, JSON import, copying, insertion and detaching for the StoreInfo class as a
 * whole.
 */
@SuppressWarnings("all")
public class StoreInfoRealmProxy extends StoreInfo
    implements RealmObjectProxy, StoreInfoRealmProxyInterface {

    /**
     * Caches the column index of each of the eight StoreInfo fields in the table as it exists on
     * disk, so accessors can address columns by number instead of looking up names on every
     * access. All index fields are final and set once in the constructor, so a table whose layout
     * changes needs a new instance of this class.
     */
    static final class StoreInfoColumnInfo extends ColumnInfo {

        /**
         * Index of the nullable string column. The seven fields that follow hold the indices of
         * link-list columns, one per related list.
         */
        public final long directorMsgIndex;
        /**
         * Link-list column indices. Both the native writes in insert and insertOrUpdate and the
         * getLinkList calls in the accessors use these numbers directly, so they must match the
         * table the row belongs to.
         */
        public final long closureSchedulesIndex;
        public final long exceptionalSchedulesIndex;
        public final long nationalEventsIndex;
        public final long standardSchedulesIndex;
        public final long storeEventsIndex;
        public final long storeServicesIndex;
        public final long welcomesIndex;

        /**
         * Resolves every index by name through getValidColumnIndex, passing the Realm path and
         * class name so that any error can say where the mismatch is. The same numbers are also
         * stored in a name-to-index map, which keeps lookups by name consistent with the typed
         * fields.
         */
        StoreInfoColumnInfo(String path, Table table) {
            // Sized for the eight entries added below, one for each field listed in FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            // Each index is resolved and then immediately recorded in the map under the same field
            // name, so the typed field and its map entry cannot diverge.
            this.directorMsgIndex = getValidColumnIndex(path, table, "StoreInfo", "directorMsg");
            indicesMap.put("directorMsg", this.directorMsgIndex);

            // The seven link-list columns are resolved in the same order in which initTable
            // creates them and FIELD_NAMES lists them.
            this.closureSchedulesIndex = getValidColumnIndex(path, table, "StoreInfo", "closureSchedules");
            indicesMap.put("closureSchedules", this.closureSchedulesIndex);
            this.exceptionalSchedulesIndex = getValidColumnIndex(path, table, "StoreInfo", "exceptionalSchedules");
            indicesMap.put("exceptionalSchedules", this.exceptionalSchedulesIndex);
            this.nationalEventsIndex = getValidColumnIndex(path, table, "StoreInfo", "nationalEvents");
            indicesMap.put("nationalEvents", this.nationalEventsIndex);
            this.standardSchedulesIndex = getValidColumnIndex(path, table, "StoreInfo", "standardSchedules");
            indicesMap.put("standardSchedules", this.standardSchedulesIndex);
            this.storeEventsIndex = getValidColumnIndex(path, table, "StoreInfo", "storeEvents");
            indicesMap.put("storeEvents", this.storeEventsIndex);
            this.storeServicesIndex = getValidColumnIndex(path, table, "StoreInfo", "storeServices");
            indicesMap.put("storeServices", this.storeServicesIndex);
            this.welcomesIndex = getValidColumnIndex(path, table, "StoreInfo", "welcomes");
            indicesMap.put("welcomes", this.welcomesIndex);

            // The map is handed over only after all eight entries are present, so the registered
            // map never holds a partial set of columns.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions for the bound table, set once in the constructor. Every getter and setter
     * reads its column index from here rather than looking up names.
     */
    private final StoreInfoColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm instance and row. Every accessor goes through it, and equals
     * and hashCode derive identity from the Realm path, table name and row index it exposes.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built list wrappers, one field per link column. Each stays null until its getter
     * first runs and is then returned on every later call, so callers receive the same RealmList
     * object each time. The setters never assign these fields; they edit the row's link list
     * directly through a freshly fetched LinkView.
     */
    private RealmList<Schedule> closureSchedulesRealmList;
    private RealmList<Schedule> exceptionalSchedulesRealmList;
    private RealmList<NationalEvent> nationalEventsRealmList;
    private RealmList<Schedule> standardSchedulesRealmList;
    private RealmList<StoreEvent> storeEventsRealmList;
    private RealmList<StoreService> storeServicesRealmList;
    private RealmList<Welcome> welcomesRealmList;
    /**
     * Field names in declaration order, built once in the static block below and shared by every
     * caller of getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in the same order that initTable adds columns: directorMsg first, then the seven
        // lists from closureSchedules to welcomes.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("directorMsg");
        fieldNames.add("closureSchedules");
        fieldNames.add("exceptionalSchedules");
        fieldNames.add("nationalEvents");
        fieldNames.add("standardSchedules");
        fieldNames.add("storeEvents");
        fieldNames.add("storeServices");
        fieldNames.add("welcomes");
        // Wrapped as unmodifiable so that callers of getFieldNames cannot change the shared list;
        // an attempted change throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private constructor. The argument must actually be a StoreInfoColumnInfo, or the
     * cast throws ClassCastException at construction rather than later at first column access.
     */
    StoreInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (StoreInfoColumnInfo) columnInfo;
        // The ProxyState is created with only the model class and this proxy. The Realm and row it
        // returns to the accessors are read from it at call time, not stored in this class.
        this.proxyState = new ProxyState<StoreInfo>(StoreInfo.class, this);
    }

    /**
     * Reads the message from the bound row at directorMsgIndex. A stored null comes back as null,
     * because the column is created nullable by initTable and validateTable rejects a non-nullable
     * one.
     */
    @SuppressWarnings("cast")
    public String realmGet$directorMsg() {
        // The validity check runs before any row access, so using a proxy whose Realm is closed or
        // on the wrong thread fails here instead of reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directorMsgIndex);
    }

    /**
     * Writes through to the row immediately; nothing is kept in a Java field, so another proxy for
     * the same row sees the new value.
     */
    public void realmSet$directorMsg(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is routed to setNull, because setString takes a non-null String. This depends on
        // the column being nullable, which initTable guarantees for new tables.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directorMsgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directorMsgIndex, (String) value);
    }

    /**
     * Returns a RealmList backed by the row's closureSchedules link list. The first call wraps the
     * LinkView for that column and stores the wrapper; later calls return the stored instance and
     * skip the native lookup, although the validity check still runs every time.
     */
    @SuppressWarnings("cast")
    public RealmList<Schedule> realmGet$closureSchedules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (closureSchedulesRealmList != null) {
            // Cached path: the same RealmList object is returned on every call after the first, so
            // callers can compare it by reference.
            return closureSchedulesRealmList;
        } else {
            // getLinkList gives a view of this row's list of row indices into class_Schedule. The
            // RealmList turns those indices into Schedule objects on access.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.closureSchedulesIndex);
            closureSchedulesRealmList = new RealmList<Schedule>(Schedule.class, linkView, proxyState.getRealm$realm());
            return closureSchedulesRealmList;
        }
    }

    /**
     * Replaces the whole closureSchedules list. Existing links are cleared first, so passing null
     * or an empty list leaves the column empty. Every element must be a valid managed object
     * belonging to this same Realm instance, because only its row index is stored. If an element
     * fails a check partway through, the links already added before it stay and the old links are
     * gone.
     */
    public void realmSet$closureSchedules(RealmList<Schedule> value) {
        proxyState.getRealm$realm().checkIfValid();
        // A fresh LinkView is fetched here instead of going through the cached RealmList, so this
        // works whether or not the getter has run.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.closureSchedulesIndex);
        // Clearing happens before the null check, which is why null means "empty list" rather than
        // "leave unchanged".
        links.clear();
        // Null stops after the clear: the column stays as an empty list, not an absent one.
        if (value == null) {
            return;
        }
        // Elements are processed in the argument's order, so the links end up in that order. A
        // duplicate element adds another link to the same row rather than being merged.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // An unmanaged or deleted object has no usable row index, so it is rejected before
            // anything is read from its proxy state.
            if (!RealmObject.isValid((RealmModel) linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            // Compared by reference to the Realm instance, so an object from another Realm
            // instance fails even if that instance has the same file open.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            // Only the target row's index is written into the link list; the element's Java proxy
            // object is not retained.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy wrapping as closureSchedules, but for the exceptionalSchedules column, with its
     * own cached field, so each list column keeps its own wrapper.
     */
    @SuppressWarnings("cast")
    public RealmList<Schedule> realmGet$exceptionalSchedules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (exceptionalSchedulesRealmList != null) {
            return exceptionalSchedulesRealmList;
        } else {
            // Fetched only on the first call; afterwards exceptionalSchedulesRealmList is returned
            // directly.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.exceptionalSchedulesIndex);
            exceptionalSchedulesRealmList = new RealmList<Schedule>(Schedule.class, linkView, proxyState.getRealm$realm());
            return exceptionalSchedulesRealmList;
        }
    }

    /**
     * Replaces the exceptionalSchedules links with the same rules as the closureSchedules setter:
     * clear first, null means empty, and each element must be a valid object from this Realm
     * instance.
     */
    public void realmSet$exceptionalSchedules(RealmList<Schedule> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.exceptionalSchedulesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid((RealmModel) linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the nationalEvents link list, whose targets are rows of class_NationalEvent,
     * and caches the wrapper in nationalEventsRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<NationalEvent> realmGet$nationalEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (nationalEventsRealmList != null) {
            return nationalEventsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.nationalEventsIndex);
            nationalEventsRealmList = new RealmList<NationalEvent>(NationalEvent.class, linkView, proxyState.getRealm$realm());
            return nationalEventsRealmList;
        }
    }

    /**
     * Rewrites the nationalEvents links from value in iteration order. The setter never changes
     * the type of the target table; the elements' rows are assumed to be NationalEvent rows
     * because of the parameter type.
     */
    public void realmSet$nationalEvents(RealmList<NationalEvent> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.nationalEventsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid((RealmModel) linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the standardSchedules list. This is the third of three Schedule-typed lists,
     * each stored in its own column even though all of them point into class_Schedule.
     */
    @SuppressWarnings("cast")
    public RealmList<Schedule> realmGet$standardSchedules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (standardSchedulesRealmList != null) {
            return standardSchedulesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.standardSchedulesIndex);
            standardSchedulesRealmList = new RealmList<Schedule>(Schedule.class, linkView, proxyState.getRealm$realm());
            return standardSchedulesRealmList;
        }
    }

    /**
     * Rewrites the standardSchedules links. A Schedule object may appear here and also in the
     * other two schedule lists; each list stores its own link to the same row.
     */
    public void realmSet$standardSchedules(RealmList<Schedule> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.standardSchedulesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid((RealmModel) linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the storeEvents link list, whose targets are rows of class_StoreEvent, and
     * keeps the wrapper in storeEventsRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<StoreEvent> realmGet$storeEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (storeEventsRealmList != null) {
            return storeEventsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.storeEventsIndex);
            storeEventsRealmList = new RealmList<StoreEvent>(StoreEvent.class, linkView, proxyState.getRealm$realm());
            return storeEventsRealmList;
        }
    }

    /**
     * Rewrites the storeEvents links with the same checks as the other list setters: valid,
     * managed, same Realm instance, appended in order.
     */
    public void realmSet$storeEvents(RealmList<StoreEvent> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.storeEventsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid((RealmModel) linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the storeServices link list, whose targets are rows of class_StoreService.
     */
    @SuppressWarnings("cast")
    public RealmList<StoreService> realmGet$storeServices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (storeServicesRealmList != null) {
            return storeServicesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.storeServicesIndex);
            storeServicesRealmList = new RealmList<StoreService>(StoreService.class, linkView, proxyState.getRealm$realm());
            return storeServicesRealmList;
        }
    }

    /**
     * Rewrites the storeServices links. A null argument clears the list and returns without
     * iterating.
     */
    public void realmSet$storeServices(RealmList<StoreService> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.storeServicesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid((RealmModel) linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the welcomes link list, the last of the seven lists, whose targets are rows of
     * class_Welcome.
     */
    @SuppressWarnings("cast")
    public RealmList<Welcome> realmGet$welcomes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (welcomesRealmList != null) {
            return welcomesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.welcomesIndex);
            welcomesRealmList = new RealmList<Welcome>(Welcome.class, linkView, proxyState.getRealm$realm());
            return welcomesRealmList;
        }
    }

    /**
     * Rewrites the welcomes links. As in the other setters, a failed element check leaves the
     * earlier elements linked.
     */
    public void realmSet$welcomes(RealmList<Welcome> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.welcomesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid((RealmModel) linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the class_StoreInfo table with its eight columns when it is absent. If the table
     * already exists it is returned unchanged, with no columns added or checked; checking an
     * existing table is validateTable's job. Before each link column is added, the target table
     * must exist, so the target proxy's initTable runs first when the table is missing.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The hasTable test decides between building the table and returning it; only the first
        // call within a schema build goes down the creating branch.
        if (!transaction.hasTable("class_StoreInfo")) {
            // getTable in the creating branch yields the new table, which already exists before
            // any linked class is initialised, so a linked initTable that checks for
            // class_StoreInfo finds it.
            Table table = transaction.getTable("class_StoreInfo");
            // The final true makes the column nullable, which the setter's setNull path and
            // validateTable's nullability check both rely on.
            table.addColumn(RealmFieldType.STRING, "directorMsg", true);
            // For the three Schedule-typed lists, only this first check can find class_Schedule
            // missing. After it runs, the checks before exceptionalSchedules and standardSchedules
            // always see the table.
            if (!transaction.hasTable("class_Schedule")) {
                ScheduleRealmProxy.initTable(transaction);
            }
            // A LIST link column stores, for each row, an ordered list of row indices into the
            // target table passed here.
            table.addColumnLink(RealmFieldType.LIST, "closureSchedules", transaction.getTable("class_Schedule"));
            // Repeated for each link column so that every addColumnLink gets an existing target
            // table, whatever order the checks run in.
            if (!transaction.hasTable("class_Schedule")) {
                ScheduleRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "exceptionalSchedules", transaction.getTable("class_Schedule"));
            if (!transaction.hasTable("class_NationalEvent")) {
                NationalEventRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "nationalEvents", transaction.getTable("class_NationalEvent"));
            if (!transaction.hasTable("class_Schedule")) {
                ScheduleRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "standardSchedules", transaction.getTable("class_Schedule"));
            if (!transaction.hasTable("class_StoreEvent")) {
                StoreEventRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "storeEvents", transaction.getTable("class_StoreEvent"));
            if (!transaction.hasTable("class_StoreService")) {
                StoreServiceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "storeServices", transaction.getTable("class_StoreService"));
            if (!transaction.hasTable("class_Welcome")) {
                WelcomeRealmProxy.initTable(transaction);
            }
            // Last column added. On a fresh table the eight columns thus follow the order of
            // FIELD_NAMES.
            table.addColumnLink(RealmFieldType.LIST, "welcomes", transaction.getTable("class_Welcome"));
            table.setPrimaryKey("");
            return table;
        }
        // Existing-table path. Nothing here checks the layout, so calling code relies on
        // validateTable for that.
        return transaction.getTable("class_StoreInfo");
    }

    /**
     * Checks the existing class_StoreInfo table against the layout this proxy expects and returns
     * the resolved column indices. It throws RealmMigrationNeededException with the Realm path on
     * the first mismatch, checking in this order: missing table, exact column count, then for each
     * field its presence and type, and for links the existence and schema of the target table.
     * Nothing in the file is changed.
     */
    public static StoreInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table fails immediately, before any column is read.
        if (!transaction.hasTable("class_StoreInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The StoreInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_StoreInfo");
        // The count must be exactly eight, so an extra column fails even when all expected ones
        // are present. For example, nine columns produce "expected 8 but was 9".
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from columns 0 to 7. These columns are guaranteed to exist
        // because of the count check above, and the presence and type checks below query this map
        // rather than the table.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, because the nullability and
        // link-target checks below address columns by index.
        final StoreInfoColumnInfo columnInfo = new StoreInfoColumnInfo(transaction.getPath(), table);

        // Each field is first checked for presence in the map and then for type. A column with the
        // right name but the wrong type fails on the second check.
        if (!columnTypes.containsKey("directorMsg")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'directorMsg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type of directorMsg must be STRING. Any other stored type fails, whatever it holds.
        if (columnTypes.get("directorMsg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'directorMsg' in existing Realm file.");
        }
        // A non-nullable directorMsg column is rejected, matching the nullable column that
        // initTable creates and that the null path of the setter needs.
        if (!table.isColumnNullable(columnInfo.directorMsgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'directorMsg' is required. Either set @Required to field 'directorMsg' or migrate using RealmObjectSchema.setNullable().");
        }

        // The closureSchedules column must exist, be of type LIST, and link to a table with the
        // Schedule schema; the three checks below enforce these in that order.
        if (!columnTypes.containsKey("closureSchedules")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'closureSchedules'");
        }
        if (columnTypes.get("closureSchedules") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Schedule' for field 'closureSchedules'");
        }
        // A LIST column by itself is not enough: its target class table must also exist in the
        // file.
        if (!transaction.hasTable("class_Schedule")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Schedule' for field 'closureSchedules'");
        }
        // class_Schedule is fetched again for each Schedule-typed field. All three lists must link
        // to a table with its schema.
        Table table_1 = transaction.getTable("class_Schedule");
        // hasSameSchema compares the table the column actually links to with the expected class
        // table. A LIST column that points at another class therefore fails here even though its
        // type check passed.
        if (!table.getLinkTarget(columnInfo.closureSchedulesIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'closureSchedules': '" + table.getLinkTarget(columnInfo.closureSchedulesIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        if (!columnTypes.containsKey("exceptionalSchedules")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'exceptionalSchedules'");
        }
        if (columnTypes.get("exceptionalSchedules") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Schedule' for field 'exceptionalSchedules'");
        }
        if (!transaction.hasTable("class_Schedule")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Schedule' for field 'exceptionalSchedules'");
        }
        // The second Schedule list is validated independently. A file in which only one of the
        // three links points elsewhere is still rejected.
        Table table_2 = transaction.getTable("class_Schedule");
        if (!table.getLinkTarget(columnInfo.exceptionalSchedulesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'exceptionalSchedules': '" + table.getLinkTarget(columnInfo.exceptionalSchedulesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        if (!columnTypes.containsKey("nationalEvents")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nationalEvents'");
        }
        if (columnTypes.get("nationalEvents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'NationalEvent' for field 'nationalEvents'");
        }
        if (!transaction.hasTable("class_NationalEvent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_NationalEvent' for field 'nationalEvents'");
        }
        // The nationalEvents column must link to a table whose schema matches class_NationalEvent.
        Table table_3 = transaction.getTable("class_NationalEvent");
        if (!table.getLinkTarget(columnInfo.nationalEventsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'nationalEvents': '" + table.getLinkTarget(columnInfo.nationalEventsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        if (!columnTypes.containsKey("standardSchedules")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardSchedules'");
        }
        if (columnTypes.get("standardSchedules") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Schedule' for field 'standardSchedules'");
        }
        if (!transaction.hasTable("class_Schedule")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Schedule' for field 'standardSchedules'");
        }
        // The third Schedule list repeats the same presence, type, target-existence and
        // target-schema sequence.
        Table table_4 = transaction.getTable("class_Schedule");
        if (!table.getLinkTarget(columnInfo.standardSchedulesIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'standardSchedules': '" + table.getLinkTarget(columnInfo.standardSchedulesIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        if (!columnTypes.containsKey("storeEvents")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'storeEvents'");
        }
        if (columnTypes.get("storeEvents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'StoreEvent' for field 'storeEvents'");
        }
        if (!transaction.hasTable("class_StoreEvent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_StoreEvent' for field 'storeEvents'");
        }
        // The storeEvents link target is compared against class_StoreEvent.
        Table table_5 = transaction.getTable("class_StoreEvent");
        if (!table.getLinkTarget(columnInfo.storeEventsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'storeEvents': '" + table.getLinkTarget(columnInfo.storeEventsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        if (!columnTypes.containsKey("storeServices")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'storeServices'");
        }
        if (columnTypes.get("storeServices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'StoreService' for field 'storeServices'");
        }
        if (!transaction.hasTable("class_StoreService")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_StoreService' for field 'storeServices'");
        }
        // The storeServices link target is compared against class_StoreService.
        Table table_6 = transaction.getTable("class_StoreService");
        if (!table.getLinkTarget(columnInfo.storeServicesIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'storeServices': '" + table.getLinkTarget(columnInfo.storeServicesIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }

        if (!columnTypes.containsKey("welcomes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'welcomes'");
        }
        if (columnTypes.get("welcomes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Welcome' for field 'welcomes'");
        }
        if (!transaction.hasTable("class_Welcome")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Welcome' for field 'welcomes'");
        }
        // The welcomes link target is compared against class_Welcome; this is the last check
        // before success.
        Table table_7 = transaction.getTable("class_Welcome");
        if (!table.getLinkTarget(columnInfo.welcomesIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'welcomes': '" + table.getLinkTarget(columnInfo.welcomesIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        // Reached only when all eight fields passed, so the returned indices match this file's
        // layout for every accessor and native write.
        return columnInfo;
    }

    /**
     * The table name used throughout this class; it is the same string the hasTable and getTable
     * lookups above use.
     */
    public static String getTableName() {
        return "class_StoreInfo";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed StoreInfo in realm and fills it from json. A new object is created on
     * every call whatever the update flag says; update is only passed on to the nested creators. A
     * key absent from json leaves the field as it is on the fresh object, an explicit JSON null
     * clears it, and unknown keys are ignored. Because it creates objects, it must run inside a
     * write transaction.
     */
    @SuppressWarnings("cast")
    public static StoreInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object is created before any field is read, so a JSONException thrown later leaves a
        // partly filled row behind within the current transaction.
        StoreInfo obj = realm.createObject(StoreInfo.class);
        final StoreInfoRealmProxyInterface objProxy = (StoreInfoRealmProxyInterface) obj;
        // has and isNull are checked separately, so a missing key and a null value behave
        // differently: only a null value calls the setter.
        if (json.has("directorMsg")) {
            // JSON null maps to a null message, which the nullable column accepts.
            if (json.isNull("directorMsg")) {
                objProxy.realmSet$directorMsg(null);
            } else {
                objProxy.realmSet$directorMsg((String) json.getString("directorMsg"));
            }
        }
        if (json.has("closureSchedules")) {
            if (json.isNull("closureSchedules")) {
                objProxy.realmSet$closureSchedules(null);
            } else {
                // Clearing first makes the array's items the only content of the list, even if the
                // list already held links.
                objProxy.realmGet$closureSchedules().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject throws the same way for an item that is not an object.
                JSONArray array = json.getJSONArray("closureSchedules");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each item is passed to ScheduleRealmProxy with the same update flag, and
                    // whatever object it returns is appended, preserving array order. For example,
                    // a three-item array adds three links.
                    Schedule schedulesObj = ScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$closureSchedules().add(schedulesObj);
                }
            }
        }
        if (json.has("exceptionalSchedules")) {
            if (json.isNull("exceptionalSchedules")) {
                objProxy.realmSet$exceptionalSchedules(null);
            } else {
                objProxy.realmGet$exceptionalSchedules().clear();
                JSONArray array = json.getJSONArray("exceptionalSchedules");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Schedule schedulesObj = ScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$exceptionalSchedules().add(schedulesObj);
                }
            }
        }
        if (json.has("nationalEvents")) {
            if (json.isNull("nationalEvents")) {
                objProxy.realmSet$nationalEvents(null);
            } else {
                objProxy.realmGet$nationalEvents().clear();
                JSONArray array = json.getJSONArray("nationalEvents");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // NationalEvent items follow the same pattern: every array element is handed
                    // to the nested proxy and the returned object is appended.
                    NationalEvent eventsObj = NationalEventRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$nationalEvents().add(eventsObj);
                }
            }
        }
        if (json.has("standardSchedules")) {
            if (json.isNull("standardSchedules")) {
                objProxy.realmSet$standardSchedules(null);
            } else {
                objProxy.realmGet$standardSchedules().clear();
                JSONArray array = json.getJSONArray("standardSchedules");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Schedule schedulesObj = ScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$standardSchedules().add(schedulesObj);
                }
            }
        }
        if (json.has("storeEvents")) {
            if (json.isNull("storeEvents")) {
                objProxy.realmSet$storeEvents(null);
            } else {
                objProxy.realmGet$storeEvents().clear();
                JSONArray array = json.getJSONArray("storeEvents");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Store events are created in array order and appended one by one; the getter
                    // returns the cached list after its first call.
                    StoreEvent eventsObj = StoreEventRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$storeEvents().add(eventsObj);
                }
            }
        }
        if (json.has("storeServices")) {
            if (json.isNull("storeServices")) {
                objProxy.realmSet$storeServices(null);
            } else {
                objProxy.realmGet$storeServices().clear();
                JSONArray array = json.getJSONArray("storeServices");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Service entries come from StoreServiceRealmProxy with the update flag passed
                    // through unchanged.
                    StoreService storeservicesObj = StoreServiceRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$storeServices().add(storeservicesObj);
                }
            }
        }
        if (json.has("welcomes")) {
            if (json.isNull("welcomes")) {
                objProxy.realmSet$welcomes(null);
            } else {
                objProxy.realmGet$welcomes().clear();
                JSONArray array = json.getJSONArray("welcomes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // The welcomes array is the last list handled; key order in the JSON does not
                    // matter, since each key is looked up by name.
                    Welcome welcomesObj = WelcomeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$welcomes().add(welcomesObj);
                }
            }
        }
        // Returns the new managed object. Its lists hold exactly the items of the arrays that were
        // present and not null.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject import. It creates one managed StoreInfo and
     * consumes exactly one JSON object from reader, which must be positioned at the object's
     * opening brace and is left just past its closing brace. Keys are handled in whatever order
     * they appear. Because this path never clears a list, a list key that appears twice appends
     * its items again rather than replacing them.
     */
    public static StoreInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        StoreInfo obj = realm.createObject(StoreInfo.class);
        final StoreInfoRealmProxyInterface objProxy = (StoreInfoRealmProxyInterface) obj;
        // beginObject throws if the next token is not an object start, before any field is set.
        reader.beginObject();
        while (reader.hasNext()) {
            // The name must be read before the value; every branch below must consume exactly one
            // value for the loop to stay aligned.
            String name = reader.nextName();
            if (name.equals("directorMsg")) {
                // peek tells a JSON null apart from a value. The null token must still be consumed
                // with skipValue, or the next nextName call would fail on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$directorMsg(null);
                } else {
                    objProxy.realmSet$directorMsg((String) reader.nextString());
                }
            } else if (name.equals("closureSchedules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$closureSchedules(null);
                } else {
                    // The nested proxy receives the same reader and must consume exactly one
                    // element per call, so that hasNext sees the next element or the end of the
                    // array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element becomes whatever ScheduleRealmProxy creates from the stream
                        // and is appended in stream order.
                        Schedule item = ScheduleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$closureSchedules().add(item);
                    }
                    // endArray consumes the closing bracket; it fails if the nested reads left
                    // elements unread.
                    reader.endArray();
                }
            } else if (name.equals("exceptionalSchedules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exceptionalSchedules(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Schedule item = ScheduleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$exceptionalSchedules().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nationalEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nationalEvents(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NationalEvent item = NationalEventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$nationalEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("standardSchedules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standardSchedules(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Schedule item = ScheduleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$standardSchedules().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("storeEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeEvents(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StoreEvent item = StoreEventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$storeEvents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("storeServices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeServices(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StoreService item = StoreServiceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$storeServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("welcomes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$welcomes(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Welcome item = WelcomeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$welcomes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // endObject succeeds only when every key of this object has been consumed by the loop
        // above.
        reader.endObject();
        // Returns the managed object. Fields whose keys never appeared keep the state they had on
        // creation.
        return obj;
    }

    /**
     * Returns a managed StoreInfo in realm for object. An object managed by a Realm on another
     * thread is rejected; one already managed by a Realm on the same file path is returned
     * unchanged with nothing copied; otherwise the cache is consulted, and only after that is a
     * new copy made. The thread check comes first, so a same-path object from another thread is
     * rejected rather than returned.
     */
    public static StoreInfo copyOrUpdate(Realm realm, StoreInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Unmanaged objects have no Realm in their proxy state, or are not proxies at all, and
        // pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // This compares paths, not Realm instances, so an object from another Realm instance that
        // has the same file open on this thread also counts as already present.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to their managed copies for one whole copy operation, so an
        // object shared within the graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreInfo) cachedRealmObject;
        } else {
            // update is forwarded unchanged to copy, which passes it on to the nested copyOrUpdate
            // calls.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh managed StoreInfo and copies every field from newObject, following linked
     * objects through their proxies' copyOrUpdate. The source is registered in cache before any
     * list is copied, so a cycle that leads back to newObject finds the new object instead of
     * recursing forever. Must run inside a write transaction.
     */
    public static StoreInfo copy(Realm realm, StoreInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreInfo) cachedRealmObject;
        } else {
            // A new row is always created here; nothing looks for an existing StoreInfo row to
            // update.
            StoreInfo realmObject = realm.createObject(StoreInfo.class);
            // Registering before the lists are copied is what stops an infinite loop when a linked
            // object refers back to this StoreInfo.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            StoreInfoRealmProxyInterface realmObjectSource = (StoreInfoRealmProxyInterface) newObject;
            StoreInfoRealmProxyInterface realmObjectCopy = (StoreInfoRealmProxyInterface) realmObject;
            // The message is assigned directly; a null message results in a null column through
            // the setter's setNull path.
            realmObjectCopy.realmSet$directorMsg(realmObjectSource.realmGet$directorMsg());
            RealmList<Schedule> closureSchedulesList = realmObjectSource.realmGet$closureSchedules();
            // A null source list is skipped, leaving the copy's list empty. A non-null list is
            // appended item by item in its original order.
            if (closureSchedulesList != null) {
                RealmList<Schedule> closureSchedulesRealmList = realmObjectCopy.realmGet$closureSchedules();
                for (int i = 0; i < closureSchedulesList.size(); i++) {
                    Schedule closureSchedulesItem = closureSchedulesList.get(i);
                    // An item that was already copied earlier in this operation is linked
                    // directly. For example, a Schedule present in both closureSchedules and
                    // standardSchedules is copied once and linked from both lists.
                    Schedule cacheclosureSchedules = (Schedule) cache.get(closureSchedulesItem);
                    if (cacheclosureSchedules != null) {
                        closureSchedulesRealmList.add(cacheclosureSchedules);
                    } else {
                        // The nested copyOrUpdate can also return the item itself when it is
                        // already managed by a Realm on this file path, in which case no copy is
                        // made.
                        closureSchedulesRealmList.add(ScheduleRealmProxy.copyOrUpdate(realm, closureSchedulesList.get(i), update, cache));
                    }
                }
            }
            RealmList<Schedule> exceptionalSchedulesList = realmObjectSource.realmGet$exceptionalSchedules();
            if (exceptionalSchedulesList != null) {
                RealmList<Schedule> exceptionalSchedulesRealmList = realmObjectCopy.realmGet$exceptionalSchedules();
                for (int i = 0; i < exceptionalSchedulesList.size(); i++) {
                    Schedule exceptionalSchedulesItem = exceptionalSchedulesList.get(i);
                    Schedule cacheexceptionalSchedules = (Schedule) cache.get(exceptionalSchedulesItem);
                    if (cacheexceptionalSchedules != null) {
                        exceptionalSchedulesRealmList.add(cacheexceptionalSchedules);
                    } else {
                        exceptionalSchedulesRealmList.add(ScheduleRealmProxy.copyOrUpdate(realm, exceptionalSchedulesList.get(i), update, cache));
                    }
                }
            }
            RealmList<NationalEvent> nationalEventsList = realmObjectSource.realmGet$nationalEvents();
            if (nationalEventsList != null) {
                RealmList<NationalEvent> nationalEventsRealmList = realmObjectCopy.realmGet$nationalEvents();
                for (int i = 0; i < nationalEventsList.size(); i++) {
                    NationalEvent nationalEventsItem = nationalEventsList.get(i);
                    NationalEvent cachenationalEvents = (NationalEvent) cache.get(nationalEventsItem);
                    if (cachenationalEvents != null) {
                        nationalEventsRealmList.add(cachenationalEvents);
                    } else {
                        nationalEventsRealmList.add(NationalEventRealmProxy.copyOrUpdate(realm, nationalEventsList.get(i), update, cache));
                    }
                }
            }
            RealmList<Schedule> standardSchedulesList = realmObjectSource.realmGet$standardSchedules();
            if (standardSchedulesList != null) {
                RealmList<Schedule> standardSchedulesRealmList = realmObjectCopy.realmGet$standardSchedules();
                for (int i = 0; i < standardSchedulesList.size(); i++) {
                    Schedule standardSchedulesItem = standardSchedulesList.get(i);
                    Schedule cachestandardSchedules = (Schedule) cache.get(standardSchedulesItem);
                    if (cachestandardSchedules != null) {
                        standardSchedulesRealmList.add(cachestandardSchedules);
                    } else {
                        standardSchedulesRealmList.add(ScheduleRealmProxy.copyOrUpdate(realm, standardSchedulesList.get(i), update, cache));
                    }
                }
            }
            RealmList<StoreEvent> storeEventsList = realmObjectSource.realmGet$storeEvents();
            if (storeEventsList != null) {
                RealmList<StoreEvent> storeEventsRealmList = realmObjectCopy.realmGet$storeEvents();
                for (int i = 0; i < storeEventsList.size(); i++) {
                    StoreEvent storeEventsItem = storeEventsList.get(i);
                    StoreEvent cachestoreEvents = (StoreEvent) cache.get(storeEventsItem);
                    if (cachestoreEvents != null) {
                        storeEventsRealmList.add(cachestoreEvents);
                    } else {
                        storeEventsRealmList.add(StoreEventRealmProxy.copyOrUpdate(realm, storeEventsList.get(i), update, cache));
                    }
                }
            }
            RealmList<StoreService> storeServicesList = realmObjectSource.realmGet$storeServices();
            if (storeServicesList != null) {
                RealmList<StoreService> storeServicesRealmList = realmObjectCopy.realmGet$storeServices();
                for (int i = 0; i < storeServicesList.size(); i++) {
                    StoreService storeServicesItem = storeServicesList.get(i);
                    StoreService cachestoreServices = (StoreService) cache.get(storeServicesItem);
                    if (cachestoreServices != null) {
                        storeServicesRealmList.add(cachestoreServices);
                    } else {
                        storeServicesRealmList.add(StoreServiceRealmProxy.copyOrUpdate(realm, storeServicesList.get(i), update, cache));
                    }
                }
            }
            RealmList<Welcome> welcomesList = realmObjectSource.realmGet$welcomes();
            if (welcomesList != null) {
                RealmList<Welcome> welcomesRealmList = realmObjectCopy.realmGet$welcomes();
                for (int i = 0; i < welcomesList.size(); i++) {
                    Welcome welcomesItem = welcomesList.get(i);
                    Welcome cachewelcomes = (Welcome) cache.get(welcomesItem);
                    if (cachewelcomes != null) {
                        welcomesRealmList.add(cachewelcomes);
                    } else {
                        welcomesRealmList.add(WelcomeRealmProxy.copyOrUpdate(realm, welcomesList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Adds one new row for object through direct native table calls and returns its row index.
     * object is put into cache with that index before its lists are processed, so nested objects
     * that point back to it reuse the index instead of creating a second row. A null message or a
     * null list is simply not written, leaving the fresh row's defaults. This overload does not
     * check whether object is already in cache.
     */
    public static long insert(Realm realm, StoreInfo object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        // The column info comes from the schema for StoreInfo and is cast to the subclass, so its
        // typed index fields can be used.
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.schema.getColumnInfo(StoreInfo.class);
        // nativeAddEmptyRow appends one row (count 1) and returns its index; for example, with ten
        // rows already present, the new row gets index 10.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before any link is followed, so a link cycle that leads back to object resolves
        // to this row index.
        cache.put(object, rowIndex);
        String realmGet$directorMsg = ((StoreInfoRealmProxyInterface)object).realmGet$directorMsg();
        if (realmGet$directorMsg != null) {
            // Written only when non-null. A null message leaves the column at the value the new
            // row was created with.
            Table.nativeSetString(tableNativePtr, columnInfo.directorMsgIndex, rowIndex, realmGet$directorMsg);
        }

        RealmList<Schedule> closureSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$closureSchedules();
        if (closureSchedulesList != null) {
            // The native link-view handle is opened only for a non-null list, and it is released
            // only by the nativeClose call after the loop.
            long closureSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.closureSchedulesIndex, rowIndex);
            for (Schedule closureSchedulesItem : closureSchedulesList) {
                // A cache hit means the item already received a row earlier in this run, so its
                // index is linked without another insert. An object reached from two places
                // therefore yields one row and two links.
                Long cacheItemIndexclosureSchedules = cache.get(closureSchedulesItem);
                if (cacheItemIndexclosureSchedules == null) {
                    cacheItemIndexclosureSchedules = ScheduleRealmProxy.insert(realm, closureSchedulesItem, cache);
                }
                // The row index is appended to this row's link list, preserving the source list's
                // order.
                LinkView.nativeAdd(closureSchedulesNativeLinkViewPtr, cacheItemIndexclosureSchedules.longValue());
            }
            // Closes the handle opened above; each link-view pointer is opened and closed once per
            // list.
            LinkView.nativeClose(closureSchedulesNativeLinkViewPtr);
        }

        RealmList<Schedule> exceptionalSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$exceptionalSchedules();
        if (exceptionalSchedulesList != null) {
            long exceptionalSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exceptionalSchedulesIndex, rowIndex);
            for (Schedule exceptionalSchedulesItem : exceptionalSchedulesList) {
                Long cacheItemIndexexceptionalSchedules = cache.get(exceptionalSchedulesItem);
                if (cacheItemIndexexceptionalSchedules == null) {
                    cacheItemIndexexceptionalSchedules = ScheduleRealmProxy.insert(realm, exceptionalSchedulesItem, cache);
                }
                LinkView.nativeAdd(exceptionalSchedulesNativeLinkViewPtr, cacheItemIndexexceptionalSchedules.longValue());
            }
            LinkView.nativeClose(exceptionalSchedulesNativeLinkViewPtr);
        }

        RealmList<NationalEvent> nationalEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$nationalEvents();
        if (nationalEventsList != null) {
            long nationalEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.nationalEventsIndex, rowIndex);
            for (NationalEvent nationalEventsItem : nationalEventsList) {
                Long cacheItemIndexnationalEvents = cache.get(nationalEventsItem);
                if (cacheItemIndexnationalEvents == null) {
                    cacheItemIndexnationalEvents = NationalEventRealmProxy.insert(realm, nationalEventsItem, cache);
                }
                LinkView.nativeAdd(nationalEventsNativeLinkViewPtr, cacheItemIndexnationalEvents.longValue());
            }
            LinkView.nativeClose(nationalEventsNativeLinkViewPtr);
        }

        RealmList<Schedule> standardSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$standardSchedules();
        if (standardSchedulesList != null) {
            long standardSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.standardSchedulesIndex, rowIndex);
            for (Schedule standardSchedulesItem : standardSchedulesList) {
                Long cacheItemIndexstandardSchedules = cache.get(standardSchedulesItem);
                if (cacheItemIndexstandardSchedules == null) {
                    cacheItemIndexstandardSchedules = ScheduleRealmProxy.insert(realm, standardSchedulesItem, cache);
                }
                LinkView.nativeAdd(standardSchedulesNativeLinkViewPtr, cacheItemIndexstandardSchedules.longValue());
            }
            LinkView.nativeClose(standardSchedulesNativeLinkViewPtr);
        }

        RealmList<StoreEvent> storeEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$storeEvents();
        if (storeEventsList != null) {
            long storeEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeEventsIndex, rowIndex);
            for (StoreEvent storeEventsItem : storeEventsList) {
                Long cacheItemIndexstoreEvents = cache.get(storeEventsItem);
                if (cacheItemIndexstoreEvents == null) {
                    cacheItemIndexstoreEvents = StoreEventRealmProxy.insert(realm, storeEventsItem, cache);
                }
                LinkView.nativeAdd(storeEventsNativeLinkViewPtr, cacheItemIndexstoreEvents.longValue());
            }
            LinkView.nativeClose(storeEventsNativeLinkViewPtr);
        }

        RealmList<StoreService> storeServicesList = ((StoreInfoRealmProxyInterface)object).realmGet$storeServices();
        if (storeServicesList != null) {
            long storeServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeServicesIndex, rowIndex);
            for (StoreService storeServicesItem : storeServicesList) {
                Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                if (cacheItemIndexstoreServices == null) {
                    cacheItemIndexstoreServices = StoreServiceRealmProxy.insert(realm, storeServicesItem, cache);
                }
                LinkView.nativeAdd(storeServicesNativeLinkViewPtr, cacheItemIndexstoreServices.longValue());
            }
            LinkView.nativeClose(storeServicesNativeLinkViewPtr);
        }

        RealmList<Welcome> welcomesList = ((StoreInfoRealmProxyInterface)object).realmGet$welcomes();
        if (welcomesList != null) {
            long welcomesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.welcomesIndex, rowIndex);
            for (Welcome welcomesItem : welcomesList) {
                Long cacheItemIndexwelcomes = cache.get(welcomesItem);
                if (cacheItemIndexwelcomes == null) {
                    cacheItemIndexwelcomes = WelcomeRealmProxy.insert(realm, welcomesItem, cache);
                }
                LinkView.nativeAdd(welcomesNativeLinkViewPtr, cacheItemIndexwelcomes.longValue());
            }
            LinkView.nativeClose(welcomesNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Bulk variant. It walks objects and inserts each StoreInfo that is not yet in cache, using
     * the same steps as the single-object insert, but fetches the table pointer and column info
     * once for the whole run. Every element must be a StoreInfo, or the cast throws
     * ClassCastException. An object already in cache, such as one inserted earlier as a linked
     * item, is skipped, so an object repeated in the iterator gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.schema.getColumnInfo(StoreInfo.class);
        StoreInfo object = null;
        // The iterator is consumed completely. An empty iterator does nothing beyond looking up
        // the table and column info.
        while (objects.hasNext()) {
            object = (StoreInfo) objects.next();
            // This check is what the single-object overload lacks: objects that already have a row
            // in this run are skipped entirely.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$directorMsg = ((StoreInfoRealmProxyInterface)object).realmGet$directorMsg();
                if (realmGet$directorMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorMsgIndex, rowIndex, realmGet$directorMsg);
                }

                RealmList<Schedule> closureSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$closureSchedules();
                if (closureSchedulesList != null) {
                    long closureSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.closureSchedulesIndex, rowIndex);
                    for (Schedule closureSchedulesItem : closureSchedulesList) {
                        Long cacheItemIndexclosureSchedules = cache.get(closureSchedulesItem);
                        if (cacheItemIndexclosureSchedules == null) {
                            cacheItemIndexclosureSchedules = ScheduleRealmProxy.insert(realm, closureSchedulesItem, cache);
                        }
                        LinkView.nativeAdd(closureSchedulesNativeLinkViewPtr, cacheItemIndexclosureSchedules.longValue());
                    }
                    LinkView.nativeClose(closureSchedulesNativeLinkViewPtr);
                }

                RealmList<Schedule> exceptionalSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$exceptionalSchedules();
                if (exceptionalSchedulesList != null) {
                    long exceptionalSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exceptionalSchedulesIndex, rowIndex);
                    for (Schedule exceptionalSchedulesItem : exceptionalSchedulesList) {
                        Long cacheItemIndexexceptionalSchedules = cache.get(exceptionalSchedulesItem);
                        if (cacheItemIndexexceptionalSchedules == null) {
                            cacheItemIndexexceptionalSchedules = ScheduleRealmProxy.insert(realm, exceptionalSchedulesItem, cache);
                        }
                        LinkView.nativeAdd(exceptionalSchedulesNativeLinkViewPtr, cacheItemIndexexceptionalSchedules.longValue());
                    }
                    LinkView.nativeClose(exceptionalSchedulesNativeLinkViewPtr);
                }

                RealmList<NationalEvent> nationalEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$nationalEvents();
                if (nationalEventsList != null) {
                    long nationalEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.nationalEventsIndex, rowIndex);
                    for (NationalEvent nationalEventsItem : nationalEventsList) {
                        Long cacheItemIndexnationalEvents = cache.get(nationalEventsItem);
                        if (cacheItemIndexnationalEvents == null) {
                            cacheItemIndexnationalEvents = NationalEventRealmProxy.insert(realm, nationalEventsItem, cache);
                        }
                        LinkView.nativeAdd(nationalEventsNativeLinkViewPtr, cacheItemIndexnationalEvents.longValue());
                    }
                    LinkView.nativeClose(nationalEventsNativeLinkViewPtr);
                }

                RealmList<Schedule> standardSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$standardSchedules();
                if (standardSchedulesList != null) {
                    long standardSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.standardSchedulesIndex, rowIndex);
                    for (Schedule standardSchedulesItem : standardSchedulesList) {
                        Long cacheItemIndexstandardSchedules = cache.get(standardSchedulesItem);
                        if (cacheItemIndexstandardSchedules == null) {
                            cacheItemIndexstandardSchedules = ScheduleRealmProxy.insert(realm, standardSchedulesItem, cache);
                        }
                        LinkView.nativeAdd(standardSchedulesNativeLinkViewPtr, cacheItemIndexstandardSchedules.longValue());
                    }
                    LinkView.nativeClose(standardSchedulesNativeLinkViewPtr);
                }

                RealmList<StoreEvent> storeEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$storeEvents();
                if (storeEventsList != null) {
                    long storeEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeEventsIndex, rowIndex);
                    for (StoreEvent storeEventsItem : storeEventsList) {
                        Long cacheItemIndexstoreEvents = cache.get(storeEventsItem);
                        if (cacheItemIndexstoreEvents == null) {
                            cacheItemIndexstoreEvents = StoreEventRealmProxy.insert(realm, storeEventsItem, cache);
                        }
                        LinkView.nativeAdd(storeEventsNativeLinkViewPtr, cacheItemIndexstoreEvents.longValue());
                    }
                    LinkView.nativeClose(storeEventsNativeLinkViewPtr);
                }

                RealmList<StoreService> storeServicesList = ((StoreInfoRealmProxyInterface)object).realmGet$storeServices();
                if (storeServicesList != null) {
                    long storeServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeServicesIndex, rowIndex);
                    for (StoreService storeServicesItem : storeServicesList) {
                        Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                        if (cacheItemIndexstoreServices == null) {
                            cacheItemIndexstoreServices = StoreServiceRealmProxy.insert(realm, storeServicesItem, cache);
                        }
                        LinkView.nativeAdd(storeServicesNativeLinkViewPtr, cacheItemIndexstoreServices.longValue());
                    }
                    LinkView.nativeClose(storeServicesNativeLinkViewPtr);
                }

                RealmList<Welcome> welcomesList = ((StoreInfoRealmProxyInterface)object).realmGet$welcomes();
                if (welcomesList != null) {
                    long welcomesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.welcomesIndex, rowIndex);
                    for (Welcome welcomesItem : welcomesList) {
                        Long cacheItemIndexwelcomes = cache.get(welcomesItem);
                        if (cacheItemIndexwelcomes == null) {
                            cacheItemIndexwelcomes = WelcomeRealmProxy.insert(realm, welcomesItem, cache);
                        }
                        LinkView.nativeAdd(welcomesNativeLinkViewPtr, cacheItemIndexwelcomes.longValue());
                    }
                    LinkView.nativeClose(welcomesNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, appends a new row for object, but writes every column explicitly: a null
     * message is stored as null, each link list is cleared before items are added, and nested
     * objects go through their proxies' insertOrUpdate. object itself is not looked up in cache
     * first, so each call adds a row.
     */
    public static long insertOrUpdate(Realm realm, StoreInfo object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.schema.getColumnInfo(StoreInfo.class);
        // A new row is appended on every call, and its index is what the method returns.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$directorMsg = ((StoreInfoRealmProxyInterface)object).realmGet$directorMsg();
        // Both branches write the column, so the stored value never depends on the new row's
        // initial contents.
        if (realmGet$directorMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorMsgIndex, rowIndex, realmGet$directorMsg);
        } else {
            // An explicit null write, matching how the setter handles null.
            Table.nativeSetNull(tableNativePtr, columnInfo.directorMsgIndex, rowIndex);
        }

        // The link view is opened and cleared even when the source list is null, so a null list
        // ends up empty. The handle is closed after the if block on both paths.
        long closureSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.closureSchedulesIndex, rowIndex);
        // Clearing a link list on a freshly added row leaves it empty; it runs unconditionally, so
        // this method writes every column explicitly.
        LinkView.nativeClear(closureSchedulesNativeLinkViewPtr);
        RealmList<Schedule> closureSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$closureSchedules();
        if (closureSchedulesList != null) {
            for (Schedule closureSchedulesItem : closureSchedulesList) {
                Long cacheItemIndexclosureSchedules = cache.get(closureSchedulesItem);
                if (cacheItemIndexclosureSchedules == null) {
                    // Nested items use insertOrUpdate too, so the whole reachable graph is written
                    // in this mode.
                    cacheItemIndexclosureSchedules = ScheduleRealmProxy.insertOrUpdate(realm, closureSchedulesItem, cache);
                }
                LinkView.nativeAdd(closureSchedulesNativeLinkViewPtr, cacheItemIndexclosureSchedules.longValue());
            }
        }
        // Closed outside the null check, which balances the unconditional open above.
        LinkView.nativeClose(closureSchedulesNativeLinkViewPtr);

        long exceptionalSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exceptionalSchedulesIndex, rowIndex);
        LinkView.nativeClear(exceptionalSchedulesNativeLinkViewPtr);
        RealmList<Schedule> exceptionalSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$exceptionalSchedules();
        if (exceptionalSchedulesList != null) {
            for (Schedule exceptionalSchedulesItem : exceptionalSchedulesList) {
                Long cacheItemIndexexceptionalSchedules = cache.get(exceptionalSchedulesItem);
                if (cacheItemIndexexceptionalSchedules == null) {
                    cacheItemIndexexceptionalSchedules = ScheduleRealmProxy.insertOrUpdate(realm, exceptionalSchedulesItem, cache);
                }
                LinkView.nativeAdd(exceptionalSchedulesNativeLinkViewPtr, cacheItemIndexexceptionalSchedules.longValue());
            }
        }
        LinkView.nativeClose(exceptionalSchedulesNativeLinkViewPtr);

        long nationalEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.nationalEventsIndex, rowIndex);
        LinkView.nativeClear(nationalEventsNativeLinkViewPtr);
        RealmList<NationalEvent> nationalEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$nationalEvents();
        if (nationalEventsList != null) {
            for (NationalEvent nationalEventsItem : nationalEventsList) {
                Long cacheItemIndexnationalEvents = cache.get(nationalEventsItem);
                if (cacheItemIndexnationalEvents == null) {
                    cacheItemIndexnationalEvents = NationalEventRealmProxy.insertOrUpdate(realm, nationalEventsItem, cache);
                }
                LinkView.nativeAdd(nationalEventsNativeLinkViewPtr, cacheItemIndexnationalEvents.longValue());
            }
        }
        LinkView.nativeClose(nationalEventsNativeLinkViewPtr);

        long standardSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.standardSchedulesIndex, rowIndex);
        LinkView.nativeClear(standardSchedulesNativeLinkViewPtr);
        RealmList<Schedule> standardSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$standardSchedules();
        if (standardSchedulesList != null) {
            for (Schedule standardSchedulesItem : standardSchedulesList) {
                Long cacheItemIndexstandardSchedules = cache.get(standardSchedulesItem);
                if (cacheItemIndexstandardSchedules == null) {
                    cacheItemIndexstandardSchedules = ScheduleRealmProxy.insertOrUpdate(realm, standardSchedulesItem, cache);
                }
                LinkView.nativeAdd(standardSchedulesNativeLinkViewPtr, cacheItemIndexstandardSchedules.longValue());
            }
        }
        LinkView.nativeClose(standardSchedulesNativeLinkViewPtr);

        long storeEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeEventsIndex, rowIndex);
        LinkView.nativeClear(storeEventsNativeLinkViewPtr);
        RealmList<StoreEvent> storeEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$storeEvents();
        if (storeEventsList != null) {
            for (StoreEvent storeEventsItem : storeEventsList) {
                Long cacheItemIndexstoreEvents = cache.get(storeEventsItem);
                if (cacheItemIndexstoreEvents == null) {
                    cacheItemIndexstoreEvents = StoreEventRealmProxy.insertOrUpdate(realm, storeEventsItem, cache);
                }
                LinkView.nativeAdd(storeEventsNativeLinkViewPtr, cacheItemIndexstoreEvents.longValue());
            }
        }
        LinkView.nativeClose(storeEventsNativeLinkViewPtr);

        long storeServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeServicesIndex, rowIndex);
        LinkView.nativeClear(storeServicesNativeLinkViewPtr);
        RealmList<StoreService> storeServicesList = ((StoreInfoRealmProxyInterface)object).realmGet$storeServices();
        if (storeServicesList != null) {
            for (StoreService storeServicesItem : storeServicesList) {
                Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                if (cacheItemIndexstoreServices == null) {
                    cacheItemIndexstoreServices = StoreServiceRealmProxy.insertOrUpdate(realm, storeServicesItem, cache);
                }
                LinkView.nativeAdd(storeServicesNativeLinkViewPtr, cacheItemIndexstoreServices.longValue());
            }
        }
        LinkView.nativeClose(storeServicesNativeLinkViewPtr);

        long welcomesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.welcomesIndex, rowIndex);
        LinkView.nativeClear(welcomesNativeLinkViewPtr);
        RealmList<Welcome> welcomesList = ((StoreInfoRealmProxyInterface)object).realmGet$welcomes();
        if (welcomesList != null) {
            for (Welcome welcomesItem : welcomesList) {
                Long cacheItemIndexwelcomes = cache.get(welcomesItem);
                if (cacheItemIndexwelcomes == null) {
                    cacheItemIndexwelcomes = WelcomeRealmProxy.insertOrUpdate(realm, welcomesItem, cache);
                }
                LinkView.nativeAdd(welcomesNativeLinkViewPtr, cacheItemIndexwelcomes.longValue());
            }
        }
        LinkView.nativeClose(welcomesNativeLinkViewPtr);

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects already in cache and otherwise writes each
     * StoreInfo exactly as the single-object version does, with the table pointer and column info
     * fetched once for the run. Elements must be StoreInfo instances for the cast to succeed.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StoreInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        StoreInfoColumnInfo columnInfo = (StoreInfoColumnInfo) realm.schema.getColumnInfo(StoreInfo.class);
        StoreInfo object = null;
        while (objects.hasNext()) {
            object = (StoreInfo) objects.next();
            // A repeated object, or one inserted earlier as a linked item in this run, is skipped,
            // so it does not get a second row.
            if(!cache.containsKey(object)) {
                // Each object that is not skipped gets a newly appended row, recorded in cache
                // before its lists are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$directorMsg = ((StoreInfoRealmProxyInterface)object).realmGet$directorMsg();
                if (realmGet$directorMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorMsgIndex, rowIndex, realmGet$directorMsg);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directorMsgIndex, rowIndex);
                }

                long closureSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.closureSchedulesIndex, rowIndex);
                LinkView.nativeClear(closureSchedulesNativeLinkViewPtr);
                RealmList<Schedule> closureSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$closureSchedules();
                if (closureSchedulesList != null) {
                    for (Schedule closureSchedulesItem : closureSchedulesList) {
                        Long cacheItemIndexclosureSchedules = cache.get(closureSchedulesItem);
                        if (cacheItemIndexclosureSchedules == null) {
                            cacheItemIndexclosureSchedules = ScheduleRealmProxy.insertOrUpdate(realm, closureSchedulesItem, cache);
                        }
                        LinkView.nativeAdd(closureSchedulesNativeLinkViewPtr, cacheItemIndexclosureSchedules.longValue());
                    }
                }
                LinkView.nativeClose(closureSchedulesNativeLinkViewPtr);

                long exceptionalSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exceptionalSchedulesIndex, rowIndex);
                LinkView.nativeClear(exceptionalSchedulesNativeLinkViewPtr);
                RealmList<Schedule> exceptionalSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$exceptionalSchedules();
                if (exceptionalSchedulesList != null) {
                    for (Schedule exceptionalSchedulesItem : exceptionalSchedulesList) {
                        Long cacheItemIndexexceptionalSchedules = cache.get(exceptionalSchedulesItem);
                        if (cacheItemIndexexceptionalSchedules == null) {
                            cacheItemIndexexceptionalSchedules = ScheduleRealmProxy.insertOrUpdate(realm, exceptionalSchedulesItem, cache);
                        }
                        LinkView.nativeAdd(exceptionalSchedulesNativeLinkViewPtr, cacheItemIndexexceptionalSchedules.longValue());
                    }
                }
                LinkView.nativeClose(exceptionalSchedulesNativeLinkViewPtr);

                long nationalEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.nationalEventsIndex, rowIndex);
                LinkView.nativeClear(nationalEventsNativeLinkViewPtr);
                RealmList<NationalEvent> nationalEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$nationalEvents();
                if (nationalEventsList != null) {
                    for (NationalEvent nationalEventsItem : nationalEventsList) {
                        Long cacheItemIndexnationalEvents = cache.get(nationalEventsItem);
                        if (cacheItemIndexnationalEvents == null) {
                            cacheItemIndexnationalEvents = NationalEventRealmProxy.insertOrUpdate(realm, nationalEventsItem, cache);
                        }
                        LinkView.nativeAdd(nationalEventsNativeLinkViewPtr, cacheItemIndexnationalEvents.longValue());
                    }
                }
                LinkView.nativeClose(nationalEventsNativeLinkViewPtr);

                long standardSchedulesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.standardSchedulesIndex, rowIndex);
                LinkView.nativeClear(standardSchedulesNativeLinkViewPtr);
                RealmList<Schedule> standardSchedulesList = ((StoreInfoRealmProxyInterface)object).realmGet$standardSchedules();
                if (standardSchedulesList != null) {
                    for (Schedule standardSchedulesItem : standardSchedulesList) {
                        Long cacheItemIndexstandardSchedules = cache.get(standardSchedulesItem);
                        if (cacheItemIndexstandardSchedules == null) {
                            cacheItemIndexstandardSchedules = ScheduleRealmProxy.insertOrUpdate(realm, standardSchedulesItem, cache);
                        }
                        LinkView.nativeAdd(standardSchedulesNativeLinkViewPtr, cacheItemIndexstandardSchedules.longValue());
                    }
                }
                LinkView.nativeClose(standardSchedulesNativeLinkViewPtr);

                long storeEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeEventsIndex, rowIndex);
                LinkView.nativeClear(storeEventsNativeLinkViewPtr);
                RealmList<StoreEvent> storeEventsList = ((StoreInfoRealmProxyInterface)object).realmGet$storeEvents();
                if (storeEventsList != null) {
                    for (StoreEvent storeEventsItem : storeEventsList) {
                        Long cacheItemIndexstoreEvents = cache.get(storeEventsItem);
                        if (cacheItemIndexstoreEvents == null) {
                            cacheItemIndexstoreEvents = StoreEventRealmProxy.insertOrUpdate(realm, storeEventsItem, cache);
                        }
                        LinkView.nativeAdd(storeEventsNativeLinkViewPtr, cacheItemIndexstoreEvents.longValue());
                    }
                }
                LinkView.nativeClose(storeEventsNativeLinkViewPtr);

                long storeServicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storeServicesIndex, rowIndex);
                LinkView.nativeClear(storeServicesNativeLinkViewPtr);
                RealmList<StoreService> storeServicesList = ((StoreInfoRealmProxyInterface)object).realmGet$storeServices();
                if (storeServicesList != null) {
                    for (StoreService storeServicesItem : storeServicesList) {
                        Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                        if (cacheItemIndexstoreServices == null) {
                            cacheItemIndexstoreServices = StoreServiceRealmProxy.insertOrUpdate(realm, storeServicesItem, cache);
                        }
                        LinkView.nativeAdd(storeServicesNativeLinkViewPtr, cacheItemIndexstoreServices.longValue());
                    }
                }
                LinkView.nativeClose(storeServicesNativeLinkViewPtr);

                long welcomesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.welcomesIndex, rowIndex);
                LinkView.nativeClear(welcomesNativeLinkViewPtr);
                RealmList<Welcome> welcomesList = ((StoreInfoRealmProxyInterface)object).realmGet$welcomes();
                if (welcomesList != null) {
                    for (Welcome welcomesItem : welcomesList) {
                        Long cacheItemIndexwelcomes = cache.get(welcomesItem);
                        if (cacheItemIndexwelcomes == null) {
                            cacheItemIndexwelcomes = WelcomeRealmProxy.insertOrUpdate(realm, welcomesItem, cache);
                        }
                        LinkView.nativeAdd(welcomesNativeLinkViewPtr, cacheItemIndexwelcomes.longValue());
                    }
                }
                LinkView.nativeClose(welcomesNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged StoreInfo from a managed one, following links down to maxDepth levels.
     * currentDepth counts from the caller's starting point, and the method returns null for a null
     * source or when currentDepth is past maxDepth. cache maps each managed object to its copy and
     * the shallowest depth at which it was copied, so shared objects map to one copy. For example,
     * with maxDepth 1, the StoreInfo at depth 0 has its lists filled with copies made at depth 1,
     * and those copies' own lists end up null.
     */
    public static StoreInfo createDetachedCopy(StoreInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a call one level past the limit, yields null rather than an object
        // with empty fields.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreInfo unmanagedObject;
        // With minDepth 2 recorded, a visit at depth 3 returns the cached copy unchanged, while a
        // visit at depth 1 falls through, lowers minDepth to 1 and rewrites all fields below with
        // the deeper allowance.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StoreInfo) cachedObject.object;
            }
            unmanagedObject = (StoreInfo) cachedObject.object;
            // minDepth is lowered before recursing, so a cycle back to this object during the
            // refill returns the copy instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new StoreInfo();
            // Registered before the lists are copied, so a link cycle back to realmObject returns
            // this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        StoreInfoRealmProxyInterface unmanagedCopy = (StoreInfoRealmProxyInterface) unmanagedObject;
        StoreInfoRealmProxyInterface realmSource = (StoreInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$directorMsg(realmSource.realmGet$directorMsg());

        // Deep copy of closureSchedules
        if (currentDepth == maxDepth) {
            // At the depth limit each list is set to null rather than to an empty list; null marks
            // where copying stopped.
            unmanagedCopy.realmSet$closureSchedules(null);
        } else {
            // Read from the managed source; the getter returns the cached wrapper if one exists.
            RealmList<Schedule> managedclosureSchedulesList = realmSource.realmGet$closureSchedules();
            RealmList<Schedule> unmanagedclosureSchedulesList = new RealmList<Schedule>();
            // The new list is attached to the copy before it is filled, and items are added in
            // source order.
            unmanagedCopy.realmSet$closureSchedules(unmanagedclosureSchedulesList);
            // Reached only when currentDepth is below maxDepth, so nextDepth is at most maxDepth
            // and nested copies are never cut off by depth here.
            int nextDepth = currentDepth + 1;
            int size = managedclosureSchedulesList.size();
            for (int i = 0; i < size; i++) {
                // A nested copy may come back from cache, so a Schedule that appears in several
                // lists maps to one unmanaged object.
                Schedule item = ScheduleRealmProxy.createDetachedCopy(managedclosureSchedulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedclosureSchedulesList.add(item);
            }
        }

        // Deep copy of exceptionalSchedules
        if (currentDepth == maxDepth) {
            // The same depth-limit rule applies to each list independently, although all seven
            // lists are cut at the same level.
            unmanagedCopy.realmSet$exceptionalSchedules(null);
        } else {
            RealmList<Schedule> managedexceptionalSchedulesList = realmSource.realmGet$exceptionalSchedules();
            RealmList<Schedule> unmanagedexceptionalSchedulesList = new RealmList<Schedule>();
            unmanagedCopy.realmSet$exceptionalSchedules(unmanagedexceptionalSchedulesList);
            int nextDepth = currentDepth + 1;
            int size = managedexceptionalSchedulesList.size();
            for (int i = 0; i < size; i++) {
                Schedule item = ScheduleRealmProxy.createDetachedCopy(managedexceptionalSchedulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedexceptionalSchedulesList.add(item);
            }
        }

        // Deep copy of nationalEvents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$nationalEvents(null);
        } else {
            RealmList<NationalEvent> managednationalEventsList = realmSource.realmGet$nationalEvents();
            RealmList<NationalEvent> unmanagednationalEventsList = new RealmList<NationalEvent>();
            unmanagedCopy.realmSet$nationalEvents(unmanagednationalEventsList);
            int nextDepth = currentDepth + 1;
            int size = managednationalEventsList.size();
            for (int i = 0; i < size; i++) {
                NationalEvent item = NationalEventRealmProxy.createDetachedCopy(managednationalEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagednationalEventsList.add(item);
            }
        }

        // Deep copy of standardSchedules
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$standardSchedules(null);
        } else {
            RealmList<Schedule> managedstandardSchedulesList = realmSource.realmGet$standardSchedules();
            RealmList<Schedule> unmanagedstandardSchedulesList = new RealmList<Schedule>();
            unmanagedCopy.realmSet$standardSchedules(unmanagedstandardSchedulesList);
            int nextDepth = currentDepth + 1;
            int size = managedstandardSchedulesList.size();
            for (int i = 0; i < size; i++) {
                Schedule item = ScheduleRealmProxy.createDetachedCopy(managedstandardSchedulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstandardSchedulesList.add(item);
            }
        }

        // Deep copy of storeEvents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$storeEvents(null);
        } else {
            RealmList<StoreEvent> managedstoreEventsList = realmSource.realmGet$storeEvents();
            RealmList<StoreEvent> unmanagedstoreEventsList = new RealmList<StoreEvent>();
            unmanagedCopy.realmSet$storeEvents(unmanagedstoreEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreEventsList.size();
            for (int i = 0; i < size; i++) {
                StoreEvent item = StoreEventRealmProxy.createDetachedCopy(managedstoreEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoreEventsList.add(item);
            }
        }

        // Deep copy of storeServices
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$storeServices(null);
        } else {
            RealmList<StoreService> managedstoreServicesList = realmSource.realmGet$storeServices();
            RealmList<StoreService> unmanagedstoreServicesList = new RealmList<StoreService>();
            unmanagedCopy.realmSet$storeServices(unmanagedstoreServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreServicesList.size();
            for (int i = 0; i < size; i++) {
                StoreService item = StoreServiceRealmProxy.createDetachedCopy(managedstoreServicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoreServicesList.add(item);
            }
        }

        // Deep copy of welcomes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$welcomes(null);
        } else {
            RealmList<Welcome> managedwelcomesList = realmSource.realmGet$welcomes();
            RealmList<Welcome> unmanagedwelcomesList = new RealmList<Welcome>();
            unmanagedCopy.realmSet$welcomes(unmanagedwelcomesList);
            int nextDepth = currentDepth + 1;
            int size = managedwelcomesList.size();
            for (int i = 0; i < size; i++) {
                Welcome item = WelcomeRealmProxy.createDetachedCopy(managedwelcomesList.get(i), nextDepth, maxDepth, cache);
                unmanagedwelcomesList.add(item);
            }
        }

        // Returns the unmanaged copy, which is either newly built or a cached copy refilled for a
        // shallower depth.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, prints a fixed marker
        // instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output lists fields in declaration order, for example "StoreInfo =
        // [{directorMsg:Hi},{closureSchedules:RealmList<Schedule>[2]},...]".
        StringBuilder stringBuilder = new StringBuilder("StoreInfo = [");
        stringBuilder.append("{directorMsg:");
        // The getter is called twice, and a null message prints as the text "null".
        stringBuilder.append(realmGet$directorMsg() != null ? realmGet$directorMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closureSchedules:");
        // Lists are shown only by type and size, never by content, so printing does not walk
        // linked objects.
        stringBuilder.append("RealmList<Schedule>[").append(realmGet$closureSchedules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exceptionalSchedules:");
        stringBuilder.append("RealmList<Schedule>[").append(realmGet$exceptionalSchedules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalEvents:");
        stringBuilder.append("RealmList<NationalEvent>[").append(realmGet$nationalEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardSchedules:");
        stringBuilder.append("RealmList<Schedule>[").append(realmGet$standardSchedules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeEvents:");
        stringBuilder.append("RealmList<StoreEvent>[").append(realmGet$storeEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeServices:");
        stringBuilder.append("RealmList<StoreService>[").append(realmGet$storeServices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{welcomes:");
        stringBuilder.append("RealmList<Welcome>[").append(realmGet$welcomes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Used by the list setters and by copyOrUpdate on other objects to reach their Realm instance
     * and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies produce equal hashes. The hash changes if the row's index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 scheme: each component is added after multiplying the running result by
        // 31, so swapping path and table name changes the hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded by XOR of its two halves. For example, row 5 contributes 5,
        // while row 2^32+3 gives (2^32+3) ^ 1 = 2^32+2, whose low 32 bits cast to int give 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly this class and point at the same row index of a
     * table with the same name in a Realm with the same path. Field values are not compared, so
     * two Realm instances on one file compare equal for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes plain StoreInfo objects and any other subclass, even
        // when they hold equal field values.
        if (o == null || getClass() != o.getClass()) return false;

        StoreInfoRealmProxy aStoreInfo = (StoreInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStoreInfo.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStoreInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies on the same table still differ if they are
        // bound to different rows.
        if (proxyState.getRow$realm().getIndex() != aStoreInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
