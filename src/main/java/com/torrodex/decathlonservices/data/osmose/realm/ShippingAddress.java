/*
 * Persists a shipping address in Realm as eight independent strings: recipient name, two address
 * lines plus a separate street name for the first, city, postal code, province and country. None
 * of them is a primary key, and Attributes repeats each field name for queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class ShippingAddress extends RealmObject {
    /**
     * address1Shipping and address1ShippingStreetName are separate columns, and nothing here
     * derives one from the other, so callers set each one.
     */
    private String address1Shipping;
    private String address1ShippingStreetName;
    private String address2Shipping;
    private String cityShipping;
    private String countryShipping;
    /**
     * The postal code is a string, so codes with leading zeros or letters are stored exactly as
     * given.
     */
    private String postalCodeShipping;
    private String provinceShipping;
    /**
     * The recipient is stored apart from the address lines.
     */
    private String shippingToName;

    public String getAddress1Shipping() {
        return this.address1Shipping;
    }

    public void setAddress1Shipping(String address1Shipping) {
        this.address1Shipping = address1Shipping;
    }

    public String getAddress1ShippingStreetName() {
        return this.address1ShippingStreetName;
    }

    public void setAddress1ShippingStreetName(String address1ShippingStreetName) {
        this.address1ShippingStreetName = address1ShippingStreetName;
    }

    public String getAddress2Shipping() {
        return this.address2Shipping;
    }

    public void setAddress2Shipping(String address2Shipping) {
        this.address2Shipping = address2Shipping;
    }

    public String getCityShipping() {
        return this.cityShipping;
    }

    public void setCityShipping(String cityShipping) {
        this.cityShipping = cityShipping;
    }

    public String getCountryShipping() {
        return this.countryShipping;
    }

    public void setCountryShipping(String countryShipping) {
        this.countryShipping = countryShipping;
    }

    public String getPostalCodeShipping() {
        return this.postalCodeShipping;
    }

    public void setPostalCodeShipping(String postalCodeShipping) {
        this.postalCodeShipping = postalCodeShipping;
    }

    public String getProvinceShipping() {
        return this.provinceShipping;
    }

    public void setProvinceShipping(String provinceShipping) {
        this.provinceShipping = provinceShipping;
    }

    public String getShippingToName() {
        return this.shippingToName;
    }

    public void setShippingToName(String shippingToName) {
        this.shippingToName = shippingToName;
    }

    /**
     * Each value must equal its field name exactly, because a field renamed without its constant
     * makes Realm queries that use the constant fail at runtime.
     */
    public interface Attributes {
        String ADDRESS1_SHIPPING = "address1Shipping";
        String ADDRESS1_SHIPPING_STREET_NAME = "address1ShippingStreetName";
        String ADDRESS2_SHIPPING = "address2Shipping";
        String CITY_SHIPPING = "cityShipping";
        String COUNTRY_SHIPPING = "countryShipping";
        String POSTAL_CODE_SHIPPING = "postalCodeShipping";
        String PROVINCE_SHIPPING = "provinceShipping";
        String SHIPPING_TO_NAME = "shippingToName";
    }
}
