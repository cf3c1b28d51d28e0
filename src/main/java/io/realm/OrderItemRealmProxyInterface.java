/*
 * Get and set accessors for five order item fields, all strings, including quantity, price and
 * promoPrice, which are held as strings rather than numbers.
 */
package io.realm;

public interface OrderItemRealmProxyInterface {
    public String realmGet$productReference();
    public void realmSet$productReference(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$promoPrice();
    public void realmSet$promoPrice(String value);
}
