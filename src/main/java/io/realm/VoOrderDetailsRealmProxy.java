/*
 * Maps the VoOrderDetails model onto a Realm table named class_VoOrderDetails, which has eight
 * nullable string columns and five single-object links to the BillingAddress, ListPaymentMethod,
 * ListProduct, OrderStatus and ShippingAddress tables. A proxy instance wraps one row through its
 * ProxyState. Each accessor reads or writes a column by the index cached in
 * VoOrderDetailsColumnInfo, which the constructor receives and validateTable builds. The static
 * methods create or check the table schema, build managed objects from a JSONObject or a JSON
 * stream, copy unmanaged object graphs into a Realm, write objects straight to rows by row index,
 * and produce detached copies down to a depth limit. Each walk over the five links hands off to
 * the linked class's proxy and passes along the caller's identity cache, so an object reached
 * twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torrodex.decathlonservices.data.osmose.realm.BillingAddress;
import com.torrodex.decathlonservices.data.osmose.realm.ListPaymentMethod;
import com.torrodex.decathlonservices.data.osmose.realm.ListProduct;
import com.torrodex.decathlonservices.data.osmose.realm.OrderStatus;
import com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;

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

public class VoOrderDetailsRealmProxy extends VoOrderDetails
    implements RealmObjectProxy, VoOrderDetailsRealmProxyInterface {

    /**
     * Holds the column number of each of the thirteen persisted fields. The numbers are resolved
     * once, by name, against a live table, so the accessors index columns by number instead of
     * looking up names on every read or write.
     */
    static final class VoOrderDetailsColumnInfo extends ColumnInfo {

        /**
         * These column numbers are set only in the constructor and are final. They stay correct
         * only while the table keeps the column layout it had when this object was built.
         */
        public final long currencyIndex;
        public final long invoiceIdIndex;
        public final long invoiceLinkIndex;
        public final long statusLabelIndex;
        public final long totalOrderIndex;
        public final long totalQuantityIndex;
        public final long totalshippingIndex;
        public final long totalTaxesIndex;
        public final long billingAddressIndex;
        public final long listPaymentMethodIndex;
        public final long listProductIndex;
        public final long orderStatusIndex;
        public final long shippingAddressIndex;

        /**
         * Resolves each field name to its column number through getValidColumnIndex, passing the
         * Realm path, the table and the class name with the field. Each name and number pair is
         * also put in a map that is handed to the base class at the end. Adding a field means
         * adding a final index field and a map entry here, and keeping FIELD_NAMES, initTable and
         * validateTable in step with it.
         */
        VoOrderDetailsColumnInfo(String path, Table table) {
            // Initial capacity matches the thirteen entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.currencyIndex = getValidColumnIndex(path, table, "VoOrderDetails", "currency");
            indicesMap.put("currency", this.currencyIndex);
            this.invoiceIdIndex = getValidColumnIndex(path, table, "VoOrderDetails", "invoiceId");
            indicesMap.put("invoiceId", this.invoiceIdIndex);
            this.invoiceLinkIndex = getValidColumnIndex(path, table, "VoOrderDetails", "invoiceLink");
            indicesMap.put("invoiceLink", this.invoiceLinkIndex);
            this.statusLabelIndex = getValidColumnIndex(path, table, "VoOrderDetails", "statusLabel");
            indicesMap.put("statusLabel", this.statusLabelIndex);
            this.totalOrderIndex = getValidColumnIndex(path, table, "VoOrderDetails", "totalOrder");
            indicesMap.put("totalOrder", this.totalOrderIndex);
            this.totalQuantityIndex = getValidColumnIndex(path, table, "VoOrderDetails", "totalQuantity");
            indicesMap.put("totalQuantity", this.totalQuantityIndex);
            this.totalshippingIndex = getValidColumnIndex(path, table, "VoOrderDetails", "totalshipping");
            indicesMap.put("totalshipping", this.totalshippingIndex);
            this.totalTaxesIndex = getValidColumnIndex(path, table, "VoOrderDetails", "totalTaxes");
            indicesMap.put("totalTaxes", this.totalTaxesIndex);
            this.billingAddressIndex = getValidColumnIndex(path, table, "VoOrderDetails", "billingAddress");
            indicesMap.put("billingAddress", this.billingAddressIndex);
            this.listPaymentMethodIndex = getValidColumnIndex(path, table, "VoOrderDetails", "listPaymentMethod");
            indicesMap.put("listPaymentMethod", this.listPaymentMethodIndex);
            this.listProductIndex = getValidColumnIndex(path, table, "VoOrderDetails", "listProduct");
            indicesMap.put("listProduct", this.listProductIndex);
            this.orderStatusIndex = getValidColumnIndex(path, table, "VoOrderDetails", "orderStatus");
            indicesMap.put("orderStatus", this.orderStatusIndex);
            this.shippingAddressIndex = getValidColumnIndex(path, table, "VoOrderDetails", "shippingAddress");
            indicesMap.put("shippingAddress", this.shippingAddressIndex);

            // Registers the name-to-index map with the ColumnInfo base class, so a column can be
            // found by field name as well as through the typed fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column numbers used by every accessor in this class. It is cast from the ColumnInfo given to
     * the constructor and never reassigned.
     */
    private final VoOrderDetailsColumnInfo columnInfo;
    /**
     * Binds this proxy to a Realm and a row. Every accessor reaches the Realm through
     * getRealm$realm and the row through getRow$realm.
     */
    private final ProxyState proxyState;
    /**
     * Persisted field names, in the same order as the columns that initTable creates. The list is
     * wrapped as unmodifiable, so callers of getFieldNames get a read-only view of the same list
     * each time.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("currency");
        fieldNames.add("invoiceId");
        fieldNames.add("invoiceLink");
        fieldNames.add("statusLabel");
        fieldNames.add("totalOrder");
        fieldNames.add("totalQuantity");
        fieldNames.add("totalshipping");
        fieldNames.add("totalTaxes");
        fieldNames.add("billingAddress");
        fieldNames.add("listPaymentMethod");
        fieldNames.add("listProduct");
        fieldNames.add("orderStatus");
        fieldNames.add("shippingAddress");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means that column info built for any other class fails here with a
     * ClassCastException. ProxyState is created with this proxy as its owner, and the accessors
     * below expect it to hold a Realm and a row before they are called.
     */
    VoOrderDetailsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (VoOrderDetailsColumnInfo) columnInfo;
        this.proxyState = new ProxyState<VoOrderDetails>(VoOrderDetails.class, this);
    }

    /**
     * Read path shared by all eight string getters: check the Realm, then read the column at its
     * cached index from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        // Runs the Realm's validity check before the row is touched, so a Realm that is unusable,
        // for example closed, is reported before any read.
        proxyState.getRealm$realm().checkIfValid();
        // The currency column is nullable, so an empty cell comes back as null rather than as an
        // empty string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    /**
     * Write path shared by all eight string setters. A null argument is stored as an explicit null
     * cell through setNull instead of being passed to setString, and any other value is stored
     * unchanged. Like every change to a Realm row, this needs an open write transaction.
     */
    public void realmSet$currency(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is a legal stored value here. validateTable makes sure
        // that existing files agree with this.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.currencyIndex, (String) value);
        }
    }

    /**
     * Returns the invoiceId text exactly as stored. Nothing here parses or trims it.
     */
    @SuppressWarnings("cast")
    public String realmGet$invoiceId() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast on the result has no runtime effect, because getString already returns a
        // String.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceIdIndex);
    }

    /**
     * Writes the invoiceId cell of the bound row. A null argument clears it to null instead of
     * storing an empty string.
     */
    public void realmSet$invoiceId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.invoiceIdIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.invoiceIdIndex, (String) value);
        }
    }

    /**
     * Reads invoiceLink as plain text. This class does not check that it forms a valid link.
     */
    @SuppressWarnings("cast")
    public String realmGet$invoiceLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceLinkIndex);
    }

    /**
     * Stores invoiceLink text as given, or stores null when the argument is null.
     */
    public void realmSet$invoiceLink(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.invoiceLinkIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.invoiceLinkIndex, (String) value);
        }
    }

    /**
     * Returns the stored statusLabel string. It is kept separate from the orderStatus link, which
     * points to a whole OrderStatus row.
     */
    @SuppressWarnings("cast")
    public String realmGet$statusLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusLabelIndex);
    }

    /**
     * Sets statusLabel. A null argument becomes a null cell through setNull.
     */
    public void realmSet$statusLabel(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.statusLabelIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.statusLabelIndex, (String) value);
        }
    }

    /**
     * Totals are kept as text: totalOrder returns the stored string unchanged, so "12.50" comes
     * back as "12.50", and no numeric conversion or rounding happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$totalOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalOrderIndex);
    }

    /**
     * Writes totalOrder as text. Any numeric meaning is left to the caller, and null clears the
     * cell.
     */
    public void realmSet$totalOrder(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.totalOrderIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.totalOrderIndex, (String) value);
        }
    }

    /**
     * totalQuantity is also a string column, so a count such as "3" is returned as the string "3",
     * not as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$totalQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalQuantityIndex);
    }

    /**
     * Stores totalQuantity text, or stores null for a null argument.
     */
    public void realmSet$totalQuantity(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.totalQuantityIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.totalQuantityIndex, (String) value);
        }
    }

    /**
     * Reads the lowercase-named totalshipping column. Its spelling must match the column name used
     * in initTable, validateTable and FIELD_NAMES.
     */
    @SuppressWarnings("cast")
    public String realmGet$totalshipping() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalshippingIndex);
    }

    /**
     * Writes totalshipping. The value goes to the column found under the name totalshipping,
     * spelled exactly that way.
     */
    public void realmSet$totalshipping(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.totalshippingIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.totalshippingIndex, (String) value);
        }
    }

    /**
     * Returns the totalTaxes string as stored, or null when the cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$totalTaxes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalTaxesIndex);
    }

    /**
     * Stores totalTaxes text. A null argument is written as null rather than skipped.
     */
    public void realmSet$totalTaxes(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.totalTaxesIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.totalTaxesIndex, (String) value);
        }
    }

    /**
     * Read path shared by all five link getters. An empty link cell returns null. Otherwise
     * getLink gives the target row index, and the Realm returns a managed BillingAddress for that
     * row, tied to the same Realm as this object.
     */
    @SuppressWarnings("cast")
    public BillingAddress realmGet$billingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        // The empty-link test comes first, because reading the link of an empty cell would not
        // name a row to fetch.
        if (proxyState.getRow$realm().isNullLink(columnInfo.billingAddressIndex)) {
            return null;
        }
        return (BillingAddress) proxyState.getRealm$realm().get(BillingAddress.class, proxyState.getRow$realm().getLink(columnInfo.billingAddressIndex));
    }

    /**
     * Write path shared by all five link setters. Null clears the link and returns early. A
     * non-null value must pass RealmObject.isValid and must belong to this exact Realm instance;
     * otherwise an IllegalArgumentException is thrown. Only then is the target's row index stored,
     * so the linked row itself is never copied here.
     */
    public void realmSet$billingAddress(BillingAddress value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.billingAddressIndex);
            return;
        }
        // Rejects a target that RealmObject.isValid reports as not valid, for example one whose
        // row has been deleted, before its row index is read.
        if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The Realm check compares instances with !=, not file paths, so an object from another
        // Realm instance on the same file is rejected too.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in this row's billingAddress link column. The link follows
        // that row, not a copy of the object's values.
        proxyState.getRow$realm().setLink(columnInfo.billingAddressIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same link read as billingAddress: null for an empty cell, otherwise a managed
     * ListPaymentMethod fetched by its row index.
     */
    @SuppressWarnings("cast")
    public ListPaymentMethod realmGet$listPaymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.listPaymentMethodIndex)) {
            return null;
        }
        return (ListPaymentMethod) proxyState.getRealm$realm().get(ListPaymentMethod.class, proxyState.getRow$realm().getLink(columnInfo.listPaymentMethodIndex));
    }

    /**
     * Links an existing managed ListPaymentMethod from the same Realm instance. Null unlinks it
     * and leaves the target row in place.
     */
    public void realmSet$listPaymentMethod(ListPaymentMethod value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.listPaymentMethodIndex);
            return;
        }
        // An invalid target is rejected before any link is written, so the cell keeps its previous
        // value when this check fails.
        if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Linking across Realm instances is refused, because a row index only means something
        // within one Realm.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.listPaymentMethodIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the linked ListProduct as a managed object, or null when no link is set.
     */
    @SuppressWarnings("cast")
    public ListProduct realmGet$listProduct() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.listProductIndex)) {
            return null;
        }
        return (ListProduct) proxyState.getRealm$realm().get(ListProduct.class, proxyState.getRow$realm().getLink(columnInfo.listProductIndex));
    }

    /**
     * Points listProduct at another managed row. Null clears the link, and the validity and
     * same-Realm checks apply as for billingAddress.
     */
    public void realmSet$listProduct(ListProduct value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.listProductIndex);
            return;
        }
        // Throws before touching the row, so a failed check makes no change.
        if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.listProductIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the linked OrderStatus row, or null. This is separate from the statusLabel string
     * column.
     */
    @SuppressWarnings("cast")
    public OrderStatus realmGet$orderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderStatusIndex)) {
            return null;
        }
        return (OrderStatus) proxyState.getRealm$realm().get(OrderStatus.class, proxyState.getRow$realm().getLink(columnInfo.orderStatusIndex));
    }

    /**
     * Sets or clears the orderStatus link. A non-null target must be valid and belong to this
     * Realm instance.
     */
    public void realmSet$orderStatus(OrderStatus value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderStatusIndex);
            return;
        }
        if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The same instance test as the other link setters: a target from a different Realm
        // instance throws IllegalArgumentException.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.orderStatusIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the linked ShippingAddress as a managed object, or null when the link cell is empty.
     */
    @SuppressWarnings("cast")
    public ShippingAddress realmGet$shippingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shippingAddressIndex)) {
            return null;
        }
        return (ShippingAddress) proxyState.getRealm$realm().get(ShippingAddress.class, proxyState.getRow$realm().getLink(columnInfo.shippingAddressIndex));
    }

    /**
     * Links a managed ShippingAddress or clears the link. Billing and shipping addresses are
     * separate columns, so they may point to different rows or to none.
     */
    public void realmSet$shippingAddress(ShippingAddress value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shippingAddressIndex);
            return;
        }
        if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target row index is stored. Later edits to that ShippingAddress row show
        // through this link.
        proxyState.getRow$realm().setLink(columnInfo.shippingAddressIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the class_VoOrderDetails table if it is absent, and otherwise returns the existing
     * table without checking its columns. Columns are added in FIELD_NAMES order: eight nullable
     * strings, then five OBJECT links. Before each link column, the target class's table is
     * created through that proxy's initTable if it does not exist yet, because addColumnLink needs
     * the target Table.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_VoOrderDetails")) {
            Table table = transaction.getTable("class_VoOrderDetails");
            // The third argument marks each string column as nullable. This matches the setNull
            // calls in the setters and the nullability check in validateTable.
            table.addColumn(RealmFieldType.STRING, "currency", true);
            table.addColumn(RealmFieldType.STRING, "invoiceId", true);
            table.addColumn(RealmFieldType.STRING, "invoiceLink", true);
            table.addColumn(RealmFieldType.STRING, "statusLabel", true);
            table.addColumn(RealmFieldType.STRING, "totalOrder", true);
            table.addColumn(RealmFieldType.STRING, "totalQuantity", true);
            table.addColumn(RealmFieldType.STRING, "totalshipping", true);
            table.addColumn(RealmFieldType.STRING, "totalTaxes", true);
            // The target table must exist before a link column can point at it. The linked class's
            // initTable may in turn create tables of its own.
            if (!transaction.hasTable("class_BillingAddress")) {
                BillingAddressRealmProxy.initTable(transaction);
            }
            // getTable now finds the class_BillingAddress table, either the one that already
            // existed or the one just created above.
            table.addColumnLink(RealmFieldType.OBJECT, "billingAddress", transaction.getTable("class_BillingAddress"));
            // Same order as for billingAddress: make sure class_ListPaymentMethod exists, then add
            // the link column to it.
            if (!transaction.hasTable("class_ListPaymentMethod")) {
                ListPaymentMethodRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "listPaymentMethod", transaction.getTable("class_ListPaymentMethod"));
            // Ensures that class_ListProduct exists before the listProduct link column is added.
            if (!transaction.hasTable("class_ListProduct")) {
                ListProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "listProduct", transaction.getTable("class_ListProduct"));
            // Ensures that class_OrderStatus exists before the orderStatus link column is added.
            if (!transaction.hasTable("class_OrderStatus")) {
                OrderStatusRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "orderStatus", transaction.getTable("class_OrderStatus"));
            // Ensures that class_ShippingAddress exists before the last link column is added,
            // which brings the total to thirteen columns.
            if (!transaction.hasTable("class_ShippingAddress")) {
                ShippingAddressRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "shippingAddress", transaction.getTable("class_ShippingAddress"));
            table.setPrimaryKey("");
            return table;
        }
        // The table already exists and is returned as found. Checking its layout is left to
        // validateTable.
        return transaction.getTable("class_VoOrderDetails");
    }

    /**
     * Checks that the stored table matches this class and returns the resolved column indices. Any
     * mismatch throws RealmMigrationNeededException with the file path. The checks run in a fixed
     * order and stop at the first failure: the table exists, it has exactly 13 columns, then,
     * field by field, presence and type. String fields also need a nullable column. Link fields
     * also need their target table to exist and to match the table the link points at.
     */
    public static VoOrderDetailsColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is reported by name before anything else is read from the file.
        if (!transaction.hasTable("class_VoOrderDetails")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The VoOrderDetails class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_VoOrderDetails");
        // Any count other than 13 fails at once. For example, a file whose table has a fourteenth
        // column is rejected even if all thirteen expected fields are correct.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        // A name-to-type map over all 13 columns lets each field be looked up by name, whatever
        // its column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, because the nullability and
        // link-target checks below need them.
        final VoOrderDetailsColumnInfo columnInfo = new VoOrderDetailsColumnInfo(transaction.getPath(), table);

        // String fields are checked in three steps: the name must exist, the type must be STRING,
        // and the column must be nullable.
        if (!columnTypes.containsKey("currency")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'currency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The comparison is against RealmFieldType.STRING, so, for example, a currency column
        // stored as an integer type fails here.
        if (columnTypes.get("currency") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'currency' in existing Realm file.");
        }
        // The column must be nullable, because the setters and the JSON readers can write null
        // into it.
        if (!table.isColumnNullable(columnInfo.currencyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'currency' is required. Either set @Required to field 'currency' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for invoiceId, run only after currency has passed all of them.
        if (!columnTypes.containsKey("invoiceId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'invoiceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("invoiceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'invoiceId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.invoiceIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'invoiceId' is required. Either set @Required to field 'invoiceId' or migrate using RealmObjectSchema.setNullable().");
        }
        // invoiceLink is checked for presence, STRING type and nullability, in that order.
        if (!columnTypes.containsKey("invoiceLink")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'invoiceLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("invoiceLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'invoiceLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.invoiceLinkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'invoiceLink' is required. Either set @Required to field 'invoiceLink' or migrate using RealmObjectSchema.setNullable().");
        }
        // statusLabel goes through the same presence, type and nullability sequence.
        if (!columnTypes.containsKey("statusLabel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statusLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'statusLabel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusLabelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'statusLabel' is required. Either set @Required to field 'statusLabel' or migrate using RealmObjectSchema.setNullable().");
        }
        // totalOrder must be a nullable STRING column. A numeric column would fail the type check
        // below.
        if (!columnTypes.containsKey("totalOrder")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalOrder") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'totalOrder' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalOrderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalOrder' is required. Either set @Required to field 'totalOrder' or migrate using RealmObjectSchema.setNullable().");
        }
        // totalQuantity must also be a nullable STRING, matching how the accessors read and write
        // it.
        if (!columnTypes.containsKey("totalQuantity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalQuantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'totalQuantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalQuantityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalQuantity' is required. Either set @Required to field 'totalQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        // The lookup uses the exact name totalshipping, so a column spelled differently counts as
        // missing.
        if (!columnTypes.containsKey("totalshipping")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalshipping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalshipping") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'totalshipping' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalshippingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalshipping' is required. Either set @Required to field 'totalshipping' or migrate using RealmObjectSchema.setNullable().");
        }
        // totalTaxes is the last string field, checked the same way as the other seven.
        if (!columnTypes.containsKey("totalTaxes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalTaxes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalTaxes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'totalTaxes' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalTaxesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalTaxes' is required. Either set @Required to field 'totalTaxes' or migrate using RealmObjectSchema.setNullable().");
        }
        // Link fields are checked in four steps: the column exists, its type is OBJECT, the target
        // class table exists, and the link's target table has the same schema as that class table.
        if (!columnTypes.containsKey("billingAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'billingAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link stored with a non-OBJECT type, such as a list of links, fails here.
        if (columnTypes.get("billingAddress") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'BillingAddress' for field 'billingAddress'");
        }
        // The target class table must be present in the file, otherwise the link has nothing to
        // resolve to.
        if (!transaction.hasTable("class_BillingAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_BillingAddress' for field 'billingAddress'");
        }
        Table table_1 = transaction.getTable("class_BillingAddress");
        // hasSameSchema compares the table this column actually links to with the
        // class_BillingAddress table found in the file. The error message includes the names of
        // both.
        if (!table.getLinkTarget(columnInfo.billingAddressIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'billingAddress': '" + table.getLinkTarget(columnInfo.billingAddressIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        // listPaymentMethod goes through the same four link checks against
        // class_ListPaymentMethod.
        if (!columnTypes.containsKey("listPaymentMethod")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'listPaymentMethod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listPaymentMethod") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ListPaymentMethod' for field 'listPaymentMethod'");
        }
        if (!transaction.hasTable("class_ListPaymentMethod")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ListPaymentMethod' for field 'listPaymentMethod'");
        }
        Table table_2 = transaction.getTable("class_ListPaymentMethod");
        // The link target must match the class_ListPaymentMethod table, not just any table.
        if (!table.getLinkTarget(columnInfo.listPaymentMethodIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'listPaymentMethod': '" + table.getLinkTarget(columnInfo.listPaymentMethodIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // listProduct must be an OBJECT link into a class_ListProduct table with a matching
        // schema.
        if (!columnTypes.containsKey("listProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'listProduct' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listProduct") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ListProduct' for field 'listProduct'");
        }
        if (!transaction.hasTable("class_ListProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ListProduct' for field 'listProduct'");
        }
        Table table_3 = transaction.getTable("class_ListProduct");
        if (!table.getLinkTarget(columnInfo.listProductIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'listProduct': '" + table.getLinkTarget(columnInfo.listProductIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        // orderStatus must be an OBJECT link whose target matches the class_OrderStatus table.
        if (!columnTypes.containsKey("orderStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'orderStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderStatus") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'OrderStatus' for field 'orderStatus'");
        }
        if (!transaction.hasTable("class_OrderStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_OrderStatus' for field 'orderStatus'");
        }
        Table table_4 = transaction.getTable("class_OrderStatus");
        if (!table.getLinkTarget(columnInfo.orderStatusIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'orderStatus': '" + table.getLinkTarget(columnInfo.orderStatusIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        // shippingAddress is the last field checked. Passing it means all thirteen fields have
        // been checked.
        if (!columnTypes.containsKey("shippingAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shippingAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shippingAddress") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ShippingAddress' for field 'shippingAddress'");
        }
        if (!transaction.hasTable("class_ShippingAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ShippingAddress' for field 'shippingAddress'");
        }
        Table table_5 = transaction.getTable("class_ShippingAddress");
        // A mismatch in the last link target still stops validation with a migration exception
        // naming both tables.
        if (!table.getLinkTarget(columnInfo.shippingAddressIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'shippingAddress': '" + table.getLinkTarget(columnInfo.shippingAddressIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        // Every check passed. The returned indices are the ones passed to this class's
        // constructor.
        return columnInfo;
    }

    /**
     * The class name with a class_ prefix: the same string that initTable and validateTable use to
     * find the table.
     */
    public static String getTableName() {
        return "class_VoOrderDetails";
    }

    /**
     * Returns the same read-only list on every call, in column-creation order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row first, then applies only the keys present in json. Absent keys
     * leave the new row's initial values, and JSON null stores null. Each of the five nested
     * objects is built by the linked class's createOrUpdateUsingJsonObject with the same update
     * flag, and the result is linked. A write transaction must be open, because createObject adds
     * a row.
     */
    @SuppressWarnings("cast")
    public static VoOrderDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any key is read, so a JSONException at a later key leaves this row
        // in the transaction with only the earlier fields set.
        VoOrderDetails obj = realm.createObject(VoOrderDetails.class);
        // has() separates an absent key, which is skipped entirely, from a key that is present
        // with JSON null, which clears the column.
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$currency(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$currency((String) json.getString("currency"));
            }
        }
        // getString turns a non-string JSON value into text, so a numeric invoiceId of 42 is
        // stored as "42".
        if (json.has("invoiceId")) {
            if (json.isNull("invoiceId")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceId(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceId((String) json.getString("invoiceId"));
            }
        }
        // invoiceLink follows the same present, null or value handling as the other string keys.
        if (json.has("invoiceLink")) {
            if (json.isNull("invoiceLink")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceLink(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceLink((String) json.getString("invoiceLink"));
            }
        }
        // statusLabel is read as text, and JSON null clears it.
        if (json.has("statusLabel")) {
            if (json.isNull("statusLabel")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$statusLabel(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$statusLabel((String) json.getString("statusLabel"));
            }
        }
        // A totalOrder given as the JSON number 12.5 is stored as the string "12.5", because
        // getString converts it.
        if (json.has("totalOrder")) {
            if (json.isNull("totalOrder")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalOrder(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalOrder((String) json.getString("totalOrder"));
            }
        }
        // totalQuantity is converted to text the same way. For example, 3 becomes "3".
        if (json.has("totalQuantity")) {
            if (json.isNull("totalQuantity")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalQuantity(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalQuantity((String) json.getString("totalQuantity"));
            }
        }
        // The key must be spelled totalshipping, all lowercase after "total", to be picked up.
        if (json.has("totalshipping")) {
            if (json.isNull("totalshipping")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalshipping(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalshipping((String) json.getString("totalshipping"));
            }
        }
        // totalTaxes is the last string key. Keys not named here are ignored, because this method
        // only looks up known names.
        if (json.has("totalTaxes")) {
            if (json.isNull("totalTaxes")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalTaxes(null);
            } else {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalTaxes((String) json.getString("totalTaxes"));
            }
        }
        // JSON null unlinks billingAddress. An object value becomes its own managed row through
        // the BillingAddress proxy, and a value that is not an object makes getJSONObject throw
        // JSONException.
        if (json.has("billingAddress")) {
            if (json.isNull("billingAddress")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$billingAddress(null);
            } else {
                // The update flag is passed on unchanged, so the nested object is created or
                // updated under the same mode as the caller asked for.
                BillingAddress billingAddressObj = BillingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("billingAddress"), update);
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$billingAddress(billingAddressObj);
            }
        }
        // The nested listPaymentMethod object is built by its own proxy and then linked into this
        // row.
        if (json.has("listPaymentMethod")) {
            if (json.isNull("listPaymentMethod")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listPaymentMethod(null);
            } else {
                // Any failure while building the nested object propagates as JSONException, and
                // the link is then not set.
                ListPaymentMethod listPaymentMethodObj = ListPaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("listPaymentMethod"), update);
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listPaymentMethod(listPaymentMethodObj);
            }
        }
        // listProduct is handled like the other links: null clears it, and an object creates and
        // links a new row.
        if (json.has("listProduct")) {
            if (json.isNull("listProduct")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listProduct(null);
            } else {
                ListProduct listProductObj = ListProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("listProduct"), update);
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listProduct(listProductObj);
            }
        }
        // orderStatus JSON becomes an OrderStatus row through that proxy, which is separate from
        // the statusLabel string.
        if (json.has("orderStatus")) {
            if (json.isNull("orderStatus")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$orderStatus(null);
            } else {
                OrderStatus orderStatusObj = OrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderStatus"), update);
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$orderStatus(orderStatusObj);
            }
        }
        // The last link key is handled the same way as the others. The order of keys in the JSON
        // does not matter, because each is looked up by name.
        if (json.has("shippingAddress")) {
            if (json.isNull("shippingAddress")) {
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$shippingAddress(null);
            } else {
                ShippingAddress shippingAddressObj = ShippingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shippingAddress"), update);
                ((VoOrderDetailsRealmProxyInterface) obj).realmSet$shippingAddress(shippingAddressObj);
            }
        }
        // Returns the managed object that was created at the start, with every present key
        // applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new managed row, with keys in any order.
     * Unknown keys are skipped with skipValue, so extra fields do not fail the read. A key that
     * appears twice is applied twice, so the last value wins. Nested objects are read by passing
     * the same reader to the linked class's createUsingJsonStream, which must consume the whole
     * nested object before this loop continues.
     */
    @SuppressWarnings("cast")
    public static VoOrderDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before reading starts, so an IOException partway through leaves a row
        // that has only the fields read so far.
        VoOrderDetails obj = realm.createObject(VoOrderDetails.class);
        // The reader must be at the start of an object. beginObject and the matching endObject
        // bracket the loop.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass reads a name, and the branch for that name must consume exactly one value,
            // or the next nextName call fails.
            String name = reader.nextName();
            if (name.equals("currency")) {
                // A null token still has to be consumed with skipValue. Otherwise the reader stays
                // on it and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$currency(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$currency((String) reader.nextString());
                }
            } else if (name.equals("invoiceId")) {
                // Same null handling for invoiceId: skip the token, then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceId(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceId((String) reader.nextString());
                }
            } else if (name.equals("invoiceLink")) {
                // invoiceLink consumes either a null token or a string value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceLink(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$invoiceLink((String) reader.nextString());
                }
            } else if (name.equals("statusLabel")) {
                // statusLabel is read with nextString and stored without conversion.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$statusLabel(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$statusLabel((String) reader.nextString());
                }
            } else if (name.equals("totalOrder")) {
                // nextString also accepts a JSON number token and returns it as text, so
                // totalOrder 12.5 is stored as "12.5".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalOrder(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalOrder((String) reader.nextString());
                }
            } else if (name.equals("totalQuantity")) {
                // totalQuantity is read the same way, and null clears the column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalQuantity(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalQuantity((String) reader.nextString());
                }
            } else if (name.equals("totalshipping")) {
                // Matches only the exact name totalshipping.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalshipping(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalshipping((String) reader.nextString());
                }
            } else if (name.equals("totalTaxes")) {
                // totalTaxes is the last string branch. Its null path consumes the token before
                // storing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalTaxes(null);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$totalTaxes((String) reader.nextString());
                }
            } else if (name.equals("billingAddress")) {
                // A null billingAddress is skipped and unlinked. Any other value is treated as a
                // nested object for the BillingAddress reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$billingAddress(null);
                } else {
                    // The nested reader starts at the object's opening brace and must leave the
                    // stream just after its closing brace.
                    BillingAddress billingAddressObj = BillingAddressRealmProxy.createUsingJsonStream(realm, reader);
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$billingAddress(billingAddressObj);
                }
            } else if (name.equals("listPaymentMethod")) {
                // listPaymentMethod hands the reader to its own proxy for the nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listPaymentMethod(null);
                } else {
                    ListPaymentMethod listPaymentMethodObj = ListPaymentMethodRealmProxy.createUsingJsonStream(realm, reader);
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listPaymentMethod(listPaymentMethodObj);
                }
            } else if (name.equals("listProduct")) {
                // listProduct is read through ListProductRealmProxy and then linked.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listProduct(null);
                } else {
                    ListProduct listProductObj = ListProductRealmProxy.createUsingJsonStream(realm, reader);
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$listProduct(listProductObj);
                }
            } else if (name.equals("orderStatus")) {
                // orderStatus is parsed into an OrderStatus row by its proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$orderStatus(null);
                } else {
                    OrderStatus orderStatusObj = OrderStatusRealmProxy.createUsingJsonStream(realm, reader);
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$orderStatus(orderStatusObj);
                }
            } else if (name.equals("shippingAddress")) {
                // shippingAddress follows the same pattern as the other four links.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$shippingAddress(null);
                } else {
                    ShippingAddress shippingAddressObj = ShippingAddressRealmProxy.createUsingJsonStream(realm, reader);
                    ((VoOrderDetailsRealmProxyInterface) obj).realmSet$shippingAddress(shippingAddressObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object can carry
        // on.
        reader.endObject();
        return obj;
    }

    /**
     * Entry point for bringing a VoOrderDetails into this Realm. A managed object from a Realm on
     * another thread is rejected. One already managed by a Realm at the same file path is returned
     * unchanged. One already copied in this operation is returned from the cache. Only otherwise
     * is copy called. An unmanaged object is not a RealmObjectProxy, so it skips the first two
     * checks.
     */
    public static VoOrderDetails copyOrUpdate(Realm realm, VoOrderDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs before the path check, so an object from another thread is never
        // returned, even when its path matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in the target Realm, so no new row is
        // made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to the managed copies made so far in this operation, so a
        // source reached twice yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoOrderDetails) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and fills it from newObject. The eight strings are copied by
     * value. The five links are filled by reusing linked objects already copied or by copying them
     * recursively, with the same cache and update flag.
     */
    public static VoOrderDetails copy(Realm realm, VoOrderDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VoOrderDetails) cachedRealmObject;
        } else {
            VoOrderDetails realmObject = realm.createObject(VoOrderDetails.class);
            // The new row is put in the cache before the links are followed, so a linked object
            // that leads back to this source resolves to this row instead of being copied again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$currency(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$currency());
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$invoiceId(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$invoiceId());
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$invoiceLink(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$invoiceLink());
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$statusLabel(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$statusLabel());
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$totalOrder(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$totalOrder());
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$totalQuantity(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$totalQuantity());
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$totalshipping(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$totalshipping());
            ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$totalTaxes(((VoOrderDetailsRealmProxyInterface) newObject).realmGet$totalTaxes());

            // Deep copy of billingAddress
            BillingAddress billingAddressObj = ((VoOrderDetailsRealmProxyInterface) newObject).realmGet$billingAddress();
            // A linked BillingAddress already copied in this operation is reused. Otherwise its
            // proxy's copyOrUpdate brings it in, sharing the same cache.
            if (billingAddressObj != null) {
                BillingAddress cachebillingAddress = (BillingAddress) cache.get(billingAddressObj);
                if (cachebillingAddress != null) {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$billingAddress(cachebillingAddress);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$billingAddress(BillingAddressRealmProxy.copyOrUpdate(realm, billingAddressObj, update, cache));
                }
            } else {
                ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$billingAddress(null);
            }

            // Deep copy of listPaymentMethod
            ListPaymentMethod listPaymentMethodObj = ((VoOrderDetailsRealmProxyInterface) newObject).realmGet$listPaymentMethod();
            // The same reuse-or-copy choice for listPaymentMethod. A null source link leaves the
            // new row unlinked.
            if (listPaymentMethodObj != null) {
                ListPaymentMethod cachelistPaymentMethod = (ListPaymentMethod) cache.get(listPaymentMethodObj);
                if (cachelistPaymentMethod != null) {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$listPaymentMethod(cachelistPaymentMethod);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$listPaymentMethod(ListPaymentMethodRealmProxy.copyOrUpdate(realm, listPaymentMethodObj, update, cache));
                }
            } else {
                ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$listPaymentMethod(null);
            }

            // Deep copy of listProduct
            ListProduct listProductObj = ((VoOrderDetailsRealmProxyInterface) newObject).realmGet$listProduct();
            // listProduct is copied through ListProductRealmProxy unless the cache already holds
            // its copy.
            if (listProductObj != null) {
                ListProduct cachelistProduct = (ListProduct) cache.get(listProductObj);
                if (cachelistProduct != null) {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$listProduct(cachelistProduct);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$listProduct(ListProductRealmProxy.copyOrUpdate(realm, listProductObj, update, cache));
                }
            } else {
                ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$listProduct(null);
            }

            // Deep copy of orderStatus
            OrderStatus orderStatusObj = ((VoOrderDetailsRealmProxyInterface) newObject).realmGet$orderStatus();
            // orderStatus is copied or reused the same way, so two orders sharing one status
            // object end up linked to one row.
            if (orderStatusObj != null) {
                OrderStatus cacheorderStatus = (OrderStatus) cache.get(orderStatusObj);
                if (cacheorderStatus != null) {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$orderStatus(cacheorderStatus);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$orderStatus(OrderStatusRealmProxy.copyOrUpdate(realm, orderStatusObj, update, cache));
                }
            } else {
                ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$orderStatus(null);
            }

            // Deep copy of shippingAddress
            ShippingAddress shippingAddressObj = ((VoOrderDetailsRealmProxyInterface) newObject).realmGet$shippingAddress();
            // shippingAddress is the last link. Identical billing and shipping source objects
            // would map to the same copied row, through the cache.
            if (shippingAddressObj != null) {
                ShippingAddress cacheshippingAddress = (ShippingAddress) cache.get(shippingAddressObj);
                if (cacheshippingAddress != null) {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$shippingAddress(cacheshippingAddress);
                } else {
                    ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$shippingAddress(ShippingAddressRealmProxy.copyOrUpdate(realm, shippingAddressObj, update, cache));
                }
            } else {
                ((VoOrderDetailsRealmProxyInterface) realmObject).realmSet$shippingAddress(null);
            }
            // Returns the managed row with all thirteen fields set from the source.
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table through native calls and returns the new row
     * index, without creating a proxy for it. The row index is cached against the object before
     * the links are processed. A null string is not written, so that cell keeps the new row's
     * initial value, and a null link is left unset. A write transaction must be open.
     */
    public static long insert(Realm realm, VoOrderDetails object, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up from the Realm's schema, because
        // this static method has no proxy holding them.
        Table table = realm.getTable(VoOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        VoOrderDetailsColumnInfo columnInfo = (VoOrderDetailsColumnInfo) realm.schema.getColumnInfo(VoOrderDetails.class);
        // Adds exactly one empty row. Its index is the row this call fills and returns.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Caching before the fields are written lets any later reference to this same object reuse
        // the row instead of inserting another.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$currency = ((VoOrderDetailsRealmProxyInterface)object).realmGet$currency();
        // Only non-null strings are written. A null source field leaves the new cell as it was
        // created.
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency);
        }
        String realmGet$invoiceId = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceId();
        if (realmGet$invoiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, realmGet$invoiceId);
        }
        String realmGet$invoiceLink = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceLink();
        if (realmGet$invoiceLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceLinkIndex, rowIndex, realmGet$invoiceLink);
        }
        String realmGet$statusLabel = ((VoOrderDetailsRealmProxyInterface)object).realmGet$statusLabel();
        if (realmGet$statusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusLabelIndex, rowIndex, realmGet$statusLabel);
        }
        String realmGet$totalOrder = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalOrder();
        if (realmGet$totalOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder);
        }
        String realmGet$totalQuantity = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalQuantity();
        if (realmGet$totalQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalQuantityIndex, rowIndex, realmGet$totalQuantity);
        }
        String realmGet$totalshipping = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalshipping();
        if (realmGet$totalshipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalshippingIndex, rowIndex, realmGet$totalshipping);
        }
        String realmGet$totalTaxes = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalTaxes();
        if (realmGet$totalTaxes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalTaxesIndex, rowIndex, realmGet$totalTaxes);
        }

        // For each link, a linked object already written in this operation reuses its cached row
        // index. Otherwise it is inserted first through its own proxy, and the returned index is
        // stored as the link.
        BillingAddress billingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$billingAddress();
        if (billingAddressObj != null) {
            Long cachebillingAddress = cache.get(billingAddressObj);
            if (cachebillingAddress == null) {
                cachebillingAddress = BillingAddressRealmProxy.insert(realm, billingAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cachebillingAddress);
        }

        // listPaymentMethod is written or reused before its row index is linked.
        ListPaymentMethod listPaymentMethodObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listPaymentMethod();
        if (listPaymentMethodObj != null) {
            Long cachelistPaymentMethod = cache.get(listPaymentMethodObj);
            if (cachelistPaymentMethod == null) {
                cachelistPaymentMethod = ListPaymentMethodRealmProxy.insert(realm, listPaymentMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listPaymentMethodIndex, rowIndex, cachelistPaymentMethod);
        }

        // listProduct is inserted through ListProductRealmProxy when the cache has no row for it
        // yet.
        ListProduct listProductObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listProduct();
        if (listProductObj != null) {
            Long cachelistProduct = cache.get(listProductObj);
            if (cachelistProduct == null) {
                cachelistProduct = ListProductRealmProxy.insert(realm, listProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listProductIndex, rowIndex, cachelistProduct);
        }

        // orderStatus links to a cached or newly inserted OrderStatus row.
        OrderStatus orderStatusObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$orderStatus();
        if (orderStatusObj != null) {
            Long cacheorderStatus = cache.get(orderStatusObj);
            if (cacheorderStatus == null) {
                cacheorderStatus = OrderStatusRealmProxy.insert(realm, orderStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderStatusIndex, rowIndex, cacheorderStatus);
        }

        // shippingAddress is handled last. A null link is not written at all.
        ShippingAddress shippingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$shippingAddress();
        if (shippingAddressObj != null) {
            Long cacheshippingAddress = cache.get(shippingAddressObj);
            if (cacheshippingAddress == null) {
                cacheshippingAddress = ShippingAddressRealmProxy.insert(realm, shippingAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex, cacheshippingAddress);
        }
        // This index is valid for this table in this Realm and is what callers store in their own
        // link columns.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator that is not already in the cache, with the same field
     * handling as the single-object insert. Table, native pointer and column info are fetched once
     * for the whole batch. Every element must be a VoOrderDetails, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VoOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        VoOrderDetailsColumnInfo columnInfo = (VoOrderDetailsColumnInfo) realm.schema.getColumnInfo(VoOrderDetails.class);
        VoOrderDetails object = null;
        while (objects.hasNext()) {
            object = (VoOrderDetails) objects.next();
            // If the iterator yields the same object twice, the second occurrence finds its row in
            // the cache and adds nothing. Three elements with one repeat give two rows.
            if(!cache.containsKey(object)) {
                // One new row per object that has not been seen yet, cached at once, as in the
                // single insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$currency = ((VoOrderDetailsRealmProxyInterface)object).realmGet$currency();
                // Null strings are skipped, so those cells keep the new row's initial value.
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency);
                }
                String realmGet$invoiceId = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceId();
                if (realmGet$invoiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, realmGet$invoiceId);
                }
                String realmGet$invoiceLink = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceLink();
                if (realmGet$invoiceLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceLinkIndex, rowIndex, realmGet$invoiceLink);
                }
                String realmGet$statusLabel = ((VoOrderDetailsRealmProxyInterface)object).realmGet$statusLabel();
                if (realmGet$statusLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusLabelIndex, rowIndex, realmGet$statusLabel);
                }
                String realmGet$totalOrder = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalOrder();
                if (realmGet$totalOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder);
                }
                String realmGet$totalQuantity = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalQuantity();
                if (realmGet$totalQuantity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalQuantityIndex, rowIndex, realmGet$totalQuantity);
                }
                String realmGet$totalshipping = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalshipping();
                if (realmGet$totalshipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalshippingIndex, rowIndex, realmGet$totalshipping);
                }
                String realmGet$totalTaxes = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalTaxes();
                if (realmGet$totalTaxes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalTaxesIndex, rowIndex, realmGet$totalTaxes);
                }

                // Links reuse cached row indices or insert the linked object through its proxy
                // first, then store the target index in the new row.
                BillingAddress billingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$billingAddress();
                if (billingAddressObj != null) {
                    Long cachebillingAddress = cache.get(billingAddressObj);
                    if (cachebillingAddress == null) {
                        cachebillingAddress = BillingAddressRealmProxy.insert(realm, billingAddressObj, cache);
                    }
                    // Stores the target row index in the billingAddress link column of the row
                    // just added.
                    table.setLink(columnInfo.billingAddressIndex, rowIndex, cachebillingAddress);
                }

                // listPaymentMethod is linked the same way, through the cache or a fresh insert.
                ListPaymentMethod listPaymentMethodObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listPaymentMethod();
                if (listPaymentMethodObj != null) {
                    Long cachelistPaymentMethod = cache.get(listPaymentMethodObj);
                    if (cachelistPaymentMethod == null) {
                        cachelistPaymentMethod = ListPaymentMethodRealmProxy.insert(realm, listPaymentMethodObj, cache);
                    }
                    table.setLink(columnInfo.listPaymentMethodIndex, rowIndex, cachelistPaymentMethod);
                }

                // listProduct is linked to a cached or newly inserted row.
                ListProduct listProductObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listProduct();
                if (listProductObj != null) {
                    Long cachelistProduct = cache.get(listProductObj);
                    if (cachelistProduct == null) {
                        cachelistProduct = ListProductRealmProxy.insert(realm, listProductObj, cache);
                    }
                    table.setLink(columnInfo.listProductIndex, rowIndex, cachelistProduct);
                }

                // orderStatus follows the same cache-then-insert sequence.
                OrderStatus orderStatusObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$orderStatus();
                if (orderStatusObj != null) {
                    Long cacheorderStatus = cache.get(orderStatusObj);
                    if (cacheorderStatus == null) {
                        cacheorderStatus = OrderStatusRealmProxy.insert(realm, orderStatusObj, cache);
                    }
                    table.setLink(columnInfo.orderStatusIndex, rowIndex, cacheorderStatus);
                }

                // shippingAddress is the last link written for each object in the batch.
                ShippingAddress shippingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$shippingAddress();
                if (shippingAddressObj != null) {
                    Long cacheshippingAddress = cache.get(shippingAddressObj);
                    if (cacheshippingAddress == null) {
                        cacheshippingAddress = ShippingAddressRealmProxy.insert(realm, shippingAddressObj, cache);
                    }
                    table.setLink(columnInfo.shippingAddressIndex, rowIndex, cacheshippingAddress);
                }
            }
        }
    }

    /**
     * Like insert, this adds one new row and returns its index, but it writes every column. A null
     * string becomes an explicit null cell through nativeSetNull, and a null link is cleared
     * through nativeNullifyLink. Linked objects not yet in the cache go through their proxies'
     * insertOrUpdate, so the whole graph is written in the same mode.
     */
    public static long insertOrUpdate(Realm realm, VoOrderDetails object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VoOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        VoOrderDetailsColumnInfo columnInfo = (VoOrderDetailsColumnInfo) realm.schema.getColumnInfo(VoOrderDetails.class);
        // Each call adds one row through nativeAddEmptyRow, and the returned index is the row that
        // gets filled.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the links are followed, so repeated references to this object map to this
        // row.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$currency = ((VoOrderDetailsRealmProxyInterface)object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency);
        } else {
            // An explicit null, so the stored cell matches the source field even when that field
            // is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex);
        }
        String realmGet$invoiceId = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceId();
        if (realmGet$invoiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, realmGet$invoiceId);
        } else {
            // invoiceId gets the same treatment: its value or an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex);
        }
        String realmGet$invoiceLink = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceLink();
        if (realmGet$invoiceLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceLinkIndex, rowIndex, realmGet$invoiceLink);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceLinkIndex, rowIndex);
        }
        String realmGet$statusLabel = ((VoOrderDetailsRealmProxyInterface)object).realmGet$statusLabel();
        if (realmGet$statusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusLabelIndex, rowIndex, realmGet$statusLabel);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusLabelIndex, rowIndex);
        }
        String realmGet$totalOrder = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalOrder();
        if (realmGet$totalOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalOrderIndex, rowIndex);
        }
        String realmGet$totalQuantity = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalQuantity();
        if (realmGet$totalQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalQuantityIndex, rowIndex, realmGet$totalQuantity);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalQuantityIndex, rowIndex);
        }
        String realmGet$totalshipping = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalshipping();
        if (realmGet$totalshipping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalshippingIndex, rowIndex, realmGet$totalshipping);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalshippingIndex, rowIndex);
        }
        String realmGet$totalTaxes = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalTaxes();
        if (realmGet$totalTaxes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalTaxesIndex, rowIndex, realmGet$totalTaxes);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxesIndex, rowIndex);
        }

        // Linked objects missing from the cache are written with the linked class's
        // insertOrUpdate, not insert.
        BillingAddress billingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$billingAddress();
        if (billingAddressObj != null) {
            Long cachebillingAddress = cache.get(billingAddressObj);
            if (cachebillingAddress == null) {
                cachebillingAddress = BillingAddressRealmProxy.insertOrUpdate(realm, billingAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cachebillingAddress);
        } else {
            // A null source link is written as a cleared link instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
        }

        // listPaymentMethod is set to a cached or freshly written row, or cleared when null.
        ListPaymentMethod listPaymentMethodObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listPaymentMethod();
        if (listPaymentMethodObj != null) {
            Long cachelistPaymentMethod = cache.get(listPaymentMethodObj);
            if (cachelistPaymentMethod == null) {
                cachelistPaymentMethod = ListPaymentMethodRealmProxy.insertOrUpdate(realm, listPaymentMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listPaymentMethodIndex, rowIndex, cachelistPaymentMethod);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.listPaymentMethodIndex, rowIndex);
        }

        // listProduct is linked or cleared in the same way.
        ListProduct listProductObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listProduct();
        if (listProductObj != null) {
            Long cachelistProduct = cache.get(listProductObj);
            if (cachelistProduct == null) {
                cachelistProduct = ListProductRealmProxy.insertOrUpdate(realm, listProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listProductIndex, rowIndex, cachelistProduct);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.listProductIndex, rowIndex);
        }

        // orderStatus is linked to its row or cleared.
        OrderStatus orderStatusObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$orderStatus();
        if (orderStatusObj != null) {
            Long cacheorderStatus = cache.get(orderStatusObj);
            if (cacheorderStatus == null) {
                cacheorderStatus = OrderStatusRealmProxy.insertOrUpdate(realm, orderStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderStatusIndex, rowIndex, cacheorderStatus);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderStatusIndex, rowIndex);
        }

        // shippingAddress is linked or cleared. After this, every column of the row has been
        // written.
        ShippingAddress shippingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$shippingAddress();
        if (shippingAddressObj != null) {
            Long cacheshippingAddress = cache.get(shippingAddressObj);
            if (cacheshippingAddress == null) {
                cacheshippingAddress = ShippingAddressRealmProxy.insertOrUpdate(realm, shippingAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex, cacheshippingAddress);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex);
        }
        // Returns the row index, which callers use as a link target.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It walks the iterator, skips objects already in the cache, and
     * writes every column of each new row, with explicit nulls for null strings and cleared links
     * for null links. Table, pointer and column info are fetched once, and each element must be a
     * VoOrderDetails.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VoOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        VoOrderDetailsColumnInfo columnInfo = (VoOrderDetailsColumnInfo) realm.schema.getColumnInfo(VoOrderDetails.class);
        VoOrderDetails object = null;
        while (objects.hasNext()) {
            object = (VoOrderDetails) objects.next();
            // An object already cached, for example one repeated in the iterator, is not written
            // again.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$currency = ((VoOrderDetailsRealmProxyInterface)object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency);
                } else {
                    // Null strings become explicit null cells in the batch form too.
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex);
                }
                String realmGet$invoiceId = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceId();
                if (realmGet$invoiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, realmGet$invoiceId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex);
                }
                String realmGet$invoiceLink = ((VoOrderDetailsRealmProxyInterface)object).realmGet$invoiceLink();
                if (realmGet$invoiceLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceLinkIndex, rowIndex, realmGet$invoiceLink);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceLinkIndex, rowIndex);
                }
                String realmGet$statusLabel = ((VoOrderDetailsRealmProxyInterface)object).realmGet$statusLabel();
                if (realmGet$statusLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusLabelIndex, rowIndex, realmGet$statusLabel);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusLabelIndex, rowIndex);
                }
                String realmGet$totalOrder = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalOrder();
                if (realmGet$totalOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalOrderIndex, rowIndex);
                }
                String realmGet$totalQuantity = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalQuantity();
                if (realmGet$totalQuantity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalQuantityIndex, rowIndex, realmGet$totalQuantity);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalQuantityIndex, rowIndex);
                }
                String realmGet$totalshipping = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalshipping();
                if (realmGet$totalshipping != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalshippingIndex, rowIndex, realmGet$totalshipping);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalshippingIndex, rowIndex);
                }
                String realmGet$totalTaxes = ((VoOrderDetailsRealmProxyInterface)object).realmGet$totalTaxes();
                if (realmGet$totalTaxes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalTaxesIndex, rowIndex, realmGet$totalTaxes);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxesIndex, rowIndex);
                }

                // Links are resolved through the cache first, then through the linked class's
                // insertOrUpdate.
                BillingAddress billingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$billingAddress();
                if (billingAddressObj != null) {
                    Long cachebillingAddress = cache.get(billingAddressObj);
                    if (cachebillingAddress == null) {
                        cachebillingAddress = BillingAddressRealmProxy.insertOrUpdate(realm, billingAddressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cachebillingAddress);
                } else {
                    // A null billingAddress is written as a cleared link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
                }

                ListPaymentMethod listPaymentMethodObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listPaymentMethod();
                if (listPaymentMethodObj != null) {
                    Long cachelistPaymentMethod = cache.get(listPaymentMethodObj);
                    if (cachelistPaymentMethod == null) {
                        cachelistPaymentMethod = ListPaymentMethodRealmProxy.insertOrUpdate(realm, listPaymentMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.listPaymentMethodIndex, rowIndex, cachelistPaymentMethod);
                } else {
                    // A null listPaymentMethod is cleared in the same way.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.listPaymentMethodIndex, rowIndex);
                }

                ListProduct listProductObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$listProduct();
                if (listProductObj != null) {
                    Long cachelistProduct = cache.get(listProductObj);
                    if (cachelistProduct == null) {
                        cachelistProduct = ListProductRealmProxy.insertOrUpdate(realm, listProductObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.listProductIndex, rowIndex, cachelistProduct);
                } else {
                    // A null listProduct leaves the link cell empty.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.listProductIndex, rowIndex);
                }

                OrderStatus orderStatusObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$orderStatus();
                if (orderStatusObj != null) {
                    Long cacheorderStatus = cache.get(orderStatusObj);
                    if (cacheorderStatus == null) {
                        cacheorderStatus = OrderStatusRealmProxy.insertOrUpdate(realm, orderStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.orderStatusIndex, rowIndex, cacheorderStatus);
                } else {
                    // A null orderStatus clears its link cell.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.orderStatusIndex, rowIndex);
                }

                ShippingAddress shippingAddressObj = ((VoOrderDetailsRealmProxyInterface)object).realmGet$shippingAddress();
                if (shippingAddressObj != null) {
                    Long cacheshippingAddress = cache.get(shippingAddressObj);
                    if (cacheshippingAddress == null) {
                        cacheshippingAddress = ShippingAddressRealmProxy.insertOrUpdate(realm, shippingAddressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex, cacheshippingAddress);
                } else {
                    // A null shippingAddress clears the last link column of the row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged VoOrderDetails from a managed one, following links only down to
     * maxDepth. It returns null for a null source, or when currentDepth exceeds maxDepth. For
     * example, with maxDepth 0 the strings are copied at depth 0, but each link call runs at depth
     * 1, which is over the limit, so all five links in the copy are null.
     */
    public static VoOrderDetails createDetachedCopy(VoOrderDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and to the shallowest depth at
        // which that copy was filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        VoOrderDetails unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VoOrderDetails)cachedObject.object;
            }
            // The same instance is refilled, so references already handed out see the deeper copy.
            // minDepth is lowered to the current depth.
            unmanagedObject = (VoOrderDetails)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before the fields and links are copied, so a cycle back to this object
            // returns this instance instead of recursing again.
            unmanagedObject = new VoOrderDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$currency(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$currency());
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$invoiceId(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$invoiceId());
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$invoiceLink(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$invoiceLink());
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$statusLabel(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$statusLabel());
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$totalOrder(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$totalOrder());
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$totalQuantity(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$totalQuantity());
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$totalshipping(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$totalshipping());
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$totalTaxes(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$totalTaxes());

        // Deep copy of billingAddress
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$billingAddress(BillingAddressRealmProxy.createDetachedCopy(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$billingAddress(), currentDepth + 1, maxDepth, cache));

        // Deep copy of listPaymentMethod
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$listPaymentMethod(ListPaymentMethodRealmProxy.createDetachedCopy(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$listPaymentMethod(), currentDepth + 1, maxDepth, cache));

        // Deep copy of listProduct
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$listProduct(ListProductRealmProxy.createDetachedCopy(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$listProduct(), currentDepth + 1, maxDepth, cache));

        // Deep copy of orderStatus
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$orderStatus(OrderStatusRealmProxy.createDetachedCopy(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$orderStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shippingAddress
        ((VoOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$shippingAddress(ShippingAddressRealmProxy.createDetachedCopy(((VoOrderDetailsRealmProxyInterface) realmObject).realmGet$shippingAddress(), currentDepth + 1, maxDepth, cache));
        // The result is a plain VoOrderDetails with no Realm binding. Later changes to the managed
        // row do not reach it.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports this object as not valid, such as
     * a deleted row or a closed Realm. Otherwise it lists each field in braces: strings show their
     * value or null, and links show only their class name or null, so the output never descends
     * into linked rows. For example, a row with currency EUR and no billing address starts with
     * VoOrderDetails = [{currency:EUR} and contains {billingAddress:null}.
     */
    @Override
    public String toString() {
        // The validity test comes first, because the getters below would run the Realm check on an
        // unusable row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoOrderDetails = [");
        stringBuilder.append("{currency:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field is read from the row twice.
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceId:");
        stringBuilder.append(realmGet$invoiceId() != null ? realmGet$invoiceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceLink:");
        stringBuilder.append(realmGet$invoiceLink() != null ? realmGet$invoiceLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusLabel:");
        stringBuilder.append(realmGet$statusLabel() != null ? realmGet$statusLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalOrder:");
        stringBuilder.append(realmGet$totalOrder() != null ? realmGet$totalOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalQuantity:");
        stringBuilder.append(realmGet$totalQuantity() != null ? realmGet$totalQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalshipping:");
        stringBuilder.append(realmGet$totalshipping() != null ? realmGet$totalshipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTaxes:");
        stringBuilder.append(realmGet$totalTaxes() != null ? realmGet$totalTaxes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingAddress:");
        // Only the type name is printed for a link, which keeps the text short and avoids calling
        // toString on linked objects.
        stringBuilder.append(realmGet$billingAddress() != null ? "BillingAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listPaymentMethod:");
        stringBuilder.append(realmGet$listPaymentMethod() != null ? "ListPaymentMethod" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listProduct:");
        stringBuilder.append(realmGet$listProduct() != null ? "ListProduct" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderStatus:");
        stringBuilder.append(realmGet$orderStatus() != null ? "OrderStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAddress:");
        stringBuilder.append(realmGet$shippingAddress() != null ? "ShippingAddress" : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this object's Realm and row binding. The link setters rely on it to read another
     * proxy's Realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies give equal hashes. For example, with both names null and row index 5, the
     * result is 31 × (31 × 17) + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The row index ties the hash to the row's position, not to its field values, so editing
        // fields does not change the hash.
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For index 5
        // the high half is 0, so the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index, in a
     * table with the same name, in a Realm with the same path. Field contents are not compared, so
     * two rows holding identical values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means that a plain VoOrderDetails instance never equals a proxy,
        // even when its values match.
        if (o == null || getClass() != o.getClass()) return false;

        VoOrderDetailsRealmProxy aVoOrderDetails = (VoOrderDetailsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVoOrderDetails.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison: true when both paths are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVoOrderDetails.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way, so different classes never match,
        // even at the same row index.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index. If it matches, both objects refer to the same stored
        // row.
        if (proxyState.getRow$realm().getIndex() != aVoOrderDetails.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
