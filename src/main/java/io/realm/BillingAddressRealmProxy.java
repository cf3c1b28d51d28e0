/*
 * Maps BillingAddress objects onto a Realm table named class_BillingAddress, which holds seven
 * nullable string columns, and moves data between that table, plain objects and JSON. The nested
 * column info class looks up each field's column index once. Each proxy then reads or writes its
 * bound row through ProxyState at those indices, checking first that the Realm is still valid.
 * Static helpers create or check the table schema, build managed objects from a JSONObject or a
 * JsonReader stream, copy plain objects in, bulk-insert rows through the native table pointer, and
 * make detached copies. validateTable produces the column info that the constructor needs, so it
 * has to succeed before proxies can be built.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.BillingAddress;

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
 * Each instance is tied to one table row held in proxyState, and every realmGet$/realmSet$
 * accessor goes to that row using the column positions in columnInfo.
 */
public class BillingAddressRealmProxy extends BillingAddress
    implements RealmObjectProxy, BillingAddressRealmProxyInterface {

    /**
     * Holds the column position of each of the seven fields for one table, looked up by column
     * name when it is built. It also registers a name-to-index map through setIndicesMap, so code
     * working by field name reaches the same positions.
     */
    static final class BillingAddressColumnInfo extends ColumnInfo {
        public final long address1PaymentIndex;
        public final long address1PaymentStreetNameIndex;
        public final long address2PaymentIndex;
        public final long cityPaymentIndex;
        public final long countryPaymentIndex;
        public final long postalCodePaymentIndex;
        public final long provincePaymentIndex;

        BillingAddressColumnInfo(String path, Table table) {
            // Initial capacity 7 matches the seven fields, and the map is filled in the same order
            // as the index fields below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            // Each lookup passes the Realm path, the table, the class name and the field name to
            // getValidColumnIndex. The index it returns is kept in a final field and also stored
            // in the map under the field name.
            this.address1PaymentIndex = getValidColumnIndex(path, table, "BillingAddress", "address1Payment");
            indicesMap.put("address1Payment", this.address1PaymentIndex);
            this.address1PaymentStreetNameIndex = getValidColumnIndex(path, table, "BillingAddress", "address1PaymentStreetName");
            indicesMap.put("address1PaymentStreetName", this.address1PaymentStreetNameIndex);
            this.address2PaymentIndex = getValidColumnIndex(path, table, "BillingAddress", "address2Payment");
            indicesMap.put("address2Payment", this.address2PaymentIndex);
            this.cityPaymentIndex = getValidColumnIndex(path, table, "BillingAddress", "cityPayment");
            indicesMap.put("cityPayment", this.cityPaymentIndex);
            this.countryPaymentIndex = getValidColumnIndex(path, table, "BillingAddress", "countryPayment");
            indicesMap.put("countryPayment", this.countryPaymentIndex);
            this.postalCodePaymentIndex = getValidColumnIndex(path, table, "BillingAddress", "postalCodePayment");
            indicesMap.put("postalCodePayment", this.postalCodePaymentIndex);
            this.provincePaymentIndex = getValidColumnIndex(path, table, "BillingAddress", "provincePayment");
            indicesMap.put("provincePayment", this.provincePaymentIndex);

            // Registered only after all seven entries are in place, so the map handed to
            // ColumnInfo is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor. Every accessor reads its column index from here, so it must
     * describe the same table that the row comes from.
     */
    private final BillingAddressColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to. Every getter, every setter, hashCode and
     * equals go through it.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns added by initTable. The list is wrapped as
     * unmodifiable so getFieldNames can hand out the one shared list without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("address1Payment");
        fieldNames.add("address1PaymentStreetName");
        fieldNames.add("address2Payment");
        fieldNames.add("cityPayment");
        fieldNames.add("countryPayment");
        fieldNames.add("postalCodePayment");
        fieldNames.add("provincePayment");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the column info as the base ColumnInfo type. Passing anything other than a
     * BillingAddressColumnInfo fails here with a ClassCastException.
     */
    BillingAddressRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (BillingAddressColumnInfo) columnInfo;
        this.proxyState = new ProxyState<BillingAddress>(BillingAddress.class, this);
    }

    /**
     * Checks that the Realm is still usable before touching the row, then reads the string at this
     * field's column index. The annotation covers the redundant String cast.
     */
    @SuppressWarnings("cast")
    public String realmGet$address1Payment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address1PaymentIndex);
    }

    /**
     * A null value is written with setNull and returns early, so setString only ever receives
     * non-null strings. initTable creates all seven columns as nullable, so a stored null is a
     * legal value.
     */
    public void realmSet$address1Payment(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1PaymentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address1PaymentIndex, value);
    }

    /**
     * Same read pattern as address1Payment, on the street-name column.
     */
    @SuppressWarnings("cast")
    public String realmGet$address1PaymentStreetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address1PaymentStreetNameIndex);
    }

    /**
     * Same null handling as realmSet$address1Payment, on the street-name column.
     */
    public void realmSet$address1PaymentStreetName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1PaymentStreetNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address1PaymentStreetNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address2Payment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address2PaymentIndex);
    }

    public void realmSet$address2Payment(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address2PaymentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address2PaymentIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cityPayment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityPaymentIndex);
    }

    public void realmSet$cityPayment(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityPaymentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityPaymentIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$countryPayment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryPaymentIndex);
    }

    public void realmSet$countryPayment(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryPaymentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryPaymentIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$postalCodePayment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postalCodePaymentIndex);
    }

    public void realmSet$postalCodePayment(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postalCodePaymentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postalCodePaymentIndex, value);
    }

    /**
     * Last of the seven accessor pairs. A new field needs a pair like these plus matching entries
     * in the column info, FIELD_NAMES, initTable, validateTable, toString and every copy, JSON and
     * insert helper.
     */
    @SuppressWarnings("cast")
    public String realmGet$provincePayment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provincePaymentIndex);
    }

    public void realmSet$provincePayment(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provincePaymentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provincePaymentIndex, value);
    }

    /**
     * Creates the table with all seven columns only when it does not exist yet. The third
     * addColumn argument, true, makes each column nullable, which validateTable later requires. An
     * existing table is returned as it is, with no column checks.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_BillingAddress")) {
            Table table = transaction.getTable("class_BillingAddress");
            table.addColumn(RealmFieldType.STRING, "address1Payment", true);
            table.addColumn(RealmFieldType.STRING, "address1PaymentStreetName", true);
            table.addColumn(RealmFieldType.STRING, "address2Payment", true);
            table.addColumn(RealmFieldType.STRING, "cityPayment", true);
            table.addColumn(RealmFieldType.STRING, "countryPayment", true);
            table.addColumn(RealmFieldType.STRING, "postalCodePayment", true);
            table.addColumn(RealmFieldType.STRING, "provincePayment", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_BillingAddress");
    }

    /**
     * Checks an existing table against the expected schema and returns the column info used to
     * build proxies. Any mismatch throws RealmMigrationNeededException carrying the Realm path, so
     * partial info is never returned.
     */
    public static BillingAddressColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_BillingAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The BillingAddress class is missing from the schema for this Realm.");
        }
        // Reached only after hasTable confirms the table exists, so this fetches it rather than
        // creating it.
        Table table = transaction.getTable("class_BillingAddress");
        final long columnCount = table.getColumnCount();
        // The count must be exactly 7, so an extra column fails here just as a missing one does.
        // For example, a table with 8 columns gives "expected 7 but was 8".
        if (columnCount != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + columnCount);
        }
        HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map for columns 0 through 6, so each field below can be checked by
        // name whatever its position.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks, because the
        // isColumnNullable checks below need them.
        final BillingAddressColumnInfo columnInfo = new BillingAddressColumnInfo(transaction.getPath(), table);

        // Each field goes through three checks in order: present by name, stored as STRING, and
        // nullable. The first failure stops validation with its own message.
        if (!columnTypes.containsKey("address1Payment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address1Payment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address1Payment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address1Payment' in existing Realm file.");
        }
        // A non-nullable column is rejected, because the setters, the JSON readers and the copy
        // helpers all may write null into these columns.
        if (!table.isColumnNullable(columnInfo.address1PaymentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address1Payment' is required. Either set @Required to field 'address1Payment' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("address1PaymentStreetName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address1PaymentStreetName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address1PaymentStreetName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address1PaymentStreetName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.address1PaymentStreetNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address1PaymentStreetName' is required. Either set @Required to field 'address1PaymentStreetName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("address2Payment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address2Payment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address2Payment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address2Payment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.address2PaymentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address2Payment' is required. Either set @Required to field 'address2Payment' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cityPayment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cityPayment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityPayment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cityPayment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cityPaymentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cityPayment' is required. Either set @Required to field 'cityPayment' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("countryPayment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'countryPayment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("countryPayment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'countryPayment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.countryPaymentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'countryPayment' is required. Either set @Required to field 'countryPayment' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("postalCodePayment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'postalCodePayment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postalCodePayment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'postalCodePayment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postalCodePaymentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'postalCodePayment' is required. Either set @Required to field 'postalCodePayment' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("provincePayment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'provincePayment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provincePayment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'provincePayment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.provincePaymentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'provincePayment' is required. Either set @Required to field 'provincePayment' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all seven fields pass, so the returned info has a checked index for
        // every accessor.
        return columnInfo;
    }

    /**
     * The same table name string that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_BillingAddress";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Starts from a new object made by realm.createObject, whatever the value of update, then sets
     * only the keys present in json. A missing key leaves the column as the new row has it, an
     * explicit JSON null stores null, and any other value is read with getString. For example,
     * {"cityPayment":null,"countryPayment":"abc"} sets cityPayment to null, countryPayment to
     * "abc", and leaves the other five columns untouched.
     */
    public static BillingAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        BillingAddress obj = realm.createObject(BillingAddress.class);
        if (json.has("address1Payment")) {
            // isNull is checked before getString, so a JSON null reaches the setter as a Java null
            // and is stored through setNull rather than read as text.
            if (json.isNull("address1Payment")) {
                ((BillingAddressRealmProxyInterface) obj).realmSet$address1Payment(null);
            } else {
                ((BillingAddressRealmProxyInterface) obj).realmSet$address1Payment((String) json.getString("address1Payment"));
            }
        }
        if (json.has("address1PaymentStreetName")) {
            if (json.isNull("address1PaymentStreetName")) {
                ((BillingAddressRealmProxyInterface) obj).realmSet$address1PaymentStreetName(null);
            } else {
                ((BillingAddressRealmProxyInterface) obj).realmSet$address1PaymentStreetName((String) json.getString("address1PaymentStreetName"));
            }
        }
        if (json.has("address2Payment")) {
            if (json.isNull("address2Payment")) {
                ((BillingAddressRealmProxyInterface) obj).realmSet$address2Payment(null);
            } else {
                ((BillingAddressRealmProxyInterface) obj).realmSet$address2Payment((String) json.getString("address2Payment"));
            }
        }
        if (json.has("cityPayment")) {
            if (json.isNull("cityPayment")) {
                ((BillingAddressRealmProxyInterface) obj).realmSet$cityPayment(null);
            } else {
                ((BillingAddressRealmProxyInterface) obj).realmSet$cityPayment((String) json.getString("cityPayment"));
            }
        }
        if (json.has("countryPayment")) {
            if (json.isNull("countryPayment")) {
                ((BillingAddressRealmProxyInterface) obj).realmSet$countryPayment(null);
            } else {
                ((BillingAddressRealmProxyInterface) obj).realmSet$countryPayment((String) json.getString("countryPayment"));
            }
        }
        if (json.has("postalCodePayment")) {
            if (json.isNull("postalCodePayment")) {
                ((BillingAddressRealmProxyInterface) obj).realmSet$postalCodePayment(null);
            } else {
                ((BillingAddressRealmProxyInterface) obj).realmSet$postalCodePayment((String) json.getString("postalCodePayment"));
            }
        }
        if (json.has("provincePayment")) {
            if (json.isNull("provincePayment")) {
                ((BillingAddressRealmProxyInterface) obj).realmSet$provincePayment(null);
            } else {
                ((BillingAddressRealmProxyInterface) obj).realmSet$provincePayment((String) json.getString("provincePayment"));
            }
        }
        return obj;
    }

    public static BillingAddress createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // One new managed object is created before any token is read. It is returned even if the
        // stream object holds none of the seven names.
        BillingAddress obj = realm.createObject(BillingAddress.class);
        // The reader must be positioned at the start of an object. After endObject below it is
        // left just past that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("address1Payment")) {
                // A null token still has to be consumed with skipValue before the next nextName
                // call, otherwise the reader would stay on the value. The field is then set to
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BillingAddressRealmProxyInterface) obj).realmSet$address1Payment(null);
                } else {
                    ((BillingAddressRealmProxyInterface) obj).realmSet$address1Payment((String) reader.nextString());
                }
            } else if (name.equals("address1PaymentStreetName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BillingAddressRealmProxyInterface) obj).realmSet$address1PaymentStreetName(null);
                } else {
                    ((BillingAddressRealmProxyInterface) obj).realmSet$address1PaymentStreetName((String) reader.nextString());
                }
            } else if (name.equals("address2Payment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BillingAddressRealmProxyInterface) obj).realmSet$address2Payment(null);
                } else {
                    ((BillingAddressRealmProxyInterface) obj).realmSet$address2Payment((String) reader.nextString());
                }
            } else if (name.equals("cityPayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BillingAddressRealmProxyInterface) obj).realmSet$cityPayment(null);
                } else {
                    ((BillingAddressRealmProxyInterface) obj).realmSet$cityPayment((String) reader.nextString());
                }
            } else if (name.equals("countryPayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BillingAddressRealmProxyInterface) obj).realmSet$countryPayment(null);
                } else {
                    ((BillingAddressRealmProxyInterface) obj).realmSet$countryPayment((String) reader.nextString());
                }
            } else if (name.equals("postalCodePayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BillingAddressRealmProxyInterface) obj).realmSet$postalCodePayment(null);
                } else {
                    ((BillingAddressRealmProxyInterface) obj).realmSet$postalCodePayment((String) reader.nextString());
                }
            } else if (name.equals("provincePayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BillingAddressRealmProxyInterface) obj).realmSet$provincePayment(null);
                } else {
                    ((BillingAddressRealmProxyInterface) obj).realmSet$provincePayment((String) reader.nextString());
                }
            } else {
                // For an unknown name, its value is skipped, including any nested object or array,
                // so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace that matches beginObject, so a caller reading an enclosing
        // array can continue with the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed BillingAddress in realm for object. A proxy owned by a Realm on another
     * thread is refused. One already in a Realm with the same path is returned unchanged.
     * Otherwise the cache is checked before copying, so one source object yields one managed copy
     * per cache. update is only passed on to copy.
     */
    public static BillingAddress copyOrUpdate(Realm realm, BillingAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the owning Realm's threadId with realm's. A proxy with no Realm attached, and
        // any plain object, skip this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this Realm file, so no new row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to managed copies made earlier with the same map.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BillingAddress) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all seven strings through the interface accessors. These
     * accessors exist on plain objects and proxies alike, so either kind of source works.
     */
    public static BillingAddress copy(Realm realm, BillingAddress newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BillingAddress) cachedRealmObject;
        } else {
            BillingAddress realmObject = realm.createObject(BillingAddress.class);
            // The source is cached before its fields are copied. Any later request for the same
            // source with this cache then returns this row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((BillingAddressRealmProxyInterface) realmObject).realmSet$address1Payment(((BillingAddressRealmProxyInterface) newObject).realmGet$address1Payment());
            ((BillingAddressRealmProxyInterface) realmObject).realmSet$address1PaymentStreetName(((BillingAddressRealmProxyInterface) newObject).realmGet$address1PaymentStreetName());
            ((BillingAddressRealmProxyInterface) realmObject).realmSet$address2Payment(((BillingAddressRealmProxyInterface) newObject).realmGet$address2Payment());
            ((BillingAddressRealmProxyInterface) realmObject).realmSet$cityPayment(((BillingAddressRealmProxyInterface) newObject).realmGet$cityPayment());
            ((BillingAddressRealmProxyInterface) realmObject).realmSet$countryPayment(((BillingAddressRealmProxyInterface) newObject).realmGet$countryPayment());
            ((BillingAddressRealmProxyInterface) realmObject).realmSet$postalCodePayment(((BillingAddressRealmProxyInterface) newObject).realmGet$postalCodePayment());
            ((BillingAddressRealmProxyInterface) realmObject).realmSet$provincePayment(((BillingAddressRealmProxyInterface) newObject).realmGet$provincePayment());
            return realmObject;
        }
    }

    /**
     * Writes object straight into a new row through the native table pointer, without building a
     * proxy, and returns the row index. The object is cached against that index first. Null fields
     * are skipped, so they keep whatever the new empty row holds.
     */
    public static long insert(Realm realm, BillingAddress object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BillingAddress.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Indices come from realm.schema's column info for BillingAddress. Rows are written by
        // index, so these indices must describe this same table.
        BillingAddressColumnInfo columnInfo = (BillingAddressColumnInfo) realm.schema.getColumnInfo(BillingAddress.class);
        // Adds exactly one empty row. Its index is where every following write for this object
        // goes.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Each property is read once into a local, so the getter runs only once per field.
        String realmGet$address1Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address1Payment();
        if (realmGet$address1Payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentIndex, rowIndex, realmGet$address1Payment);
        }
        String realmGet$address1PaymentStreetName = ((BillingAddressRealmProxyInterface)object).realmGet$address1PaymentStreetName();
        if (realmGet$address1PaymentStreetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentStreetNameIndex, rowIndex, realmGet$address1PaymentStreetName);
        }
        String realmGet$address2Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address2Payment();
        if (realmGet$address2Payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2PaymentIndex, rowIndex, realmGet$address2Payment);
        }
        String realmGet$cityPayment = ((BillingAddressRealmProxyInterface)object).realmGet$cityPayment();
        if (realmGet$cityPayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityPaymentIndex, rowIndex, realmGet$cityPayment);
        }
        String realmGet$countryPayment = ((BillingAddressRealmProxyInterface)object).realmGet$countryPayment();
        if (realmGet$countryPayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryPaymentIndex, rowIndex, realmGet$countryPayment);
        }
        String realmGet$postalCodePayment = ((BillingAddressRealmProxyInterface)object).realmGet$postalCodePayment();
        if (realmGet$postalCodePayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodePaymentIndex, rowIndex, realmGet$postalCodePayment);
        }
        String realmGet$provincePayment = ((BillingAddressRealmProxyInterface)object).realmGet$provincePayment();
        if (realmGet$provincePayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provincePaymentIndex, rowIndex, realmGet$provincePayment);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that fetches the table, pointer and column info once for the whole
     * iterator. Objects already in cache are skipped, so an object that appears twice produces one
     * row. For example, iterating [a, b, a] adds two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BillingAddress.class);
        long tableNativePtr = table.getNativeTablePointer();
        BillingAddressColumnInfo columnInfo = (BillingAddressColumnInfo) realm.schema.getColumnInfo(BillingAddress.class);
        BillingAddress object = null;
        while (objects.hasNext()) {
            // Each element is cast to BillingAddress, so an element of another model class throws
            // ClassCastException.
            object = (BillingAddress) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address1Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address1Payment();
                if (realmGet$address1Payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentIndex, rowIndex, realmGet$address1Payment);
                }
                String realmGet$address1PaymentStreetName = ((BillingAddressRealmProxyInterface)object).realmGet$address1PaymentStreetName();
                if (realmGet$address1PaymentStreetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentStreetNameIndex, rowIndex, realmGet$address1PaymentStreetName);
                }
                String realmGet$address2Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address2Payment();
                if (realmGet$address2Payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2PaymentIndex, rowIndex, realmGet$address2Payment);
                }
                String realmGet$cityPayment = ((BillingAddressRealmProxyInterface)object).realmGet$cityPayment();
                if (realmGet$cityPayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityPaymentIndex, rowIndex, realmGet$cityPayment);
                }
                String realmGet$countryPayment = ((BillingAddressRealmProxyInterface)object).realmGet$countryPayment();
                if (realmGet$countryPayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryPaymentIndex, rowIndex, realmGet$countryPayment);
                }
                String realmGet$postalCodePayment = ((BillingAddressRealmProxyInterface)object).realmGet$postalCodePayment();
                if (realmGet$postalCodePayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodePaymentIndex, rowIndex, realmGet$postalCodePayment);
                }
                String realmGet$provincePayment = ((BillingAddressRealmProxyInterface)object).realmGet$provincePayment();
                if (realmGet$provincePayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provincePaymentIndex, rowIndex, realmGet$provincePayment);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, except that a null field is written as an explicit null
     * with nativeSetNull instead of being skipped. Every one of the seven columns of the new row
     * is therefore set.
     */
    public static long insertOrUpdate(Realm realm, BillingAddress object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BillingAddress.class);
        long tableNativePtr = table.getNativeTablePointer();
        BillingAddressColumnInfo columnInfo = (BillingAddressColumnInfo) realm.schema.getColumnInfo(BillingAddress.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$address1Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address1Payment();
        if (realmGet$address1Payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentIndex, rowIndex, realmGet$address1Payment);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1PaymentIndex, rowIndex);
        }
        String realmGet$address1PaymentStreetName = ((BillingAddressRealmProxyInterface)object).realmGet$address1PaymentStreetName();
        if (realmGet$address1PaymentStreetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentStreetNameIndex, rowIndex, realmGet$address1PaymentStreetName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1PaymentStreetNameIndex, rowIndex);
        }
        String realmGet$address2Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address2Payment();
        if (realmGet$address2Payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2PaymentIndex, rowIndex, realmGet$address2Payment);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2PaymentIndex, rowIndex);
        }
        String realmGet$cityPayment = ((BillingAddressRealmProxyInterface)object).realmGet$cityPayment();
        if (realmGet$cityPayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityPaymentIndex, rowIndex, realmGet$cityPayment);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityPaymentIndex, rowIndex);
        }
        String realmGet$countryPayment = ((BillingAddressRealmProxyInterface)object).realmGet$countryPayment();
        if (realmGet$countryPayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryPaymentIndex, rowIndex, realmGet$countryPayment);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryPaymentIndex, rowIndex);
        }
        String realmGet$postalCodePayment = ((BillingAddressRealmProxyInterface)object).realmGet$postalCodePayment();
        if (realmGet$postalCodePayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodePaymentIndex, rowIndex, realmGet$postalCodePayment);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodePaymentIndex, rowIndex);
        }
        String realmGet$provincePayment = ((BillingAddressRealmProxyInterface)object).realmGet$provincePayment();
        if (realmGet$provincePayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provincePaymentIndex, rowIndex, realmGet$provincePayment);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provincePaymentIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares one table lookup across the iterator and skips
     * objects already in cache, so [a, b, a] adds two rows, each with all seven columns written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BillingAddress.class);
        long tableNativePtr = table.getNativeTablePointer();
        BillingAddressColumnInfo columnInfo = (BillingAddressColumnInfo) realm.schema.getColumnInfo(BillingAddress.class);
        BillingAddress object = null;
        while (objects.hasNext()) {
            object = (BillingAddress) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address1Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address1Payment();
                if (realmGet$address1Payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentIndex, rowIndex, realmGet$address1Payment);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address1PaymentIndex, rowIndex);
                }
                String realmGet$address1PaymentStreetName = ((BillingAddressRealmProxyInterface)object).realmGet$address1PaymentStreetName();
                if (realmGet$address1PaymentStreetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1PaymentStreetNameIndex, rowIndex, realmGet$address1PaymentStreetName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address1PaymentStreetNameIndex, rowIndex);
                }
                String realmGet$address2Payment = ((BillingAddressRealmProxyInterface)object).realmGet$address2Payment();
                if (realmGet$address2Payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2PaymentIndex, rowIndex, realmGet$address2Payment);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address2PaymentIndex, rowIndex);
                }
                String realmGet$cityPayment = ((BillingAddressRealmProxyInterface)object).realmGet$cityPayment();
                if (realmGet$cityPayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityPaymentIndex, rowIndex, realmGet$cityPayment);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityPaymentIndex, rowIndex);
                }
                String realmGet$countryPayment = ((BillingAddressRealmProxyInterface)object).realmGet$countryPayment();
                if (realmGet$countryPayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryPaymentIndex, rowIndex, realmGet$countryPayment);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryPaymentIndex, rowIndex);
                }
                String realmGet$postalCodePayment = ((BillingAddressRealmProxyInterface)object).realmGet$postalCodePayment();
                if (realmGet$postalCodePayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodePaymentIndex, rowIndex, realmGet$postalCodePayment);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postalCodePaymentIndex, rowIndex);
                }
                String realmGet$provincePayment = ((BillingAddressRealmProxyInterface)object).realmGet$provincePayment();
                if (realmGet$provincePayment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provincePaymentIndex, rowIndex, realmGet$provincePayment);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provincePaymentIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged BillingAddress holding the values of realmObject. It returns null when
     * realmObject is null or currentDepth is past maxDepth. cache maps each source to the copy
     * made for it and the shallowest depth it was reached at, so repeated references share one
     * copy.
     */
    public static BillingAddress createDetachedCopy(BillingAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        BillingAddress unmanagedObject;
        // With maxDepth 0, a call at depth 0 makes a copy, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than recorded, so the existing copy
                // already covers this call and is returned without recopying.
                return (BillingAddress) cachedObject.object;
            } else {
                // Reached at a shallower depth than before. For example, if the copy was cached at
                // depth 2 and is now reached at depth 1, the same copy is reused, its minDepth is
                // lowered to 1, and its fields are copied again below.
                unmanagedObject = (BillingAddress) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new BillingAddress();
            // Registered before its fields are set, with currentDepth as the recorded minimum
            // depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy object fields.
        ((BillingAddressRealmProxyInterface) unmanagedObject).realmSet$address1Payment(((BillingAddressRealmProxyInterface) realmObject).realmGet$address1Payment());
        ((BillingAddressRealmProxyInterface) unmanagedObject).realmSet$address1PaymentStreetName(((BillingAddressRealmProxyInterface) realmObject).realmGet$address1PaymentStreetName());
        ((BillingAddressRealmProxyInterface) unmanagedObject).realmSet$address2Payment(((BillingAddressRealmProxyInterface) realmObject).realmGet$address2Payment());
        ((BillingAddressRealmProxyInterface) unmanagedObject).realmSet$cityPayment(((BillingAddressRealmProxyInterface) realmObject).realmGet$cityPayment());
        ((BillingAddressRealmProxyInterface) unmanagedObject).realmSet$countryPayment(((BillingAddressRealmProxyInterface) realmObject).realmGet$countryPayment());
        ((BillingAddressRealmProxyInterface) unmanagedObject).realmSet$postalCodePayment(((BillingAddressRealmProxyInterface) realmObject).realmGet$postalCodePayment());
        ((BillingAddressRealmProxyInterface) unmanagedObject).realmSet$provincePayment(((BillingAddressRealmProxyInterface) realmObject).realmGet$provincePayment());
        // All seven fields are copied on both paths, for a new copy and for a reused one.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, without reading its row.
     * Otherwise it lists every field as {name:value}, joined by commas inside "BillingAddress = ["
     * and "]", e.g. "BillingAddress =
     * [{address1Payment:null},{address1PaymentStreetName:null},...]" when the fields are null. A
     * null value prints as the text null, and each non-null getter is called twice.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BillingAddress = [");
        stringBuilder.append("{address1Payment:");
        stringBuilder.append(realmGet$address1Payment() != null ? realmGet$address1Payment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1PaymentStreetName:");
        stringBuilder.append(realmGet$address1PaymentStreetName() != null ? realmGet$address1PaymentStreetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2Payment:");
        stringBuilder.append(realmGet$address2Payment() != null ? realmGet$address2Payment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityPayment:");
        stringBuilder.append(realmGet$cityPayment() != null ? realmGet$cityPayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryPayment:");
        stringBuilder.append(realmGet$countryPayment() != null ? realmGet$countryPayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postalCodePayment:");
        stringBuilder.append(realmGet$postalCodePayment() != null ? realmGet$postalCodePayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provincePayment:");
        stringBuilder.append(realmGet$provincePayment() != null ? realmGet$provincePayment() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the builder's initial text. No comma follows the last
        // field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to Realm code such as copyOrUpdate, which reads the owning Realm
     * from it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash uses the same identity as equals: Realm path, table name and row index, combined
     * with the usual 17 and 31 multipliers. Field values are not part of it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR with its upper half. For row 5 the upper half
        // is 0, so this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: same Realm
     * path, same table name and same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass compares exact classes, so a plain BillingAddress never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        BillingAddressRealmProxy aBillingAddress = (BillingAddressRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBillingAddress.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, but a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBillingAddress.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. The same index in another Realm file or another table
        // has already been ruled out above.
        if (proxyState.getRow$realm().getIndex() != aBillingAddress.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
