/*
 * Holds one product of a panoply as read-only fields: its id kept as a string, its label, its
 * picture and the list of its PanoplyVariant variants.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.panoply;

import java.util.List;

/**
 * A product of a panoply with its variants.
 */
public class PanoplyProduct {

    private String productId;
    private String label;
    private String picture;
    private List<PanoplyVariant> variants;

    public String getProductId() {
        return productId;
    }

    public String getLabel() {
        return label;
    }

    public String getPicture() {
        return picture;
    }

    public List<PanoplyVariant> getVariants() {
        return variants;
    }
}
