package com.torrodex.decathlonservices.data.osmose.pojo.product;

/**
 * One characteristic of a product (key and value), shown in order.
 */
public class Attributes {

    private String key;
    private String value;
    private Integer order;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Integer getOrder() {
        return order;
    }
}
