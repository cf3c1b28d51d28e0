/*
 * Defines a Realm-persisted billing address made of seven nullable strings: two address lines, a
 * street name for the first line, postal code, city, province and country. Public getters and
 * setters delegate to each field's realmGet$/realmSet$ pair. On an unmanaged instance that pair
 * reads and writes the field; Realm's proxy overrides it for a managed one. The nested Attributes
 * interface gives the field names as strings.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.BillingAddressRealmProxyInterface;
import io.realm.RealmObject;

public class BillingAddress extends RealmObject implements BillingAddressRealmProxyInterface {

    private String address2Payment;
    private String postalCodePayment;
    private String countryPayment;
    private String provincePayment;
    private String address1Payment;
    private String cityPayment;
    /**
     * Held separately from address1Payment and set through its own setter; nothing here derives
     * one from the other.
     */
    private String address1PaymentStreetName;

    public String getAddress1Payment() {
        return realmGet$address1Payment();
    }

    public void setAddress1Payment(String address1Payment) {
        realmSet$address1Payment(address1Payment);
    }

    public String getAddress1PaymentStreetName() {
        return realmGet$address1PaymentStreetName();
    }

    public void setAddress1PaymentStreetName(String address1PaymentStreetName) {
        realmSet$address1PaymentStreetName(address1PaymentStreetName);
    }

    public String getAddress2Payment() {
        return realmGet$address2Payment();
    }

    public void setAddress2Payment(String address2Payment) {
        realmSet$address2Payment(address2Payment);
    }

    public String getCityPayment() {
        return realmGet$cityPayment();
    }

    public void setCityPayment(String cityPayment) {
        realmSet$cityPayment(cityPayment);
    }

    public String getCountryPayment() {
        return realmGet$countryPayment();
    }

    public void setCountryPayment(String countryPayment) {
        realmSet$countryPayment(countryPayment);
    }

    public String getPostalCodePayment() {
        return realmGet$postalCodePayment();
    }

    public void setPostalCodePayment(String postalCodePayment) {
        realmSet$postalCodePayment(postalCodePayment);
    }

    public String getProvincePayment() {
        return realmGet$provincePayment();
    }

    public void setProvincePayment(String provincePayment) {
        realmSet$provincePayment(provincePayment);
    }

    /**
     * Constants equal the Java field names and are listed alphabetically rather than in
     * declaration order. Renaming a field means changing its constant too.
     */
    public interface Attributes {
        String ADDRESS1_PAYMENT = "address1Payment";
        String ADDRESS1_PAYMENT_STREET_NAME = "address1PaymentStreetName";
        String ADDRESS2_PAYMENT = "address2Payment";
        String CITY_PAYMENT = "cityPayment";
        String COUNTRY_PAYMENT = "countryPayment";
        String POSTAL_CODE_PAYMENT = "postalCodePayment";
        String PROVINCE_PAYMENT = "provincePayment";
    }

    /**
     * An unmanaged instance reads and writes the fields directly here, while Realm's proxy
     * replaces these methods for a managed object. That is why the public accessors call these
     * methods instead of touching the fields.
     */
    @Override
    public String realmGet$address1Payment() {
        return address1Payment;
    }

    @Override
    public void realmSet$address1Payment(String address1Payment) {
        this.address1Payment = address1Payment;
    }

    @Override
    public String realmGet$address1PaymentStreetName() {
        return address1PaymentStreetName;
    }

    @Override
    public void realmSet$address1PaymentStreetName(String address1PaymentStreetName) {
        this.address1PaymentStreetName = address1PaymentStreetName;
    }

    @Override
    public String realmGet$address2Payment() {
        return address2Payment;
    }

    @Override
    public void realmSet$address2Payment(String address2Payment) {
        this.address2Payment = address2Payment;
    }

    @Override
    public String realmGet$cityPayment() {
        return cityPayment;
    }

    @Override
    public void realmSet$cityPayment(String cityPayment) {
        this.cityPayment = cityPayment;
    }

    @Override
    public String realmGet$countryPayment() {
        return countryPayment;
    }

    @Override
    public void realmSet$countryPayment(String countryPayment) {
        this.countryPayment = countryPayment;
    }

    @Override
    public String realmGet$postalCodePayment() {
        return postalCodePayment;
    }

    @Override
    public void realmSet$postalCodePayment(String postalCodePayment) {
        this.postalCodePayment = postalCodePayment;
    }

    @Override
    public String realmGet$provincePayment() {
        return provincePayment;
    }

    @Override
    public void realmSet$provincePayment(String provincePayment) {
        this.provincePayment = provincePayment;
    }
}
