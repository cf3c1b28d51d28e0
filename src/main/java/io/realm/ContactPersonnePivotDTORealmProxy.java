/*
 * Maps the ContactPersonnePivotDTO model onto one row of a seven-column Realm table: five nullable
 * strings and two booleans that may not be null. A proxy holds a ProxyState plus the resolved
 * column indices, and each realmGet$/realmSet$ accessor checks that the Realm is valid before
 * reading or writing its row by index. Static helpers handle the schema (initTable creates the
 * table, validateTable checks an existing one and yields the indices), creation from a JSONObject
 * or a streaming JsonReader, copying into a Realm, native bulk insertion and detached copies. The
 * copy, bulk-insert and detach paths consult a cache keyed by the source object, so an object
 * already handled is reused or skipped. Equality and hashing compare Realm path, table name and
 * row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.ContactPersonnePivotDTO;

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

@SuppressWarnings({"all","unchecked"})
public class ContactPersonnePivotDTORealmProxy extends ContactPersonnePivotDTO
    implements RealmObjectProxy, ContactPersonnePivotDTORealmProxyInterface {

    // Holds the column index of every field, resolved by name against the actual table. Accessors
    // therefore never depend on the physical column order in the Realm file.
    static final class ContactPersonnePivotDTOColumnInfo extends ColumnInfo {
        /**
         * Each index is fixed once in the constructor and read by every accessor and native insert
         * for this table.
         */
        public final long codePaysTelFixeIndex;
        public final long codePaysTelPortableIndex;
        public final long emailIndex;
        public final long emailValideIndex;
        public final long telFixeIndex;
        public final long telPortableIndex;
        public final long telPortableValideIndex;

        /**
         * Resolves each field's index with getValidColumnIndex, then hands the same name-to-index
         * pairs to the base class through setIndicesMap. All seven fields must be listed in both
         * places.
         */
        ContactPersonnePivotDTOColumnInfo(String path, Table table) {
            // Sized for the seven fields resolved below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.codePaysTelFixeIndex = getValidColumnIndex(path, table, "ContactPersonnePivotDTO", "codePaysTelFixe");
            indicesMap.put("codePaysTelFixe", this.codePaysTelFixeIndex);

            this.codePaysTelPortableIndex = getValidColumnIndex(path, table, "ContactPersonnePivotDTO", "codePaysTelPortable");
            indicesMap.put("codePaysTelPortable", this.codePaysTelPortableIndex);

            this.emailIndex = getValidColumnIndex(path, table, "ContactPersonnePivotDTO", "email");
            indicesMap.put("email", this.emailIndex);

            this.emailValideIndex = getValidColumnIndex(path, table, "ContactPersonnePivotDTO", "emailValide");
            indicesMap.put("emailValide", this.emailValideIndex);

            this.telFixeIndex = getValidColumnIndex(path, table, "ContactPersonnePivotDTO", "telFixe");
            indicesMap.put("telFixe", this.telFixeIndex);

            this.telPortableIndex = getValidColumnIndex(path, table, "ContactPersonnePivotDTO", "telPortable");
            indicesMap.put("telPortable", this.telPortableIndex);

            this.telPortableValideIndex = getValidColumnIndex(path, table, "ContactPersonnePivotDTO", "telPortableValide");
            indicesMap.put("telPortableValide", this.telPortableValideIndex);

            // Registers the lookup only after every field is resolved, so the base class never
            // sees a partial map.
            setIndicesMap(indicesMap);
        }
    }

    // Cast once in the constructor to this table's specific column-info type, so accessors read
    // typed index fields directly.
    private final ContactPersonnePivotDTOColumnInfo columnInfo;
    // Links this proxy to its Realm and row. Accessors, equals, hashCode and copyOrUpdate all
    // reach the Realm and row through it.
    private final ProxyState proxyState;
    // Field names in schema order, shared by all callers. The list is wrapped as unmodifiable, so
    // getFieldNames can hand out the same instance without it being changed.
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("codePaysTelFixe");
        fieldNames.add("codePaysTelPortable");
        fieldNames.add("email");
        fieldNames.add("emailValide");
        fieldNames.add("telFixe");
        fieldNames.add("telPortable");
        fieldNames.add("telPortableValide");
        // Any change must stay in step with the column info, initTable and validateTable, which
        // list the same seven names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    // The argument must be a ContactPersonnePivotDTOColumnInfo, or the cast throws
    // ClassCastException. The ProxyState is created here, so its Realm and row are filled in later
    // by its owner.
    ContactPersonnePivotDTORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ContactPersonnePivotDTOColumnInfo) columnInfo;
        this.proxyState = new ProxyState<ContactPersonnePivotDTO>(ContactPersonnePivotDTO.class, this);
    }

    // Each accessor first calls checkIfValid, so reading a closed or otherwise unusable Realm
    // fails there instead of touching the row. A null stored in the nullable column comes back as
    // null.
    @SuppressWarnings("cast")
    public String realmGet$codePaysTelFixe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codePaysTelFixeIndex);
    }

    // Strings go through setNull when null because the column is created nullable. A plain
    // setString call would receive null otherwise.
    public void realmSet$codePaysTelFixe(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codePaysTelFixeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codePaysTelFixeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$codePaysTelPortable() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codePaysTelPortableIndex);
    }

    public void realmSet$codePaysTelPortable(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codePaysTelPortableIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codePaysTelPortableIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    public void realmSet$email(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
        }
    }

    // Boolean columns are non-nullable, so the primitive read needs no null handling. The cast is
    // a no-op on the boolean returned.
    @SuppressWarnings("cast")
    public boolean realmGet$emailValide() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.emailValideIndex);
    }

    // A primitive boolean cannot be null, so unlike the string setters there is no setNull branch.
    public void realmSet$emailValide(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.emailValideIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$telFixe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telFixeIndex);
    }

    public void realmSet$telFixe(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telFixeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.telFixeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$telPortable() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telPortableIndex);
    }

    public void realmSet$telPortable(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telPortableIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.telPortableIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$telPortableValide() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.telPortableValideIndex);
    }

    public void realmSet$telPortableValide(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.telPortableValideIndex, value);
    }

    // Builds the table only when it is absent, and otherwise returns the existing one untouched.
    // An existing table is not checked here; validateTable does that.
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ContactPersonnePivotDTO")) {
            Table table = transaction.getTable("class_ContactPersonnePivotDTO");
            // The third argument marks the column nullable. Strings are true and booleans false,
            // which is exactly the nullability validateTable later demands.
            table.addColumn(RealmFieldType.STRING, "codePaysTelFixe", true);
            table.addColumn(RealmFieldType.STRING, "codePaysTelPortable", true);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.BOOLEAN, "emailValide", false);
            table.addColumn(RealmFieldType.STRING, "telFixe", true);
            table.addColumn(RealmFieldType.STRING, "telPortable", true);
            table.addColumn(RealmFieldType.BOOLEAN, "telPortableValide", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as is, with no column added or checked.
        return transaction.getTable("class_ContactPersonnePivotDTO");
    }

    // Rejects the schema with RealmMigrationNeededException unless the table exists with exactly
    // seven columns. For every field it checks, in order: the name is present, the type matches,
    // then nullability. Strings must be nullable and booleans must not be. On success it returns
    // the column info, which holds the resolved indices.
    public static ContactPersonnePivotDTOColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ContactPersonnePivotDTO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ContactPersonnePivotDTO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ContactPersonnePivotDTO");
        // A table with an eighth column fails here even if all seven expected fields are present
        // and correct.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Only reached with a count of exactly seven, so columns 0 through 6 cover the whole
        // table. Types are keyed by name for the lookups below.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks below, since the nullability tests need its resolved
        // indices.
        final ContactPersonnePivotDTOColumnInfo columnInfo = new ContactPersonnePivotDTOColumnInfo(transaction.getPath(), table);

        // Three checks per field. For example, a codePaysTelFixe column stored as BOOLEAN passes
        // this first check but fails the next one.
        if (!columnTypes.containsKey("codePaysTelFixe")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePaysTelFixe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePaysTelFixe") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePaysTelFixe' in existing Realm file.");
        }
        // String fields must allow null, matching the null branch in the setters. A non-nullable
        // string column is rejected as required.
        if (!table.isColumnNullable(columnInfo.codePaysTelFixeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePaysTelFixe' is required. Either set @Required to field 'codePaysTelFixe' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("codePaysTelPortable")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codePaysTelPortable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codePaysTelPortable") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codePaysTelPortable' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codePaysTelPortableIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codePaysTelPortable' is required. Either set @Required to field 'codePaysTelPortable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("emailValide")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'emailValide' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("emailValide") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'emailValide' in existing Realm file.");
        }
        // The reverse rule for booleans: a nullable column cannot back the primitive field, so it
        // is rejected.
        if (table.isColumnNullable(columnInfo.emailValideIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'emailValide' does support null values in the existing Realm file. Use corresponding boxed type for field 'emailValide' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("telFixe")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telFixe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("telFixe") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telFixe' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.telFixeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'telFixe' is required. Either set @Required to field 'telFixe' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("telPortable")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telPortable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("telPortable") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telPortable' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.telPortableIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'telPortable' is required. Either set @Required to field 'telPortable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("telPortableValide")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telPortableValide' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("telPortableValide") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'telPortableValide' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.telPortableValideIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'telPortableValide' does support null values in the existing Realm file. Use corresponding boxed type for field 'telPortableValide' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all seven fields passed their three checks.
        return columnInfo;
    }

    // The same "class_" name that initTable and validateTable use for the table.
    public static String getTableName() {
        return "class_ContactPersonnePivotDTO";
    }

    // Returns the shared unmodifiable list itself.
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    // Always creates a new row, whatever the update flag says. It then sets only the keys present
    // in the JSON, and a key that is absent leaves its column as the new row holds it. An explicit
    // JSON null clears a string but throws IllegalArgumentException for either boolean.
    @SuppressWarnings("cast")
    public static ContactPersonnePivotDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any key is read, so an exception from a later key comes after the
        // object was created.
        ContactPersonnePivotDTO obj = realm.createObject(ContactPersonnePivotDTO.class);
        // has() is true for a key mapped to JSON null, so isNull separates "clear this field" from
        // "set this value".
        if (json.has("codePaysTelFixe")) {
            if (json.isNull("codePaysTelFixe")) {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelFixe(null);
            } else {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelFixe((String) json.getString("codePaysTelFixe"));
            }
        }
        if (json.has("codePaysTelPortable")) {
            if (json.isNull("codePaysTelPortable")) {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelPortable(null);
            } else {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelPortable((String) json.getString("codePaysTelPortable"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        // Booleans have no null state, so a null value is rejected rather than mapped to false.
        if (json.has("emailValide")) {
            if (json.isNull("emailValide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field emailValide to null.");
            } else {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$emailValide((boolean) json.getBoolean("emailValide"));
            }
        }
        if (json.has("telFixe")) {
            if (json.isNull("telFixe")) {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telFixe(null);
            } else {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telFixe((String) json.getString("telFixe"));
            }
        }
        if (json.has("telPortable")) {
            if (json.isNull("telPortable")) {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telPortable(null);
            } else {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telPortable((String) json.getString("telPortable"));
            }
        }
        if (json.has("telPortableValide")) {
            if (json.isNull("telPortableValide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field telPortableValide to null.");
            } else {
                ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telPortableValide((boolean) json.getBoolean("telPortableValide"));
            }
        }
        return obj;
    }

    // Reads one JSON object token by token into a new row. Recognised names are set as they
    // arrive, and any other name has its value skipped, so extra keys are ignored. Null handling
    // matches the JSONObject variant: strings are set to null and booleans throw.
    @SuppressWarnings("cast")
    public static ContactPersonnePivotDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before the reader is touched, as in the JSONObject path.
        ContactPersonnePivotDTO obj = realm.createObject(ContactPersonnePivotDTO.class);
        // Expects the reader to sit just before an object's opening brace. A top-level array or
        // scalar fails here.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("codePaysTelFixe")) {
                // peek leaves the token in place. The null must then be consumed with skipValue,
                // or the next nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token so the reader stays aligned on the next name.
                    reader.skipValue();
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelFixe(null);
                } else {
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelFixe((String) reader.nextString());
                }
            } else if (name.equals("codePaysTelPortable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelPortable(null);
                } else {
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$codePaysTelPortable((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$email(null);
                } else {
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("emailValide")) {
                // The null is consumed before throwing, which leaves the reader after the value
                // when the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field emailValide to null.");
                } else {
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$emailValide((boolean) reader.nextBoolean());
                }
            } else if (name.equals("telFixe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telFixe(null);
                } else {
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telFixe((String) reader.nextString());
                }
            } else if (name.equals("telPortable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telPortable(null);
                } else {
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telPortable((String) reader.nextString());
                }
            } else if (name.equals("telPortableValide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field telPortableValide to null.");
                } else {
                    ((ContactPersonnePivotDTORealmProxyInterface) obj).realmSet$telPortableValide((boolean) reader.nextBoolean());
                }
            } else {
                // Skips the whole value of an unknown key, including nested objects or arrays, so
                // parsing continues at the next name.
                reader.skipValue();
            }
        }
        // Closes the object so the caller's reader is positioned after it, for example at the next
        // element of an enclosing array.
        reader.endObject();
        return obj;
    }

    // Entry point for putting a model into this Realm. A proxy owned by a Realm on another thread
    // is refused. A proxy already in a Realm with the same path is returned unchanged. An object
    // already copied during this call is returned from the cache. Anything else is copied.
    public static ContactPersonnePivotDTO copyOrUpdate(Realm realm, ContactPersonnePivotDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread ids of the Realm instances. A proxy with no Realm, or a plain
        // unmanaged object, skips this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Two Realm instances opened on the same path share the data, so the object is already
        // stored and needs no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed copies for the duration of one operation,
        // so an object reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactPersonnePivotDTO) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    // Creates a new managed row and copies all seven fields from the source through the accessor
    // interface. Like copyOrUpdate, it returns an earlier copy from the cache instead of creating
    // a second row.
    public static ContactPersonnePivotDTO copy(Realm realm, ContactPersonnePivotDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContactPersonnePivotDTO) cachedRealmObject;
        } else {
            // Each call that reaches here adds a row. The update flag does not influence it.
            ContactPersonnePivotDTO realmObject = realm.createObject(ContactPersonnePivotDTO.class);
            // Cached before the fields are copied, so anything reaching the same source during the
            // copy finds the managed object instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmSet$codePaysTelFixe(((ContactPersonnePivotDTORealmProxyInterface) newObject).realmGet$codePaysTelFixe());
            ((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmSet$codePaysTelPortable(((ContactPersonnePivotDTORealmProxyInterface) newObject).realmGet$codePaysTelPortable());
            ((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmSet$email(((ContactPersonnePivotDTORealmProxyInterface) newObject).realmGet$email());
            ((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmSet$emailValide(((ContactPersonnePivotDTORealmProxyInterface) newObject).realmGet$emailValide());
            ((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmSet$telFixe(((ContactPersonnePivotDTORealmProxyInterface) newObject).realmGet$telFixe());
            ((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmSet$telPortable(((ContactPersonnePivotDTORealmProxyInterface) newObject).realmGet$telPortable());
            ((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmSet$telPortableValide(((ContactPersonnePivotDTORealmProxyInterface) newObject).realmGet$telPortableValide());
            // The returned object is the managed proxy, not the source passed in.
            return realmObject;
        }
    }

    // Writes one object straight into a new row through native table calls, without creating a
    // proxy, and returns the row index. It does not look the object up in the cache first, so each
    // call adds a row. Null strings are skipped, while both booleans are always written.
    public static long insert(Realm realm, ContactPersonnePivotDTO object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm's schema for this class, not from a proxy instance.
        ContactPersonnePivotDTOColumnInfo columnInfo = (ContactPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(ContactPersonnePivotDTO.class);
        // Appends exactly one empty row. The index it returns addresses every write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Records object to row index so the bulk variant and other callers sharing this cache can
        // skip an object already written.
        cache.put(object, rowIndex);
        String realmGet$codePaysTelFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelFixe();
        // A null string is not written at all, so the column keeps whatever the freshly added row
        // holds.
        if (realmGet$codePaysTelFixe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelFixeIndex, rowIndex, realmGet$codePaysTelFixe);
        }
        String realmGet$codePaysTelPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelPortable();
        if (realmGet$codePaysTelPortable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelPortableIndex, rowIndex, realmGet$codePaysTelPortable);
        }
        String realmGet$email = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
        }
        // Primitive booleans have no null case and are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$emailValide());
        String realmGet$telFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telFixe();
        if (realmGet$telFixe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telFixeIndex, rowIndex, realmGet$telFixe);
        }
        String realmGet$telPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortable();
        if (realmGet$telPortable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telPortableIndex, rowIndex, realmGet$telPortable);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.telPortableValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortableValide());
        // The row index of the new row, also recorded in the cache.
        return rowIndex;
    }

    // Bulk form of insert. The table pointer and column info are looked up once for the whole
    // iterator. Objects already in the cache are skipped, so an iterator yielding a, b, a writes
    // two rows, not three. Elements must be ContactPersonnePivotDTO instances, or the cast throws.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        ContactPersonnePivotDTOColumnInfo columnInfo = (ContactPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(ContactPersonnePivotDTO.class);
        ContactPersonnePivotDTO object = null;
        while (objects.hasNext()) {
            object = (ContactPersonnePivotDTO) objects.next();
            // The cache check is what removes duplicates, both within this iterator and against
            // objects written earlier with the same map.
            if(!cache.containsKey(object)) {
                // Same per-row steps as the single insert: add the row, cache it, then write each
                // field.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$codePaysTelFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelFixe();
                if (realmGet$codePaysTelFixe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelFixeIndex, rowIndex, realmGet$codePaysTelFixe);
                }
                String realmGet$codePaysTelPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelPortable();
                if (realmGet$codePaysTelPortable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelPortableIndex, rowIndex, realmGet$codePaysTelPortable);
                }
                String realmGet$email = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$emailValide());
                String realmGet$telFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telFixe();
                if (realmGet$telFixe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telFixeIndex, rowIndex, realmGet$telFixe);
                }
                String realmGet$telPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortable();
                if (realmGet$telPortable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telPortableIndex, rowIndex, realmGet$telPortable);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.telPortableValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortableValide());
            }
        }
    }

    // Same shape as insert: adds a fresh row, caches the object and returns the new index. The
    // difference is that a null string is written as an explicit null through nativeSetNull
    // instead of being skipped.
    public static long insertOrUpdate(Realm realm, ContactPersonnePivotDTO object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        ContactPersonnePivotDTOColumnInfo columnInfo = (ContactPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(ContactPersonnePivotDTO.class);
        // A new row is appended on every call. No existing row is searched for or reused.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$codePaysTelFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelFixe();
        if (realmGet$codePaysTelFixe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelFixeIndex, rowIndex, realmGet$codePaysTelFixe);
        } else {
            // The explicit null write is where this method differs from insert for string fields.
            Table.nativeSetNull(tableNativePtr, columnInfo.codePaysTelFixeIndex, rowIndex);
        }
        String realmGet$codePaysTelPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelPortable();
        if (realmGet$codePaysTelPortable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelPortableIndex, rowIndex, realmGet$codePaysTelPortable);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codePaysTelPortableIndex, rowIndex);
        }
        String realmGet$email = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$emailValide());
        String realmGet$telFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telFixe();
        if (realmGet$telFixe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telFixeIndex, rowIndex, realmGet$telFixe);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telFixeIndex, rowIndex);
        }
        String realmGet$telPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortable();
        if (realmGet$telPortable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telPortableIndex, rowIndex, realmGet$telPortable);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telPortableIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.telPortableValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortableValide());
        return rowIndex;
    }

    // Bulk form of insertOrUpdate. It shares the bulk insert's lookup of the table pointer and
    // column info and its cache-based skipping, and it writes explicit nulls for null strings. An
    // object already in the cache is not written again.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactPersonnePivotDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        ContactPersonnePivotDTOColumnInfo columnInfo = (ContactPersonnePivotDTOColumnInfo) realm.schema.getColumnInfo(ContactPersonnePivotDTO.class);
        ContactPersonnePivotDTO object = null;
        while (objects.hasNext()) {
            object = (ContactPersonnePivotDTO) objects.next();
            // The same iterator a, b, a gives two rows here, as in the bulk insert.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$codePaysTelFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelFixe();
                if (realmGet$codePaysTelFixe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelFixeIndex, rowIndex, realmGet$codePaysTelFixe);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePaysTelFixeIndex, rowIndex);
                }
                String realmGet$codePaysTelPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$codePaysTelPortable();
                if (realmGet$codePaysTelPortable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codePaysTelPortableIndex, rowIndex, realmGet$codePaysTelPortable);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codePaysTelPortableIndex, rowIndex);
                }
                String realmGet$email = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$emailValide());
                String realmGet$telFixe = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telFixe();
                if (realmGet$telFixe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telFixeIndex, rowIndex, realmGet$telFixe);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telFixeIndex, rowIndex);
                }
                String realmGet$telPortable = ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortable();
                if (realmGet$telPortable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telPortableIndex, rowIndex, realmGet$telPortable);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telPortableIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.telPortableValideIndex, rowIndex, ((ContactPersonnePivotDTORealmProxyInterface) object).realmGet$telPortableValide());
            }
        }
    }

    // Copies a managed object into a new plain instance of the model, so the copy no longer reads
    // through a Realm row. The depth arguments and the cache cap and share copies across a larger
    // object graph. With currentDepth 1 and maxDepth 0, the result is null.
    public static ContactPersonnePivotDTO createDetachedCopy(ContactPersonnePivotDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers can pass optional references straight
        // through.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the unmanaged copy and the smallest depth at which its source
        // was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContactPersonnePivotDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContactPersonnePivotDTO)cachedObject.object;
            } else {
                unmanagedObject = (ContactPersonnePivotDTO)cachedObject.object;
                // For example, a copy made at depth 2 and now reached at depth 1 keeps the same
                // instance, records 1 and falls through to refill its fields.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit creates the plain instance and caches it at the current depth before
            // any field is copied.
            unmanagedObject = new ContactPersonnePivotDTO();
            // Cached before the fields are filled, matching the order used in copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ContactPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePaysTelFixe(((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmGet$codePaysTelFixe());
        ((ContactPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$codePaysTelPortable(((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmGet$codePaysTelPortable());
        ((ContactPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$email(((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmGet$email());
        ((ContactPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$emailValide(((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmGet$emailValide());
        ((ContactPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$telFixe(((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmGet$telFixe());
        ((ContactPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$telPortable(((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmGet$telPortable());
        ((ContactPersonnePivotDTORealmProxyInterface) unmanagedObject).realmSet$telPortableValide(((ContactPersonnePivotDTORealmProxyInterface) realmObject).realmGet$telPortableValide());
        // The fields are read from the managed row, so each getter's validity check applies to
        // realmObject while copying.
        return unmanagedObject;
    }

    // Renders every field as {name:value}, joined by commas inside "ContactPersonnePivotDTO = ["
    // and "]". With all strings null and both booleans false, it gives "ContactPersonnePivotDTO =
    // [{codePaysTelFixe:null},{codePaysTelPortable:null},{email:null},{emailValide:false},{telFixe:null},{telPortable:null},{telPortableValide:false}]".
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Checked first because each getter calls checkIfValid. An object that is no longer valid
        // returns this fixed text instead of failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string getter is called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("ContactPersonnePivotDTO = [");
                stringBuilder.append("{codePaysTelFixe:");
                stringBuilder.append(realmGet$codePaysTelFixe() != null ? realmGet$codePaysTelFixe() : "null");
                stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{codePaysTelPortable:");
                stringBuilder.append(realmGet$codePaysTelPortable() != null ? realmGet$codePaysTelPortable() : "null");
                stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{email:");
                stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
                stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{emailValide:");
                stringBuilder.append(realmGet$emailValide());
                stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{telFixe:");
                stringBuilder.append(realmGet$telFixe() != null ? realmGet$telFixe() : "null");
                stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{telPortable:");
                stringBuilder.append(realmGet$telPortable() != null ? realmGet$telPortable() : "null");
                stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{telPortableValide:");
                stringBuilder.append(realmGet$telPortableValide());
                stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Exposes the Realm and row link that copyOrUpdate inspects to decide whether an object
    // already belongs to a Realm.
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    // Hashes the same three values equals compares: the Realm path, the table name and the row
    // index. Two proxies for one row therefore collide even though they are different instances.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // A 17 seed with a 31 multiplier. A null path or table name contributes 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half into its low half. For
        // example, index 4294967297 is 0x100000001; XOR with 1 gives 0x100000000, which the int
        // cast reduces to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal when they point at the same row: same Realm path, same table name and
    // same row index. Field values are never compared.
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain ContactPersonnePivotDTO never equals a proxy,
        // even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ContactPersonnePivotDTORealmProxy aContactPersonnePivotDTO = (ContactPersonnePivotDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aContactPersonnePivotDTO.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContactPersonnePivotDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after the path and table have matched, since row indices only mean
        // something within the same table.
        if (proxyState.getRow$realm().getIndex() != aContactPersonnePivotDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
