package com.torrodex.decathlonservices.data.osmose.pojo.catalog;

/**
 * The product and sku an EAN belongs to.
 */
public class EanAssociation {
    private String ean;
    private Long productId;
    private Long skuId;

    public String getEan() {
        return ean;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSkuId() {
        return skuId;
    }
}
