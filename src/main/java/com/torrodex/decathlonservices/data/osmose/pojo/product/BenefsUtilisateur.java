package com.torrodex.decathlonservices.data.osmose.pojo.product;

/**
 * A user benefit of a product; pictureUrl is relative to the config's urlMedia.
 */
public class BenefsUtilisateur {

    private String title;
    private String value;
    private String pictureUrl;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
