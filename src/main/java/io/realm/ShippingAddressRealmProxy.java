/*
 * Maps a shipping address model onto a Realm table of eight nullable string columns and moves data
 * between that table and plain objects. initTable creates the table and validateTable checks an
 * existing one, returning a ShippingAddressColumnInfo whose column indices each proxy instance
 * then uses, through its ProxyState, to read and write its row. The static helpers fill new rows
 * from JSON, copy model objects in, bulk-insert through native table calls, and copy rows back out
 * as unmanaged objects. Each of these passes an identity cache map, so that one source object
 * leads to one row or one copy. Every instance accessor calls checkIfValid on the owning Realm
 * before it touches the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress;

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
 * Managed view of one ShippingAddress row. The realmGet$/realmSet$ accessors here read and write
 * the row held by proxyState, at the column index given by columnInfo, and never any field stored
 * on this object. equals and hashCode follow the row's identity rather than its contents.
 */
public class ShippingAddressRealmProxy extends com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress
    implements RealmObjectProxy, ShippingAddressRealmProxyInterface {

    /**
     * Holds the index of each of the eight fields in one particular table, resolved by name when
     * the table is opened. Accessors then address columns by these numbers instead of looking
     * names up on every access.
     */
    static final class ShippingAddressColumnInfo extends ColumnInfo {

        public final long address1ShippingIndex;
        public final long address1ShippingStreetNameIndex;
        public final long address2ShippingIndex;
        public final long cityShippingIndex;
        public final long countryShippingIndex;
        public final long postalCodeShippingIndex;
        public final long provinceShippingIndex;
        public final long shippingToNameIndex;

        /**
         * Resolves each field's index in table by its name and records the same name-to-index
         * pairs for setIndicesMap. path and the class name go to getValidColumnIndex along with
         * the field name. Adding a field means adding both a final index field and its map entry
         * here, or the map and the fields drift apart.
         */
        ShippingAddressColumnInfo(String path, Table table) {
            // Sized for the eight entries put below, so the map never has to grow while it is
            // being filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.address1ShippingIndex = getValidColumnIndex(path, table, "ShippingAddress", "address1Shipping");
            indicesMap.put("address1Shipping", this.address1ShippingIndex);
            this.address1ShippingStreetNameIndex = getValidColumnIndex(path, table, "ShippingAddress", "address1ShippingStreetName");
            indicesMap.put("address1ShippingStreetName", this.address1ShippingStreetNameIndex);
            this.address2ShippingIndex = getValidColumnIndex(path, table, "ShippingAddress", "address2Shipping");
            indicesMap.put("address2Shipping", this.address2ShippingIndex);
            this.cityShippingIndex = getValidColumnIndex(path, table, "ShippingAddress", "cityShipping");
            indicesMap.put("cityShipping", this.cityShippingIndex);
            this.countryShippingIndex = getValidColumnIndex(path, table, "ShippingAddress", "countryShipping");
            indicesMap.put("countryShipping", this.countryShippingIndex);
            this.postalCodeShippingIndex = getValidColumnIndex(path, table, "ShippingAddress", "postalCodeShipping");
            indicesMap.put("postalCodeShipping", this.postalCodeShippingIndex);
            this.provinceShippingIndex = getValidColumnIndex(path, table, "ShippingAddress", "provinceShipping");
            indicesMap.put("provinceShipping", this.provinceShippingIndex);
            this.shippingToNameIndex = getValidColumnIndex(path, table, "ShippingAddress", "shippingToName");
            indicesMap.put("shippingToName", this.shippingToNameIndex);

            // Handed over only after all eight indices are resolved, so the registered map is
            // always complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for the table this row lives in, cast once in the constructor and read by
     * every accessor.
     */
    private final ShippingAddressColumnInfo columnInfo;
    /**
     * Carries the owning Realm and the row. Accessors fetch both from it on each call instead of
     * caching them in fields of their own.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns initTable adds. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("address1Shipping");
        fieldNames.add("address1ShippingStreetName");
        fieldNames.add("address2Shipping");
        fieldNames.add("cityShipping");
        fieldNames.add("countryShipping");
        fieldNames.add("postalCodeShipping");
        fieldNames.add("provinceShipping");
        fieldNames.add("shippingToName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument is cast to ShippingAddressColumnInfo, so passing any other ColumnInfo subtype
     * throws ClassCastException here, before any accessor can run. The ProxyState is tied to the
     * model class and to this proxy, and the Realm and row that accessors use are read back from
     * it.
     */
    ShippingAddressRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ShippingAddressColumnInfo) columnInfo;
        this.proxyState = new ProxyState<com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress>(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class, this);
    }

    /**
     * Confirms the owning Realm is usable, then reads the string at this row's address1Shipping
     * column. The cast is redundant for a String column, which is why the cast warning is
     * suppressed.
     */
    @SuppressWarnings("cast")
    public String realmGet$address1Shipping() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address1ShippingIndex);
    }

    /**
     * A null value goes through setNull and returns early, so setString never receives null.
     * Writing null is accepted because validateTable insists the column is nullable.
     */
    public void realmSet$address1Shipping(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1ShippingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address1ShippingIndex, (String) value);
    }

    /**
     * Same read path as address1Shipping, but on the street-name column. The index always comes
     * from columnInfo, never from a name lookup at call time.
     */
    @SuppressWarnings("cast")
    public String realmGet$address1ShippingStreetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address1ShippingStreetNameIndex);
    }

    /**
     * Null clears the cell through setNull. Any other value is written with setString at the
     * street-name index.
     */
    public void realmSet$address1ShippingStreetName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1ShippingStreetNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address1ShippingStreetNameIndex, (String) value);
    }

    /**
     * Reads the second address line after the validity check. Callers must be on a Realm that is
     * still usable, or checkIfValid stops the read.
     */
    @SuppressWarnings("cast")
    public String realmGet$address2Shipping() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address2ShippingIndex);
    }

    /**
     * The null branch keeps the column's nullable contract. Non-null strings are stored at
     * address2ShippingIndex.
     */
    public void realmSet$address2Shipping(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address2ShippingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address2ShippingIndex, (String) value);
    }

    /**
     * Reads the city column of this proxy's row through the shared ProxyState.
     */
    @SuppressWarnings("cast")
    public String realmGet$cityShipping() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityShippingIndex);
    }

    /**
     * Null and non-null values take separate calls because setString is given only non-null
     * strings here.
     */
    public void realmSet$cityShipping(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityShippingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityShippingIndex, (String) value);
    }

    /**
     * Reads the country column. The index was fixed when the column info was built and is not
     * checked again here.
     */
    @SuppressWarnings("cast")
    public String realmGet$countryShipping() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryShippingIndex);
    }

    /**
     * Writes the country column, clearing it when value is null.
     */
    public void realmSet$countryShipping(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryShippingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryShippingIndex, (String) value);
    }

    /**
     * Reads the postal code as stored text, with no parsing or formatting applied.
     */
    @SuppressWarnings("cast")
    public String realmGet$postalCodeShipping() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postalCodeShippingIndex);
    }

    /**
     * Writes the postal code. Only null takes the setNull branch.
     */
    public void realmSet$postalCodeShipping(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postalCodeShippingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postalCodeShippingIndex, (String) value);
    }

    /**
     * Reads the province column after the same validity check as every other accessor.
     */
    @SuppressWarnings("cast")
    public String realmGet$provinceShipping() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceShippingIndex);
    }

    /**
     * Writes the province column, and writes null explicitly when value is null.
     */
    public void realmSet$provinceShipping(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceShippingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceShippingIndex, (String) value);
    }

    /**
     * Reads the recipient-name column of this row.
     */
    @SuppressWarnings("cast")
    public String realmGet$shippingToName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingToNameIndex);
    }

    /**
     * Writes the recipient-name column; null clears it through setNull.
     */
    public void realmSet$shippingToName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingToNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingToNameIndex, (String) value);
    }

    /**
     * Creates the ShippingAddress table when the transaction does not have one yet, adding eight
     * STRING columns with the nullable flag set. validateTable later demands exactly that flag.
     * When the table already exists it is returned without any check of its columns, so
     * validateTable is the step that catches a mismatched schema. The order of the addColumn calls
     * matches FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ShippingAddress")) {
            // Obtained from the transaction right after hasTable returned false, and then given
            // its columns below.
            Table table = transaction.getTable("class_ShippingAddress");
            table.addColumn(RealmFieldType.STRING, "address1Shipping", true);
            table.addColumn(RealmFieldType.STRING, "address1ShippingStreetName", true);
            table.addColumn(RealmFieldType.STRING, "address2Shipping", true);
            table.addColumn(RealmFieldType.STRING, "cityShipping", true);
            table.addColumn(RealmFieldType.STRING, "countryShipping", true);
            table.addColumn(RealmFieldType.STRING, "postalCodeShipping", true);
            table.addColumn(RealmFieldType.STRING, "provinceShipping", true);
            table.addColumn(RealmFieldType.STRING, "shippingToName", true);
            table.setPrimaryKey("");
            return table;
        }
        // Existing table path: no columns are added or compared here.
        return transaction.getTable("class_ShippingAddress");
    }

    /**
     * Accepts an existing table only if it has exactly eight columns and, for each field, a column
     * of that name whose type is STRING and that is nullable. On the first failure it throws
     * RealmMigrationNeededException carrying the Realm path. Fields are checked in FIELD_NAMES
     * order, and for each one the order is presence, then type, then nullability. On success, the
     * returned column info is what proxies use for row access.
     */
    public static ShippingAddressColumnInfo validateTable(ImplicitTransaction transaction) {
        // A Realm file that never had this class fails before any column is inspected.
        if (!transaction.hasTable("class_ShippingAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ShippingAddress class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ShippingAddress");
        // Requires an exact count, so a table with a ninth column is rejected even if the eight
        // expected columns are all correct. For example, nine columns gives the message "expected
        // 8 but was 9".
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        // Maps column name to type for columns 0 through 7. Indexing up to 7 is only valid because
        // the count check above has passed.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that the nullability checks below can address each
        // column by its resolved index.
        final ShippingAddressColumnInfo columnInfo = new ShippingAddressColumnInfo(transaction.getPath(), table);

        // Presence is checked before type. A missing name would give a null from the map, which
        // would otherwise be reported as a wrong type.
        if (!columnTypes.containsKey("address1Shipping")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address1Shipping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compares enum identity: any type other than STRING, such as an integer column under this
        // name, is refused.
        if (columnTypes.get("address1Shipping") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address1Shipping' in existing Realm file.");
        }
        // A STRING column that is not nullable is still refused, because the setters and the
        // insertOrUpdate helpers write nulls into it.
        if (!table.isColumnNullable(columnInfo.address1ShippingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address1Shipping' is required. Either set @Required to field 'address1Shipping' or migrate using RealmObjectSchema.setNullable().");
        }

        // The street-name column goes through the same three checks as address1Shipping.
        if (!columnTypes.containsKey("address1ShippingStreetName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address1ShippingStreetName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address1ShippingStreetName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address1ShippingStreetName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.address1ShippingStreetNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address1ShippingStreetName' is required. Either set @Required to field 'address1ShippingStreetName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Checks address2Shipping for presence, STRING type and nullability, in that order.
        if (!columnTypes.containsKey("address2Shipping")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address2Shipping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address2Shipping") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address2Shipping' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.address2ShippingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address2Shipping' is required. Either set @Required to field 'address2Shipping' or migrate using RealmObjectSchema.setNullable().");
        }

        // Checks cityShipping the same way. Any earlier failure has already thrown, so these
        // checks run only when the previous fields passed.
        if (!columnTypes.containsKey("cityShipping")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cityShipping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityShipping") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cityShipping' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cityShippingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cityShipping' is required. Either set @Required to field 'cityShipping' or migrate using RealmObjectSchema.setNullable().");
        }

        // Checks countryShipping for presence, type and nullability.
        if (!columnTypes.containsKey("countryShipping")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'countryShipping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("countryShipping") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'countryShipping' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.countryShippingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'countryShipping' is required. Either set @Required to field 'countryShipping' or migrate using RealmObjectSchema.setNullable().");
        }

        // Checks postalCodeShipping. It is a string column, so numeric codes are stored as text.
        if (!columnTypes.containsKey("postalCodeShipping")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'postalCodeShipping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postalCodeShipping") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'postalCodeShipping' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postalCodeShippingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'postalCodeShipping' is required. Either set @Required to field 'postalCodeShipping' or migrate using RealmObjectSchema.setNullable().");
        }

        // Checks provinceShipping for presence, type and nullability.
        if (!columnTypes.containsKey("provinceShipping")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'provinceShipping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provinceShipping") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'provinceShipping' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.provinceShippingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'provinceShipping' is required. Either set @Required to field 'provinceShipping' or migrate using RealmObjectSchema.setNullable().");
        }

        // Last field checked. Passing this block means all eight columns are present, STRING and
        // nullable.
        if (!columnTypes.containsKey("shippingToName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shippingToName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shippingToName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shippingToName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shippingToNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shippingToName' is required. Either set @Required to field 'shippingToName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returns the same column info whose indices the nullability checks used.
        return columnInfo;
    }

    /**
     * Must stay equal to the literal used in initTable and validateTable, which repeat the string
     * instead of calling this method.
     */
    public static String getTableName() {
        return "class_ShippingAddress";
    }

    /**
     * Returns the shared unmodifiable list itself rather than a new copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row through realm.createObject, which in Realm needs an open write
     * transaction. It then sets only the keys present in json: a missing key leaves that column as
     * the new row was created, an explicit JSON null writes null, and any other value is read with
     * getString. For example, {"cityShipping":null,"extra":1} sets cityShipping to null and
     * ignores extra, because only the eight field names are looked up.
     */
    @SuppressWarnings("cast")
    public static com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress obj = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        // has is tested before isNull, so absent keys are skipped entirely instead of being
        // treated as null.
        if (json.has("address1Shipping")) {
            if (json.isNull("address1Shipping")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$address1Shipping(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$address1Shipping((String) json.getString("address1Shipping"));
            }
        }
        // Street name follows the same absent, null or string rule.
        if (json.has("address1ShippingStreetName")) {
            if (json.isNull("address1ShippingStreetName")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$address1ShippingStreetName(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$address1ShippingStreetName((String) json.getString("address1ShippingStreetName"));
            }
        }
        // Second address line: set only when its key appears in json.
        if (json.has("address2Shipping")) {
            if (json.isNull("address2Shipping")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$address2Shipping(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$address2Shipping((String) json.getString("address2Shipping"));
            }
        }
        // City: a JSON null clears it and an absent key leaves it alone.
        if (json.has("cityShipping")) {
            if (json.isNull("cityShipping")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$cityShipping(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$cityShipping((String) json.getString("cityShipping"));
            }
        }
        // Country is handled like the other seven fields.
        if (json.has("countryShipping")) {
            if (json.isNull("countryShipping")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$countryShipping(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$countryShipping((String) json.getString("countryShipping"));
            }
        }
        // Postal code is read with getString, so it ends up as text in the string column.
        if (json.has("postalCodeShipping")) {
            if (json.isNull("postalCodeShipping")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$postalCodeShipping(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$postalCodeShipping((String) json.getString("postalCodeShipping"));
            }
        }
        // Province follows the same present-or-skip rule.
        if (json.has("provinceShipping")) {
            if (json.isNull("provinceShipping")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$provinceShipping(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$provinceShipping((String) json.getString("provinceShipping"));
            }
        }
        // Recipient name is the last key looked up. Keys are visited in this fixed order
        // regardless of their order in the JSON text.
        if (json.has("shippingToName")) {
            if (json.isNull("shippingToName")) {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$shippingToName(null);
            } else {
                ((ShippingAddressRealmProxyInterface) obj).realmSet$shippingToName((String) json.getString("shippingToName"));
            }
        }
        // Returns the managed object, not a copy of json.
        return obj;
    }

    /**
     * Consumes exactly one JSON object from reader, creating the row first and then applying each
     * name as it arrives. Unknown names have their values skipped so the reader stays aligned on
     * the next name. If a name occurs twice, the later value wins, because each occurrence calls
     * the setter again. Names that never appear leave their columns as the new row was created.
     */
    @SuppressWarnings("cast")
    public static com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row exists before parsing starts, so a parse error part way through leaves a row
        // holding only the fields already read.
        final com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress obj = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("address1Shipping")) {
                // A JSON null still has to be consumed with skipValue. Setting null without
                // consuming it would leave the null token unread, and the following nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$address1Shipping(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$address1Shipping((String) reader.nextString());
                }
            } else if (name.equals("address1ShippingStreetName")) {
                // Street name: same null-then-string handling as the first address line.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$address1ShippingStreetName(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$address1ShippingStreetName((String) reader.nextString());
                }
            } else if (name.equals("address2Shipping")) {
                // Second address line: skipValue consumes the null before the column is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$address2Shipping(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$address2Shipping((String) reader.nextString());
                }
            } else if (name.equals("cityShipping")) {
                // City: nextString is called only when the token is not a null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$cityShipping(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$cityShipping((String) reader.nextString());
                }
            } else if (name.equals("countryShipping")) {
                // Country follows the same peek, skip and set pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$countryShipping(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$countryShipping((String) reader.nextString());
                }
            } else if (name.equals("postalCodeShipping")) {
                // Postal code is read with nextString and stored as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$postalCodeShipping(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$postalCodeShipping((String) reader.nextString());
                }
            } else if (name.equals("provinceShipping")) {
                // Province: a null token is consumed, then the column is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$provinceShipping(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$provinceShipping((String) reader.nextString());
                }
            } else if (name.equals("shippingToName")) {
                // Recipient name is the last recognised field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$shippingToName(null);
                } else {
                    ((ShippingAddressRealmProxyInterface) obj).realmSet$shippingToName((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown name, including any nested object or array,
                // so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any caller
        // reading further.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed ShippingAddress for object in realm. A managed object from a Realm on
     * another thread is refused with IllegalArgumentException. A managed object from a Realm at
     * the same path is returned as is. Otherwise the cache is consulted and, on a miss, copy makes
     * a new row. The thread check comes first, so an object from another thread is refused even
     * when its path matches.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress copyOrUpdate(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A same-path managed object is already stored in this Realm file, so it is returned
        // without copying and without touching the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress realmObject = null;
        // Identity lookup: an object already copied earlier in the same operation maps to its
        // existing row instead of a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress) cachedRealmObject;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row and copies all eight strings from newObject through its accessors, so
     * newObject may be an unmanaged model or a proxy of another Realm. The new row is registered
     * in cache before its fields are filled, so any later lookup of the same source with this
     * cache returns this row rather than making another. A cache hit returns the cached object
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress copy(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress) cachedRealmObject;
        } else {
            // The object returned by createObject is later cast to RealmObjectProxy for the cache,
            // so it must be a managed proxy.
            com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress realmObject = realm.createObject(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$address1Shipping(((ShippingAddressRealmProxyInterface) newObject).realmGet$address1Shipping());
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$address1ShippingStreetName(((ShippingAddressRealmProxyInterface) newObject).realmGet$address1ShippingStreetName());
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$address2Shipping(((ShippingAddressRealmProxyInterface) newObject).realmGet$address2Shipping());
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$cityShipping(((ShippingAddressRealmProxyInterface) newObject).realmGet$cityShipping());
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$countryShipping(((ShippingAddressRealmProxyInterface) newObject).realmGet$countryShipping());
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$postalCodeShipping(((ShippingAddressRealmProxyInterface) newObject).realmGet$postalCodeShipping());
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$provinceShipping(((ShippingAddressRealmProxyInterface) newObject).realmGet$provinceShipping());
            ((ShippingAddressRealmProxyInterface) realmObject).realmSet$shippingToName(((ShippingAddressRealmProxyInterface) newObject).realmGet$shippingToName());
            // Returns the managed object, which by now holds all eight values of newObject,
            // including its nulls.
            return realmObject;
        }
    }

    /**
     * Appends one empty row through the native table pointer and writes each non-null field with
     * nativeSetString. A null field is skipped, leaving that cell as the empty row was created.
     * Unlike the batch form it does not check cache first, so calling it twice for one object
     * appends two rows and the cache entry ends up holding the later row index. Returns the index
     * of the new row.
     */
    public static long insert(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        // The raw pointer is what the static native setters below take in place of a Table object.
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the schema's stored info for the class, which must therefore be
        // set up before inserting.
        ShippingAddressColumnInfo columnInfo = (ShippingAddressColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        // Adds exactly one row. All eight writes below target its index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The cache entry is recorded before the fields are written, mapping this object to its
        // new row.
        cache.put(object, rowIndex);
        // Each field is read through the interface accessor, so object may be unmanaged or a
        // proxy.
        String realmGet$address1Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address1Shipping();
        if (realmGet$address1Shipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingIndex, rowIndex, realmGet$address1Shipping);
        }
        String realmGet$address1ShippingStreetName = ((ShippingAddressRealmProxyInterface)object).realmGet$address1ShippingStreetName();
        if (realmGet$address1ShippingStreetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingStreetNameIndex, rowIndex, realmGet$address1ShippingStreetName);
        }
        String realmGet$address2Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address2Shipping();
        if (realmGet$address2Shipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ShippingIndex, rowIndex, realmGet$address2Shipping);
        }
        String realmGet$cityShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$cityShipping();
        if (realmGet$cityShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityShippingIndex, rowIndex, realmGet$cityShipping);
        }
        String realmGet$countryShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$countryShipping();
        if (realmGet$countryShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryShippingIndex, rowIndex, realmGet$countryShipping);
        }
        String realmGet$postalCodeShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$postalCodeShipping();
        if (realmGet$postalCodeShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeShippingIndex, rowIndex, realmGet$postalCodeShipping);
        }
        String realmGet$provinceShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$provinceShipping();
        if (realmGet$provinceShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShippingIndex, rowIndex, realmGet$provinceShipping);
        }
        String realmGet$shippingToName = ((ShippingAddressRealmProxyInterface)object).realmGet$shippingToName();
        if (realmGet$shippingToName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingToNameIndex, rowIndex, realmGet$shippingToName);
        }
        // Returns the row index of the row this call appended.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator as one new row, skipping any object already present as
     * a key in cache. An object repeated in the iterator, or inserted earlier with the same cache,
     * therefore yields one row. For example, iterating a, b, a with an empty cache appends two
     * rows, and cache maps a to the first and b to the second. Null fields are left unwritten, as
     * in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are looked up once for the whole batch instead
        // of once per object.
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        long tableNativePtr = table.getNativeTablePointer();
        ShippingAddressColumnInfo columnInfo = (ShippingAddressColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress object = null;
        while (objects.hasNext()) {
            // Every element must be a ShippingAddress, or this cast throws ClassCastException
            // partway through, with earlier rows already appended.
            object = (com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress) objects.next();
            // Membership in cache is the only duplicate test. Two distinct objects with identical
            // field values each get a row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address1Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address1Shipping();
                if (realmGet$address1Shipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingIndex, rowIndex, realmGet$address1Shipping);
                }
                String realmGet$address1ShippingStreetName = ((ShippingAddressRealmProxyInterface)object).realmGet$address1ShippingStreetName();
                if (realmGet$address1ShippingStreetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingStreetNameIndex, rowIndex, realmGet$address1ShippingStreetName);
                }
                String realmGet$address2Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address2Shipping();
                if (realmGet$address2Shipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2ShippingIndex, rowIndex, realmGet$address2Shipping);
                }
                String realmGet$cityShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$cityShipping();
                if (realmGet$cityShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityShippingIndex, rowIndex, realmGet$cityShipping);
                }
                String realmGet$countryShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$countryShipping();
                if (realmGet$countryShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryShippingIndex, rowIndex, realmGet$countryShipping);
                }
                String realmGet$postalCodeShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$postalCodeShipping();
                if (realmGet$postalCodeShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeShippingIndex, rowIndex, realmGet$postalCodeShipping);
                }
                String realmGet$provinceShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$provinceShipping();
                if (realmGet$provinceShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceShippingIndex, rowIndex, realmGet$provinceShipping);
                }
                String realmGet$shippingToName = ((ShippingAddressRealmProxyInterface)object).realmGet$shippingToName();
                if (realmGet$shippingToName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingToNameIndex, rowIndex, realmGet$shippingToName);
                }
            }
        }
    }

    /**
     * Like the single insert, this appends one new row and records it in cache, but every field is
     * written: a null value is stored with nativeSetNull instead of being skipped, so each of the
     * eight cells is set explicitly. Returns the new row's index.
     */
    public static long insertOrUpdate(Realm realm, com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        long tableNativePtr = table.getNativeTablePointer();
        ShippingAddressColumnInfo columnInfo = (ShippingAddressColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        // A row is appended on every call, with no lookup of an existing row first.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$address1Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address1Shipping();
        if (realmGet$address1Shipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingIndex, rowIndex, realmGet$address1Shipping);
        } else {
            // Explicit null write, which the table accepts because initTable creates every column
            // nullable and validateTable requires it.
            Table.nativeSetNull(tableNativePtr, columnInfo.address1ShippingIndex, rowIndex);
        }
        String realmGet$address1ShippingStreetName = ((ShippingAddressRealmProxyInterface)object).realmGet$address1ShippingStreetName();
        if (realmGet$address1ShippingStreetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingStreetNameIndex, rowIndex, realmGet$address1ShippingStreetName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1ShippingStreetNameIndex, rowIndex);
        }
        String realmGet$address2Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address2Shipping();
        if (realmGet$address2Shipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ShippingIndex, rowIndex, realmGet$address2Shipping);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2ShippingIndex, rowIndex);
        }
        String realmGet$cityShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$cityShipping();
        if (realmGet$cityShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityShippingIndex, rowIndex, realmGet$cityShipping);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityShippingIndex, rowIndex);
        }
        String realmGet$countryShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$countryShipping();
        if (realmGet$countryShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryShippingIndex, rowIndex, realmGet$countryShipping);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryShippingIndex, rowIndex);
        }
        String realmGet$postalCodeShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$postalCodeShipping();
        if (realmGet$postalCodeShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeShippingIndex, rowIndex, realmGet$postalCodeShipping);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeShippingIndex, rowIndex);
        }
        String realmGet$provinceShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$provinceShipping();
        if (realmGet$provinceShipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShippingIndex, rowIndex, realmGet$provinceShipping);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceShippingIndex, rowIndex);
        }
        String realmGet$shippingToName = ((ShippingAddressRealmProxyInterface)object).realmGet$shippingToName();
        if (realmGet$shippingToName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingToNameIndex, rowIndex, realmGet$shippingToName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingToNameIndex, rowIndex);
        }
        // Returns the index of the row this call appended.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it shares one table lookup across the iterator and skips
     * objects already keyed in cache. Each remaining object gets a new row with all eight cells
     * written, null values included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        long tableNativePtr = table.getNativeTablePointer();
        ShippingAddressColumnInfo columnInfo = (ShippingAddressColumnInfo) realm.schema.getColumnInfo(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress.class);
        com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress object = null;
        while (objects.hasNext()) {
            object = (com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress) objects.next();
            // Objects seen earlier with this cache are skipped, so a repeat within the iterator
            // writes no second row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$address1Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address1Shipping();
                if (realmGet$address1Shipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingIndex, rowIndex, realmGet$address1Shipping);
                } else {
                    // A null recipient or address value is written as an explicit null instead of
                    // being left unwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.address1ShippingIndex, rowIndex);
                }
                String realmGet$address1ShippingStreetName = ((ShippingAddressRealmProxyInterface)object).realmGet$address1ShippingStreetName();
                if (realmGet$address1ShippingStreetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ShippingStreetNameIndex, rowIndex, realmGet$address1ShippingStreetName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address1ShippingStreetNameIndex, rowIndex);
                }
                String realmGet$address2Shipping = ((ShippingAddressRealmProxyInterface)object).realmGet$address2Shipping();
                if (realmGet$address2Shipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2ShippingIndex, rowIndex, realmGet$address2Shipping);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address2ShippingIndex, rowIndex);
                }
                String realmGet$cityShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$cityShipping();
                if (realmGet$cityShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityShippingIndex, rowIndex, realmGet$cityShipping);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityShippingIndex, rowIndex);
                }
                String realmGet$countryShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$countryShipping();
                if (realmGet$countryShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryShippingIndex, rowIndex, realmGet$countryShipping);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryShippingIndex, rowIndex);
                }
                String realmGet$postalCodeShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$postalCodeShipping();
                if (realmGet$postalCodeShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeShippingIndex, rowIndex, realmGet$postalCodeShipping);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeShippingIndex, rowIndex);
                }
                String realmGet$provinceShipping = ((ShippingAddressRealmProxyInterface)object).realmGet$provinceShipping();
                if (realmGet$provinceShipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceShippingIndex, rowIndex, realmGet$provinceShipping);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceShippingIndex, rowIndex);
                }
                String realmGet$shippingToName = ((ShippingAddressRealmProxyInterface)object).realmGet$shippingToName();
                if (realmGet$shippingToName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingToNameIndex, rowIndex, realmGet$shippingToName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingToNameIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ShippingAddress holding the eight strings of realmObject. Returns null
     * when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, only a call at
     * depth 0 makes a copy. cache maps each source to its copy and the shallowest depth at which
     * it has been seen.
     */
    public static com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress createDetachedCopy(com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the source object, so reaching the same row twice in one detach call shares one
        // copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and met again at depth 3, the existing copy is
                // returned as it is.
                return (com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress)cachedObject.object;
            } else {
                unmanagedObject = (com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress)cachedObject.object;
                // Example: cached at minDepth 2 and met at depth 1, the same copy is refilled
                // below and minDepth becomes 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are filled, recording the depth at which it
            // was first reached.
            unmanagedObject = new com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$address1Shipping(((ShippingAddressRealmProxyInterface) realmObject).realmGet$address1Shipping());
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$address1ShippingStreetName(((ShippingAddressRealmProxyInterface) realmObject).realmGet$address1ShippingStreetName());
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$address2Shipping(((ShippingAddressRealmProxyInterface) realmObject).realmGet$address2Shipping());
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$cityShipping(((ShippingAddressRealmProxyInterface) realmObject).realmGet$cityShipping());
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$countryShipping(((ShippingAddressRealmProxyInterface) realmObject).realmGet$countryShipping());
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$postalCodeShipping(((ShippingAddressRealmProxyInterface) realmObject).realmGet$postalCodeShipping());
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$provinceShipping(((ShippingAddressRealmProxyInterface) realmObject).realmGet$provinceShipping());
        ((ShippingAddressRealmProxyInterface) unmanagedObject).realmSet$shippingToName(((ShippingAddressRealmProxyInterface) realmObject).realmGet$shippingToName());
        // The returned object is not managed by any Realm, so later changes to the row do not
        // reach it.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the row is no longer valid, so no accessor is called on it.
     * Otherwise it lists each field as {name:value}, joined by commas, with null written as the
     * text null. For example, with only cityShipping set to Paris the output begins
     * ShippingAddress = [{address1Shipping:null},… and contains {cityShipping:Paris}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShippingAddress = [");
        stringBuilder.append("{address1Shipping:");
        // Each getter is called twice here, once for the null test and once for the value, and
        // each call goes through checkIfValid.
        stringBuilder.append(realmGet$address1Shipping() != null ? realmGet$address1Shipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1ShippingStreetName:");
        stringBuilder.append(realmGet$address1ShippingStreetName() != null ? realmGet$address1ShippingStreetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2Shipping:");
        stringBuilder.append(realmGet$address2Shipping() != null ? realmGet$address2Shipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityShipping:");
        stringBuilder.append(realmGet$cityShipping() != null ? realmGet$cityShipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryShipping:");
        stringBuilder.append(realmGet$countryShipping() != null ? realmGet$countryShipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postalCodeShipping:");
        stringBuilder.append(realmGet$postalCodeShipping() != null ? realmGet$postalCodeShipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceShipping:");
        stringBuilder.append(realmGet$provinceShipping() != null ? realmGet$provinceShipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingToName:");
        stringBuilder.append(realmGet$shippingToName() != null ? realmGet$shippingToName() : "null");
        stringBuilder.append("}");
        // No comma follows the last field, only the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers such as copyOrUpdate can reach another object's
     * Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its contents: Realm path, table name and row index,
     * combined with the 17/31 scheme. The 64-bit index is folded by XOR-ing its high and low
     * halves. For example, index 5 gives 5, while index 4294967297 (2^32 + 1) gives 1 XOR 1 = 0.
     * Changing a field's value never changes the hash, and it agrees with equals, which compares
     * the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another ShippingAddressRealmProxy of exactly this class with the same Realm
     * path, table name and row index. Field values are not compared, so two rows holding identical
     * addresses are unequal, while two proxies fetched separately for one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so a subclass instance never equals this
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ShippingAddressRealmProxy aShippingAddress = (ShippingAddressRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShippingAddress.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: the paths match when both are null or when both are equal
        // strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShippingAddress.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, since path and table name must already agree for the
        // index to identify the same row.
        if (proxyState.getRow$realm().getIndex() != aShippingAddress.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
