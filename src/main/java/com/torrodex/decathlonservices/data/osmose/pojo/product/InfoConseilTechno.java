/*
 * Holds one technical advice of a product as a title and a value, both plain fields with public
 * getters and setters.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

/**
 * A technical advice of a product.
 */
public class InfoConseilTechno {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
