/*
 * Persists the data of one SKU in Realm, keyed by skuId: labels for the SKU and its product,
 * brand, a picture string, product and environment ids, and a foundInDb flag. PurchaseProduct
 * links to these records through its skuProduct field.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class SkuProduct extends RealmObject {
    /**
     * As the primary key, skuId stores each SKU once, so every PurchaseProduct that links to it
     * shares that one record, and an insert-or-update with the same id replaces it.
     */
    @PrimaryKey
    private long skuId;
    private String label;
    private String brand;
    private long productId;
    private String productLabel;
    private String picture;
    private long environmentId;
    /**
     * A plain boolean that defaults to false and is stored like the other fields. Its getter uses
     * the is prefix, unlike PurchaseProduct.getArchived.
     */
    private boolean foundInDb;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public long getEnvironmentId() {
        return environmentId;
    }

    public void setEnvironmentId(long environmentId) {
        this.environmentId = environmentId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public boolean isFoundInDb() {
        return foundInDb;
    }

    public void setFoundInDb(boolean foundInDb) {
        this.foundInDb = foundInDb;
    }

    public interface Attributes {
        String BRAND = "brand";
        String ENVIRONMENT_ID = "environmentId";
        String FOUND_IN_DB = "foundInDb";
        String LABEL = "label";
        String PICTURE = "picture";
        String PRODUCT_ID = "productId";
        String PRODUCT_LABEL = "productLabel";
        String SKU_ID = "skuId";
    }
}
