/*
 * Persists one order's details in Realm: currency, invoice id and link, a status label, four
 * totals kept as text, and five links to other objects covering billing address, payment methods,
 * products, order status and shipping address. Public getters and setters forward to
 * realmGet$/realmSet$ accessors, and only those accessors touch the fields. A managed proxy
 * overrides them to read and write the stored row. The fields are named in two groups: Attributes
 * for the eight String fields and Relationships for the five object fields, thirteen in all.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.VoOrderDetailsRealmProxyInterface;

public class VoOrderDetails extends RealmObject implements VoOrderDetailsRealmProxyInterface {
    /**
     * The five object-typed fields hold references to other persisted objects; a null value means
     * no linked object.
     */
    private BillingAddress billingAddress;
    private String currency;
    private String invoiceId;
    private String invoiceLink;
    private ListPaymentMethod listPaymentMethod;
    private ListProduct listProduct;
    private OrderStatus orderStatus;
    private ShippingAddress shippingAddress;
    /**
     * The status label is kept as its own string, separate from the orderStatus link, and this
     * class does not keep the two consistent.
     */
    private String statusLabel;
    /**
     * The totals are strings, not numbers, so any sum or comparison needs the caller to parse
     * them; nothing here checks their format.
     */
    private String totalOrder;
    private String totalQuantity;
    private String totalTaxes;
    /**
     * The lowercase s in totalshipping is part of the field name and matches the getter, setter,
     * accessors and the TOTALSHIPPING constant, so all five must change together.
     */
    private String totalshipping;

    /**
     * Each getter returns realmGet$ of its field, so a managed instance reads the database value
     * rather than the private field.
     */
    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public String getInvoiceId() {
        return realmGet$invoiceId();
    }

    public void setInvoiceId(String invoiceId) {
        realmSet$invoiceId(invoiceId);
    }

    public String getInvoiceLink() {
        return realmGet$invoiceLink();
    }

    public void setInvoiceLink(String invoiceLink) {
        realmSet$invoiceLink(invoiceLink);
    }

    public String getStatusLabel() {
        return realmGet$statusLabel();
    }

    public void setStatusLabel(String statusLabel) {
        realmSet$statusLabel(statusLabel);
    }

    public String getTotalOrder() {
        return realmGet$totalOrder();
    }

    public void setTotalOrder(String totalOrder) {
        realmSet$totalOrder(totalOrder);
    }

    public String getTotalQuantity() {
        return realmGet$totalQuantity();
    }

    public void setTotalQuantity(String totalQuantity) {
        realmSet$totalQuantity(totalQuantity);
    }

    public String getTotalshipping() {
        return realmGet$totalshipping();
    }

    public void setTotalshipping(String totalshipping) {
        realmSet$totalshipping(totalshipping);
    }

    public String getTotalTaxes() {
        return realmGet$totalTaxes();
    }

    public void setTotalTaxes(String totalTaxes) {
        realmSet$totalTaxes(totalTaxes);
    }

    /**
     * The link getters return whatever the accessor holds, which may be null when no object was
     * set.
     */
    public BillingAddress getBillingAddress() {
        return realmGet$billingAddress();
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        realmSet$billingAddress(billingAddress);
    }

    public ListPaymentMethod getListPaymentMethod() {
        return realmGet$listPaymentMethod();
    }

    public void setListPaymentMethod(ListPaymentMethod listPaymentMethod) {
        realmSet$listPaymentMethod(listPaymentMethod);
    }

    public ListProduct getListProduct() {
        return realmGet$listProduct();
    }

    public void setListProduct(ListProduct listProduct) {
        realmSet$listProduct(listProduct);
    }

    public OrderStatus getOrderStatus() {
        return realmGet$orderStatus();
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        realmSet$orderStatus(orderStatus);
    }

    public ShippingAddress getShippingAddress() {
        return realmGet$shippingAddress();
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        realmSet$shippingAddress(shippingAddress);
    }

    /**
     * Accessors for all thirteen fields follow, in alphabetical order; each one only returns or
     * assigns its field.
     */
    @Override
    public BillingAddress realmGet$billingAddress() {
        return billingAddress;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$invoiceId() {
        return invoiceId;
    }

    @Override
    public String realmGet$invoiceLink() {
        return invoiceLink;
    }

    @Override
    public ListPaymentMethod realmGet$listPaymentMethod() {
        return listPaymentMethod;
    }

    @Override
    public ListProduct realmGet$listProduct() {
        return listProduct;
    }

    @Override
    public OrderStatus realmGet$orderStatus() {
        return orderStatus;
    }

    @Override
    public ShippingAddress realmGet$shippingAddress() {
        return shippingAddress;
    }

    @Override
    public String realmGet$statusLabel() {
        return statusLabel;
    }

    @Override
    public String realmGet$totalOrder() {
        return totalOrder;
    }

    @Override
    public String realmGet$totalQuantity() {
        return totalQuantity;
    }

    @Override
    public String realmGet$totalTaxes() {
        return totalTaxes;
    }

    @Override
    public String realmGet$totalshipping() {
        return totalshipping;
    }

    /**
     * The realmSet$ methods store the value as given, with no null check or validation.
     */
    @Override
    public void realmSet$billingAddress(BillingAddress value) {
        billingAddress = value;
    }

    @Override
    public void realmSet$currency(String value) {
        currency = value;
    }

    @Override
    public void realmSet$invoiceId(String value) {
        invoiceId = value;
    }

    @Override
    public void realmSet$invoiceLink(String value) {
        invoiceLink = value;
    }

    @Override
    public void realmSet$listPaymentMethod(ListPaymentMethod value) {
        listPaymentMethod = value;
    }

    @Override
    public void realmSet$listProduct(ListProduct value) {
        listProduct = value;
    }

    @Override
    public void realmSet$orderStatus(OrderStatus value) {
        orderStatus = value;
    }

    @Override
    public void realmSet$shippingAddress(ShippingAddress value) {
        shippingAddress = value;
    }

    @Override
    public void realmSet$statusLabel(String value) {
        statusLabel = value;
    }

    @Override
    public void realmSet$totalOrder(String value) {
        totalOrder = value;
    }

    @Override
    public void realmSet$totalQuantity(String value) {
        totalQuantity = value;
    }

    @Override
    public void realmSet$totalTaxes(String value) {
        totalTaxes = value;
    }

    @Override
    public void realmSet$totalshipping(String value) {
        totalshipping = value;
    }

    /**
     * Covers only the String fields; the object fields are named in Relationships. Every constant
     * must equal its field name exactly.
     */
    public interface Attributes {
        String CURRENCY = "currency";
        String INVOICE_ID = "invoiceId";
        String INVOICE_LINK = "invoiceLink";
        String STATUS_LABEL = "statusLabel";
        String TOTAL_ORDER = "totalOrder";
        String TOTAL_QUANTITY = "totalQuantity";
        String TOTAL_TAXES = "totalTaxes";
        String TOTALSHIPPING = "totalshipping";
    }

    /**
     * Names the five link fields, kept apart from Attributes so plain values and links can be told
     * apart when querying.
     */
    public interface Relationships {
        String BILLING_ADDRESS = "billingAddress";
        String LIST_PAYMENT_METHOD = "listPaymentMethod";
        String LIST_PRODUCT = "listProduct";
        String ORDER_STATUS = "orderStatus";
        String SHIPPING_ADDRESS = "shippingAddress";
    }
}
