package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

import java.io.Serializable;
import java.util.List;

/**
 * One value of a filter: the ids of the products having it, their count, and the url fragment
 * ("key=value") that applies it to a search.
 */
public class FilterValue implements Serializable {
    private String value;
    private List<Integer> products;
    private Integer count;
    private String url;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Integer> getProducts() {
        return products;
    }

    public void setProducts(List<Integer> products) {
        this.products = products;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
