/*
 * Binds the CategoryPicture model to a Realm table of six nullable string columns. A proxy
 * instance reads and writes one row through its ProxyState, using column indices held in a
 * CategoryPictureColumnInfo, and checks that its Realm is still valid before each field access.
 * Static helpers do several jobs: create the table or check an existing one against the expected
 * schema, build managed objects from a JSONObject or a streaming JsonReader, copy objects into a
 * Realm, write objects straight into native rows, and make detached unmanaged copies. Proxy
 * identity is the triple of Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.CategoryPicture;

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

/**
 * Managed subclass of CategoryPicture. Each field access goes to the backing row rather than to
 * Java fields, so a proxy holds no field values of its own, only its column map and its
 * ProxyState.
 */
public class CategoryPictureRealmProxy extends CategoryPicture
    implements RealmObjectProxy, CategoryPictureRealmProxyInterface {

    /**
     * Resolves each field's column index once per table, so accessors and insert helpers can
     * address cells by plain long indices. For each of the six field names, the constructor asks
     * getValidColumnIndex for the index. It also records the name-to-index pair in a map given to
     * setIndicesMap, so the named fields and the map always agree.
     */
    static final class CategoryPictureColumnInfo extends ColumnInfo {

        /**
         * Column position of each model field in the backing table. These are final, so a table
         * whose layout changes needs a fresh ColumnInfo rather than an update to this one.
         */
        public final long urlBackgroundIndex;
        public final long urlBackgroundMobileIndex;
        public final long urlOtherIndex;
        public final long urlPictoMobile1Index;
        public final long urlPictoMobile2Index;
        public final long urlSmallPictoMobileIndex;

        CategoryPictureColumnInfo(String path, Table table) {
            // Initial capacity matches the six fields recorded below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.urlBackgroundIndex = getValidColumnIndex(path, table, "CategoryPicture", "urlBackground");
            indicesMap.put("urlBackground", this.urlBackgroundIndex);

            this.urlBackgroundMobileIndex = getValidColumnIndex(path, table, "CategoryPicture", "urlBackgroundMobile");
            indicesMap.put("urlBackgroundMobile", this.urlBackgroundMobileIndex);

            this.urlOtherIndex = getValidColumnIndex(path, table, "CategoryPicture", "urlOther");
            indicesMap.put("urlOther", this.urlOtherIndex);

            this.urlPictoMobile1Index = getValidColumnIndex(path, table, "CategoryPicture", "urlPictoMobile1");
            indicesMap.put("urlPictoMobile1", this.urlPictoMobile1Index);

            this.urlPictoMobile2Index = getValidColumnIndex(path, table, "CategoryPicture", "urlPictoMobile2");
            indicesMap.put("urlPictoMobile2", this.urlPictoMobile2Index);

            this.urlSmallPictoMobileIndex = getValidColumnIndex(path, table, "CategoryPicture", "urlSmallPictoMobile");
            indicesMap.put("urlSmallPictoMobile", this.urlSmallPictoMobileIndex);

            // Hands the base class the name-based view of the same indices stored in the fields
            // above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor, so a ColumnInfo of the wrong kind fails at construction rather
     * than at the first field access.
     */
    private final CategoryPictureColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to. Every accessor, equals and hashCode read the
     * Realm or row through it, and copyOrUpdate inspects it via realmGet$proxyState.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order initTable creates the columns. The list is wrapped
     * unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("urlBackground");
        fieldNames.add("urlBackgroundMobile");
        fieldNames.add("urlOther");
        fieldNames.add("urlPictoMobile1");
        fieldNames.add("urlPictoMobile2");
        fieldNames.add("urlSmallPictoMobile");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a CategoryPictureColumnInfo; anything else makes the cast throw
     * ClassCastException.
     */
    CategoryPictureRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CategoryPictureColumnInfo) columnInfo;
        // Ties the state to the model class and to this proxy. Realm and row are read from it
        // later by every accessor.
        this.proxyState = new ProxyState<CategoryPicture>(CategoryPicture.class, this);
    }

    /**
     * Reads urlBackground from the bound row. The Realm is checked first, so no read is attempted
     * through a Realm that checkIfValid rejects.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlBackgroundIndex);
    }

    /**
     * Writes urlBackground into the bound row. Null goes to setNull instead of setString. This is
     * accepted because initTable creates the column as nullable and validateTable rejects a
     * non-nullable one.
     */
    public void realmSet$urlBackground(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlBackgroundIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlBackgroundIndex, value);
    }

    /**
     * Same read path as urlBackground, using the urlBackgroundMobile column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlBackgroundMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlBackgroundMobileIndex);
    }

    /**
     * Same null handling as the urlBackground setter: null clears the cell through setNull,
     * anything else is stored with setString.
     */
    public void realmSet$urlBackgroundMobile(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlBackgroundMobileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlBackgroundMobileIndex, value);
    }

    /**
     * Reads urlOther through the row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlOther() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlOtherIndex);
    }

    /**
     * Null becomes an explicit null cell; other values are stored as strings in the urlOther
     * column.
     */
    public void realmSet$urlOther(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlOtherIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlOtherIndex, value);
    }

    /**
     * Reads urlPictoMobile1 through the row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlPictoMobile1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlPictoMobile1Index);
    }

    /**
     * Null becomes an explicit null cell; other values are stored in the urlPictoMobile1 column.
     */
    public void realmSet$urlPictoMobile1(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlPictoMobile1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlPictoMobile1Index, value);
    }

    /**
     * Reads urlPictoMobile2 through the row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlPictoMobile2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlPictoMobile2Index);
    }

    /**
     * Null becomes an explicit null cell; other values are stored in the urlPictoMobile2 column.
     */
    public void realmSet$urlPictoMobile2(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlPictoMobile2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlPictoMobile2Index, value);
    }

    /**
     * Reads urlSmallPictoMobile through the row after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlSmallPictoMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlSmallPictoMobileIndex);
    }

    /**
     * Null becomes an explicit null cell; other values are stored in the urlSmallPictoMobile
     * column.
     */
    public void realmSet$urlSmallPictoMobile(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlSmallPictoMobileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlSmallPictoMobileIndex, value);
    }

    /**
     * Creates the table on first use, with six nullable string columns in FIELD_NAMES order. If
     * the table already exists, it is returned as found, without checking its columns; checking is
     * left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CategoryPicture")) {
            Table table = transaction.getTable("class_CategoryPicture");
            // The final true marks each column nullable. The setters' null path and
            // validateTable's nullability check both rely on this.
            table.addColumn(RealmFieldType.STRING, "urlBackground", true);
            table.addColumn(RealmFieldType.STRING, "urlBackgroundMobile", true);
            table.addColumn(RealmFieldType.STRING, "urlOther", true);
            table.addColumn(RealmFieldType.STRING, "urlPictoMobile1", true);
            table.addColumn(RealmFieldType.STRING, "urlPictoMobile2", true);
            table.addColumn(RealmFieldType.STRING, "urlSmallPictoMobile", true);
            table.setPrimaryKey("");
            return table;
        }
        // Table already present: return it without adding columns.
        return transaction.getTable("class_CategoryPicture");
    }

    /**
     * Checks an existing table against the model and returns the column-index map on success.
     * Checks run in a fixed order: the table exists, it has exactly six columns, and then, for
     * each field in turn, the name is present, the type is STRING and the column is nullable. The
     * first mismatch throws RealmMigrationNeededException carrying the Realm path. For example, a
     * file with seven columns fails at the count check before any name is looked at.
     */
    public static CategoryPictureColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CategoryPicture")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CategoryPicture class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CategoryPicture");
        // The count must match exactly, so an extra column fails just as a missing one does.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map for the existing columns. Looping to 6 stays in range because
        // the count was just confirmed.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below look columns up
        // by these indices.
        final CategoryPictureColumnInfo columnInfo = new CategoryPictureColumnInfo(transaction.getPath(), table);

        // Each of the six fields goes through the same three checks in the same order: presence,
        // STRING type, nullability.
        if (!columnTypes.containsKey("urlBackground")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlBackground' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlBackground") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlBackground' in existing Realm file.");
        }
        // A non-nullable column would conflict with setters that write null, so the table is
        // rejected.
        if (!table.isColumnNullable(columnInfo.urlBackgroundIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlBackground' is required. Either set @Required to field 'urlBackground' or migrate using RealmObjectSchema.setNullable().");
        }

        // Presence, type and nullability checks for urlBackgroundMobile.
        if (!columnTypes.containsKey("urlBackgroundMobile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlBackgroundMobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlBackgroundMobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlBackgroundMobile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlBackgroundMobileIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlBackgroundMobile' is required. Either set @Required to field 'urlBackgroundMobile' or migrate using RealmObjectSchema.setNullable().");
        }

        // Presence, type and nullability checks for urlOther.
        if (!columnTypes.containsKey("urlOther")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlOther' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlOther") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlOther' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlOtherIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlOther' is required. Either set @Required to field 'urlOther' or migrate using RealmObjectSchema.setNullable().");
        }

        // Presence, type and nullability checks for urlPictoMobile1.
        if (!columnTypes.containsKey("urlPictoMobile1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlPictoMobile1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlPictoMobile1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlPictoMobile1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlPictoMobile1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlPictoMobile1' is required. Either set @Required to field 'urlPictoMobile1' or migrate using RealmObjectSchema.setNullable().");
        }

        // Presence, type and nullability checks for urlPictoMobile2.
        if (!columnTypes.containsKey("urlPictoMobile2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlPictoMobile2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlPictoMobile2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlPictoMobile2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlPictoMobile2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlPictoMobile2' is required. Either set @Required to field 'urlPictoMobile2' or migrate using RealmObjectSchema.setNullable().");
        }

        // Presence, type and nullability checks for urlSmallPictoMobile.
        if (!columnTypes.containsKey("urlSmallPictoMobile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlSmallPictoMobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlSmallPictoMobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlSmallPictoMobile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlSmallPictoMobileIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlSmallPictoMobile' is required. Either set @Required to field 'urlSmallPictoMobile' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all six fields passed every check.
        return columnInfo;
    }

    /**
     * The table name is the model name with a class_ prefix; initTable and validateTable use the
     * same literal.
     */
    public static String getTableName() {
        return "class_CategoryPicture";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row through createObject, so an open write transaction is needed as
     * for any createObject call. It then copies only the keys present in json. An absent key
     * leaves the column as the new row holds it, and an explicit JSON null sets it to null. For
     * example, {"urlOther": null, "urlPictoMobile1": "a"} nulls urlOther, stores "a" and leaves
     * the other four untouched.
     */
    @SuppressWarnings("cast")
    public static CategoryPicture createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final CategoryPicture obj = realm.createObject(CategoryPicture.class);
        if (json.has("urlBackground")) {
            // isNull is tested first, so a JSON null is stored as a real null instead of being
            // turned into a string by getString.
            if (json.isNull("urlBackground")) {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackground(null);
            } else {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackground((String) json.getString("urlBackground"));
            }
        }
        // Same present, null or string handling for urlBackgroundMobile.
        if (json.has("urlBackgroundMobile")) {
            if (json.isNull("urlBackgroundMobile")) {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackgroundMobile(null);
            } else {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackgroundMobile((String) json.getString("urlBackgroundMobile"));
            }
        }
        // Same present, null or string handling for urlOther.
        if (json.has("urlOther")) {
            if (json.isNull("urlOther")) {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlOther(null);
            } else {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlOther((String) json.getString("urlOther"));
            }
        }
        // Same present, null or string handling for urlPictoMobile1.
        if (json.has("urlPictoMobile1")) {
            if (json.isNull("urlPictoMobile1")) {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile1(null);
            } else {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile1((String) json.getString("urlPictoMobile1"));
            }
        }
        // Same present, null or string handling for urlPictoMobile2.
        if (json.has("urlPictoMobile2")) {
            if (json.isNull("urlPictoMobile2")) {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile2(null);
            } else {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile2((String) json.getString("urlPictoMobile2"));
            }
        }
        // Same present, null or string handling for urlSmallPictoMobile.
        if (json.has("urlSmallPictoMobile")) {
            if (json.isNull("urlSmallPictoMobile")) {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlSmallPictoMobile(null);
            } else {
                ((CategoryPictureRealmProxyInterface) obj).realmSet$urlSmallPictoMobile((String) json.getString("urlSmallPictoMobile"));
            }
        }
        // Returns the managed object, whose fields are now stored in the row.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new managed row. The reader must be positioned at
     * the start of an object and is left just past its closing brace. Names may arrive in any
     * order; unknown names are skipped. A repeated key is applied each time, so the last value
     * wins. For example, {"urlOther":"x","urlOther":null} ends with urlOther null.
     */
    @SuppressWarnings("cast")
    public static CategoryPicture createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CategoryPicture obj = realm.createObject(CategoryPicture.class);
        // Consumes the opening brace; the reader throws if the next token is not an object start.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("urlBackground")) {
                // Peeks before reading because nextString cannot consume a NULL token. The null is
                // skipped and the column is set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackground(null);
                } else {
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackground((java.lang.String) reader.nextString());
                }
            } else if (name.equals("urlBackgroundMobile")) {
                // Same null-or-string handling for urlBackgroundMobile.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackgroundMobile(null);
                } else {
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlBackgroundMobile((java.lang.String) reader.nextString());
                }
            } else if (name.equals("urlOther")) {
                // Same null-or-string handling for urlOther.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlOther(null);
                } else {
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlOther((java.lang.String) reader.nextString());
                }
            } else if (name.equals("urlPictoMobile1")) {
                // Same null-or-string handling for urlPictoMobile1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile1(null);
                } else {
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile1((java.lang.String) reader.nextString());
                }
            } else if (name.equals("urlPictoMobile2")) {
                // Same null-or-string handling for urlPictoMobile2.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile2(null);
                } else {
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlPictoMobile2((java.lang.String) reader.nextString());
                }
            } else if (name.equals("urlSmallPictoMobile")) {
                // Same null-or-string handling for urlSmallPictoMobile.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlSmallPictoMobile(null);
                } else {
                    ((CategoryPictureRealmProxyInterface) obj).realmSet$urlSmallPictoMobile((java.lang.String) reader.nextString());
                }
            } else {
                // An unknown key's value, including a nested object or array, is skipped whole, so
                // the next loop step starts at a name again.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned for whatever follows this
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * Decides how object enters realm. A managed object owned by a Realm on another thread is
     * rejected. One already managed by a Realm with the same path is returned as is. One already
     * copied during this operation is returned from cache. Anything else is handed to copy. For
     * example, a plain unmanaged CategoryPicture is not a RealmObjectProxy, so both Realm checks
     * are skipped and it is copied.
     */
    public static CategoryPicture copyOrUpdate(Realm realm, CategoryPicture object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs before the same-path check, so a same-path object from another
        // thread still throws instead of being returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this Realm, so no new row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is shared across one copy operation, so each source object maps to at most one
        // target row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryPicture) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one managed row for newObject and fills all six fields through the accessor
     * interface. A cache hit returns the earlier copy without creating a row.
     */
    public static CategoryPicture copy(Realm realm, CategoryPicture newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CategoryPicture) cachedRealmObject;
        } else {
            CategoryPicture realmObject = realm.createObject(CategoryPicture.class);
            // Registered before the fields are copied, so any later lookup of the same source in
            // this operation finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CategoryPictureRealmProxyInterface) realmObject).realmSet$urlBackground(((CategoryPictureRealmProxyInterface) newObject).realmGet$urlBackground());
            ((CategoryPictureRealmProxyInterface) realmObject).realmSet$urlBackgroundMobile(((CategoryPictureRealmProxyInterface) newObject).realmGet$urlBackgroundMobile());
            ((CategoryPictureRealmProxyInterface) realmObject).realmSet$urlOther(((CategoryPictureRealmProxyInterface) newObject).realmGet$urlOther());
            ((CategoryPictureRealmProxyInterface) realmObject).realmSet$urlPictoMobile1(((CategoryPictureRealmProxyInterface) newObject).realmGet$urlPictoMobile1());
            ((CategoryPictureRealmProxyInterface) realmObject).realmSet$urlPictoMobile2(((CategoryPictureRealmProxyInterface) newObject).realmGet$urlPictoMobile2());
            ((CategoryPictureRealmProxyInterface) realmObject).realmSet$urlSmallPictoMobile(((CategoryPictureRealmProxyInterface) newObject).realmGet$urlSmallPictoMobile());
            // Returns the managed copy; newObject itself is left unchanged.
            return realmObject;
        }
    }

    /**
     * Writes object into a new native row without creating a proxy, and returns the row index,
     * which is also stored in cache under object. Null fields are not written, so those cells keep
     * whatever value a freshly added row starts with.
     */
    public static long insert(Realm realm, CategoryPicture object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CategoryPicture.class);
        // The native pointer is fetched once and reused for every set call below.
        long tableNativePtr = table.getNativeTablePointer();
        CategoryPictureColumnInfo columnInfo = (CategoryPictureColumnInfo) realm.schema.getColumnInfo(CategoryPicture.class);
        // Adds exactly one empty row; its index addresses every cell written below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the fields are written, so callers can map object to its row for the rest
        // of the operation.
        cache.put(object, rowIndex);
        String realmGet$urlBackground = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackground();
        // Only non-null values are written; a null field leaves the cell as the empty row created
        // it.
        if (realmGet$urlBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundIndex, rowIndex, realmGet$urlBackground);
        }
        String realmGet$urlBackgroundMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackgroundMobile();
        if (realmGet$urlBackgroundMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundMobileIndex, rowIndex, realmGet$urlBackgroundMobile);
        }
        String realmGet$urlOther = ((CategoryPictureRealmProxyInterface) object).realmGet$urlOther();
        if (realmGet$urlOther != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlOtherIndex, rowIndex, realmGet$urlOther);
        }
        String realmGet$urlPictoMobile1 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile1();
        if (realmGet$urlPictoMobile1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile1Index, rowIndex, realmGet$urlPictoMobile1);
        }
        String realmGet$urlPictoMobile2 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile2();
        if (realmGet$urlPictoMobile2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile2Index, rowIndex, realmGet$urlPictoMobile2);
        }
        String realmGet$urlSmallPictoMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlSmallPictoMobile();
        if (realmGet$urlSmallPictoMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSmallPictoMobileIndex, rowIndex, realmGet$urlSmallPictoMobile);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once for the whole
     * iterator. Objects already in cache are skipped, so an object listed twice, or inserted
     * earlier in the same operation, gets one row. For example, iterating [a, b, a] adds two rows,
     * first a and then b.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CategoryPicture.class);
        long tableNativePtr = table.getNativeTablePointer();
        CategoryPictureColumnInfo columnInfo = (CategoryPictureColumnInfo) realm.schema.getColumnInfo(CategoryPicture.class);
        CategoryPicture object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only CategoryPicture instances; anything else
            // throws ClassCastException.
            object = (CategoryPicture) objects.next();
            if(!cache.containsKey(object)) {
                // Reached only for objects not yet in cache; the row is added and cached before
                // its fields are set.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$urlBackground = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackground();
                if (realmGet$urlBackground != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundIndex, rowIndex, realmGet$urlBackground);
                }
                String realmGet$urlBackgroundMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackgroundMobile();
                if (realmGet$urlBackgroundMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundMobileIndex, rowIndex, realmGet$urlBackgroundMobile);
                }
                String realmGet$urlOther = ((CategoryPictureRealmProxyInterface) object).realmGet$urlOther();
                if (realmGet$urlOther != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlOtherIndex, rowIndex, realmGet$urlOther);
                }
                String realmGet$urlPictoMobile1 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile1();
                if (realmGet$urlPictoMobile1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile1Index, rowIndex, realmGet$urlPictoMobile1);
                }
                String realmGet$urlPictoMobile2 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile2();
                if (realmGet$urlPictoMobile2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile2Index, rowIndex, realmGet$urlPictoMobile2);
                }
                String realmGet$urlSmallPictoMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlSmallPictoMobile();
                if (realmGet$urlSmallPictoMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlSmallPictoMobileIndex, rowIndex, realmGet$urlSmallPictoMobile);
                }
            }
        }
    }

    /**
     * Like insert, but a null field is written explicitly with nativeSetNull, so all six cells of
     * the new row are set. A new row is added on every call, and its index is returned and cached.
     */
    public static long insertOrUpdate(Realm realm, CategoryPicture object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CategoryPicture.class);
        long tableNativePtr = table.getNativeTablePointer();
        CategoryPictureColumnInfo columnInfo = (CategoryPictureColumnInfo) realm.schema.getColumnInfo(CategoryPicture.class);
        // Takes a fresh row index for this object.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$urlBackground = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackground();
        if (realmGet$urlBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundIndex, rowIndex, realmGet$urlBackground);
        } else {
            // Explicit null for a null field, unlike insert, which leaves the cell as the empty
            // row created it.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlBackgroundIndex, rowIndex);
        }
        String realmGet$urlBackgroundMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackgroundMobile();
        if (realmGet$urlBackgroundMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundMobileIndex, rowIndex, realmGet$urlBackgroundMobile);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlBackgroundMobileIndex, rowIndex);
        }
        String realmGet$urlOther = ((CategoryPictureRealmProxyInterface) object).realmGet$urlOther();
        if (realmGet$urlOther != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlOtherIndex, rowIndex, realmGet$urlOther);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlOtherIndex, rowIndex);
        }
        String realmGet$urlPictoMobile1 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile1();
        if (realmGet$urlPictoMobile1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile1Index, rowIndex, realmGet$urlPictoMobile1);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlPictoMobile1Index, rowIndex);
        }
        String realmGet$urlPictoMobile2 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile2();
        if (realmGet$urlPictoMobile2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile2Index, rowIndex, realmGet$urlPictoMobile2);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlPictoMobile2Index, rowIndex);
        }
        String realmGet$urlSmallPictoMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlSmallPictoMobile();
        if (realmGet$urlSmallPictoMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSmallPictoMobileIndex, rowIndex, realmGet$urlSmallPictoMobile);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlSmallPictoMobileIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache-based skip of batch insert, so a repeated
     * object gets one row, and every field is written, null or not.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CategoryPicture.class);
        long tableNativePtr = table.getNativeTablePointer();
        CategoryPictureColumnInfo columnInfo = (CategoryPictureColumnInfo) realm.schema.getColumnInfo(CategoryPicture.class);
        CategoryPicture object = null;
        while (objects.hasNext()) {
            object = (CategoryPicture) objects.next();
            // Skips objects already given a row in this operation.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$urlBackground = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackground();
                if (realmGet$urlBackground != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundIndex, rowIndex, realmGet$urlBackground);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlBackgroundIndex, rowIndex);
                }
                String realmGet$urlBackgroundMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlBackgroundMobile();
                if (realmGet$urlBackgroundMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlBackgroundMobileIndex, rowIndex, realmGet$urlBackgroundMobile);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlBackgroundMobileIndex, rowIndex);
                }
                String realmGet$urlOther = ((CategoryPictureRealmProxyInterface) object).realmGet$urlOther();
                if (realmGet$urlOther != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlOtherIndex, rowIndex, realmGet$urlOther);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlOtherIndex, rowIndex);
                }
                String realmGet$urlPictoMobile1 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile1();
                if (realmGet$urlPictoMobile1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile1Index, rowIndex, realmGet$urlPictoMobile1);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlPictoMobile1Index, rowIndex);
                }
                String realmGet$urlPictoMobile2 = ((CategoryPictureRealmProxyInterface) object).realmGet$urlPictoMobile2();
                if (realmGet$urlPictoMobile2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlPictoMobile2Index, rowIndex, realmGet$urlPictoMobile2);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlPictoMobile2Index, rowIndex);
                }
                String realmGet$urlSmallPictoMobile = ((CategoryPictureRealmProxyInterface) object).realmGet$urlSmallPictoMobile();
                if (realmGet$urlSmallPictoMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlSmallPictoMobileIndex, rowIndex, realmGet$urlSmallPictoMobile);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlSmallPictoMobileIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CategoryPicture holding the same six values, limited by depth. Returns
     * null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth at which it was copied. A hit at the same or a
     * deeper level returns the cached copy. A hit at a shallower level refills that same instance
     * and lowers its recorded depth.
     */
    public static CategoryPicture createDetachedCopy(CategoryPicture realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        CategoryPicture unmanagedObject;
        if (cachedObject != null) {
            // For example, with a copy cached at depth 2, a visit at depth 3 returns it unchanged,
            // while a visit at depth 1 falls through, refills it and records minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CategoryPicture) cachedObject.object;
            }
            // Reuses the existing instance so anything already holding the copy sees the refreshed
            // values.
            unmanagedObject = (CategoryPicture) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CategoryPicture();
            // Cached before the fields are filled, keyed by the managed object, with the depth at
            // which it was first reached.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        ((CategoryPictureRealmProxyInterface) unmanagedObject).realmSet$urlBackground(((CategoryPictureRealmProxyInterface) realmObject).realmGet$urlBackground());
        ((CategoryPictureRealmProxyInterface) unmanagedObject).realmSet$urlBackgroundMobile(((CategoryPictureRealmProxyInterface) realmObject).realmGet$urlBackgroundMobile());
        ((CategoryPictureRealmProxyInterface) unmanagedObject).realmSet$urlOther(((CategoryPictureRealmProxyInterface) realmObject).realmGet$urlOther());
        ((CategoryPictureRealmProxyInterface) unmanagedObject).realmSet$urlPictoMobile1(((CategoryPictureRealmProxyInterface) realmObject).realmGet$urlPictoMobile1());
        ((CategoryPictureRealmProxyInterface) unmanagedObject).realmSet$urlPictoMobile2(((CategoryPictureRealmProxyInterface) realmObject).realmGet$urlPictoMobile2());
        ((CategoryPictureRealmProxyInterface) unmanagedObject).realmSet$urlSmallPictoMobile(((CategoryPictureRealmProxyInterface) realmObject).realmGet$urlSmallPictoMobile());
        // The result is unmanaged: later changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Prints each field as {name:value} inside CategoryPicture = [ ... ], with a null field shown
     * as the text null. A proxy that RealmObject.isValid rejects prints Invalid object, and no
     * fields are read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CategoryPicture = [");
        stringBuilder.append("{urlBackground:");
        stringBuilder.append(realmGet$urlBackground() != null ? realmGet$urlBackground() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlBackgroundMobile:");
        stringBuilder.append(realmGet$urlBackgroundMobile() != null ? realmGet$urlBackgroundMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlOther:");
        stringBuilder.append(realmGet$urlOther() != null ? realmGet$urlOther() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlPictoMobile1:");
        stringBuilder.append(realmGet$urlPictoMobile1() != null ? realmGet$urlPictoMobile1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlPictoMobile2:");
        stringBuilder.append(realmGet$urlPictoMobile2() != null ? realmGet$urlPictoMobile2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlSmallPictoMobile:");
        stringBuilder.append(realmGet$urlSmallPictoMobile() != null ? realmGet$urlSmallPictoMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound Realm and row; copyOrUpdate uses this to compare threads and paths.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from Realm path, table name and row index, the same three values equals compares,
     * so proxies for the same row hash alike. It uses the 17/31 multiply-add mix, with null names
     * counting as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index by XORing its high and low halves. For example, index 5 gives
        // 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same-named table in Realm files with the same path. Field values are not compared, so two
     * rows with identical URLs are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain CategoryPicture is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        CategoryPictureRealmProxy aCategoryPicture = (CategoryPictureRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCategoryPicture.proxyState.getRealm$realm().getPath();
        // Compares paths with nulls allowed: two null paths match, while one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategoryPicture.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last criterion: the row position within that table.
        if (proxyState.getRow$realm().getIndex() != aCategoryPicture.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
