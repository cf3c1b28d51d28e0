/*
 * Stores one entry per productId, with a consultationDate, a label and a URL, as a Realm object.
 * Public getters and setters delegate to realmGet$ and realmSet$ so that a managed proxy can reach
 * the stored row.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.HistoricProductRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class HistoricProduct extends RealmObject implements HistoricProductRealmProxyInterface {

    @PrimaryKey
    private long productId;

    /**
     * Nullable Date. Each row holds only one date, so saving the same productId again overwrites
     * the earlier consultationDate rather than adding a second one.
     */
    private Date consultationDate;

    private String productLabel;

    private String productUrl;

    public long getProductId() {
        return realmGet$productId();
    }

    public void setProductId(long productId) {
        realmSet$productId(productId);
    }

    public Date getConsultationDate() {
        return realmGet$consultationDate();
    }

    public void setConsultationDate(Date consultationDate) {
        realmSet$consultationDate(consultationDate);
    }

    public String getProductLabel() {
        return realmGet$productLabel();
    }

    public void setProductLabel(String productLabel) {
        realmSet$productLabel(productLabel);
    }

    public String getProductUrl() {
        return realmGet$productUrl();
    }

    public void setProductUrl(String productUrl) {
        realmSet$productUrl(productUrl);
    }

    @Override
    public Date realmGet$consultationDate() {
        return this.consultationDate;
    }

    @Override
    public long realmGet$productId() {
        return this.productId;
    }

    @Override
    public String realmGet$productLabel() {
        return this.productLabel;
    }

    @Override
    public String realmGet$productUrl() {
        return this.productUrl;
    }

    @Override
    public void realmSet$consultationDate(Date consultationDate) {
        this.consultationDate = consultationDate;
    }

    @Override
    public void realmSet$productId(long productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$productLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    @Override
    public void realmSet$productUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public interface Attributes {

        String PRODUCT_URL = "productUrl";
        String CONSULTATION_DATE = "consultationDate";
        String PRODUCT_ID = "productId";
        String PRODUCT_LABEL = "productLabel";
    }

}
