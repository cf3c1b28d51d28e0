/*
 * Declares seven String accessor pairs, each ending in Payment, for the fields of a billing
 * address record. No field is numeric or a link to another record, so every value passes through
 * unchanged as text.
 */
package io.realm;

public interface BillingAddressRealmProxyInterface {
    public String realmGet$address1Payment();
    public void realmSet$address1Payment(String value);

    public String realmGet$address2Payment();
    public void realmSet$address2Payment(String value);

    public String realmGet$address1PaymentStreetName();
    public void realmSet$address1PaymentStreetName(String value);

    public String realmGet$postalCodePayment();
    public void realmSet$postalCodePayment(String value);

    public String realmGet$cityPayment();
    public void realmSet$cityPayment(String value);

    public String realmGet$countryPayment();
    public void realmSet$countryPayment(String value);

    public String realmGet$provincePayment();
    public void realmSet$provincePayment(String value);

}
