/*
 * Holds one functionality of a product as a read-only title and value, with no setters.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

/**
 * A functionality of a product.
 */
public class Functionalities {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
