package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

import java.util.List;

/**
 * Products of one group (the colours of one model) in a product list.
 */
public class ProductGroup {
    private String group;
    private List<Product> products;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
