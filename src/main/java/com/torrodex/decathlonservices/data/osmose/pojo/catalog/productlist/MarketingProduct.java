/*
 * Holds one marketing tile of a product list as read-only fields: a label, a picture and a url,
 * with no setters.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

/**
 * A marketing tile of a product list.
 */
public class MarketingProduct {
    private String label;
    private String picture;
    private String url;

    public String getLabel() {
        return label;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
