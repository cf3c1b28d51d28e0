/*
 * Persists a purchased product in Realm, keyed by skuId, with a link to its SkuProduct record, an
 * archived flag and a ticket date string. Attributes names the plain fields and Relationships the
 * link.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class PurchaseProduct extends RealmObject {
    @PrimaryKey
    private long skuId;
    /**
     * Queries can reach the linked object's fields through a dotted path such as skuProduct.label.
     * Nothing here keeps this object's skuId equal to the linked one's.
     */
    private SkuProduct skuProduct;
    private boolean archived;
    private String dateTicket;

    public boolean getArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public String getDateTicket() {
        return dateTicket;
    }

    public void setDateTicket(String dateTicket) {
        this.dateTicket = dateTicket;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public SkuProduct getSkuProduct() {
        return skuProduct;
    }

    public void setSkuProduct(SkuProduct skuProduct) {
        this.skuProduct = skuProduct;
    }

    public interface Attributes {
        String ARCHIVED = "archived";
        String DATE_TICKET = "dateTicket";
        String SKU_ID = "skuId";
    }

    public interface Relationships {
        String SKU_PRODUCT = "skuProduct";
    }
}
