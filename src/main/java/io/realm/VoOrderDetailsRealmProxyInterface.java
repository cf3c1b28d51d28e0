/*
 * Declares the realmGet$ and realmSet$ pairs for each stored VoOrderDetails field. Addresses,
 * payment methods, products and status are linked objects; currency, invoice data and totals are
 * strings.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.BillingAddress;
import com.torrodex.decathlonservices.data.osmose.realm.ListPaymentMethod;
import com.torrodex.decathlonservices.data.osmose.realm.ListProduct;
import com.torrodex.decathlonservices.data.osmose.realm.OrderStatus;
import com.torrodex.decathlonservices.data.osmose.realm.ShippingAddress;

/**
 * Accessors of VoOrderDetails that its getters and setters go through.
 */
public interface VoOrderDetailsRealmProxyInterface {
    /**
     * Linked objects such as the billing address are typed by their own class and, unlike
     * primitive fields, can be set to null.
     */
    public BillingAddress realmGet$billingAddress();
    public void realmSet$billingAddress(BillingAddress value);

    public String realmGet$currency();
    public void realmSet$currency(String value);

    public String realmGet$invoiceId();
    public void realmSet$invoiceId(String value);

    public String realmGet$invoiceLink();
    public void realmSet$invoiceLink(String value);

    public ListPaymentMethod realmGet$listPaymentMethod();
    public void realmSet$listPaymentMethod(ListPaymentMethod value);

    public ListProduct realmGet$listProduct();
    public void realmSet$listProduct(ListProduct value);

    public OrderStatus realmGet$orderStatus();
    public void realmSet$orderStatus(OrderStatus value);

    public ShippingAddress realmGet$shippingAddress();
    public void realmSet$shippingAddress(ShippingAddress value);

    /**
     * statusLabel is a plain string kept beside the OrderStatus object, so the two are set through
     * separate setters.
     */
    public String realmGet$statusLabel();
    public void realmSet$statusLabel(String value);

    /**
     * Totals and the quantity are stored as strings, so any sum or comparison on them needs
     * parsing first.
     */
    public String realmGet$totalOrder();
    public void realmSet$totalOrder(String value);

    public String realmGet$totalQuantity();
    public void realmSet$totalQuantity(String value);

    public String realmGet$totalTaxes();
    public void realmSet$totalTaxes(String value);

    public String realmGet$totalshipping();
    public void realmSet$totalshipping(String value);
}
