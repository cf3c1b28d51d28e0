/*
 * Persists one line of an order in Realm: product name and reference, quantity, price and
 * promotional price, all held as strings, with the field names repeated in Attributes for queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class OrderItem extends RealmObject {
    /**
     * Price, promoPrice and quantity are strings, not numbers, so any arithmetic needs parsing
     * first, and a Realm sort on them orders the values as text.
     */
    private String price;
    private String productName;
    private String productReference;
    private String promoPrice;
    private String quantity;

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductReference() {
        return this.productReference;
    }

    public void setProductReference(String productReference) {
        this.productReference = productReference;
    }

    public String getPromoPrice() {
        return this.promoPrice;
    }

    public void setPromoPrice(String promoPrice) {
        this.promoPrice = promoPrice;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Each value must equal its field name exactly, because a field renamed without its constant
     * makes queries that use the constant fail.
     */
    public interface Attributes {
        String PRICE = "price";
        String PRODUCT_NAME = "productName";
        String PRODUCT_REFERENCE = "productReference";
        String PROMO_PRICE = "promoPrice";
        String QUANTITY = "quantity";
    }
}
