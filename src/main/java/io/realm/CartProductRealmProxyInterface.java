/*
 * Declares accessor pairs for a cart product record: long productId and skuId, an int quantity,
 * double price and strikePrice, String size and type, and a link to one SkuProduct.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;

public interface CartProductRealmProxyInterface {
    /**
     * productId and skuId are both primitive longs, so neither pair can carry null.
     */
    public long realmGet$productId();
    public void realmSet$productId(long value);

    public long realmGet$skuId();
    public void realmSet$skuId(long value);

    public int realmGet$quantity();
    public void realmSet$quantity(int value);

    public double realmGet$price();
    public void realmSet$price(double value);

    public double realmGet$strikePrice();
    public void realmSet$strikePrice(double value);

    public String realmGet$size();
    public void realmSet$size(String value);

    public String realmGet$type();
    public void realmSet$type(String value);

    /**
     * skuProduct is a single linked SkuProduct object, not a list.
     */
    public SkuProduct realmGet$skuProduct();
    public void realmSet$skuProduct(SkuProduct value);

}
