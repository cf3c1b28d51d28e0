/*
 * Response envelope holding a success flag, error items and one ProductListItem payload.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;

public class ProductList {
    public boolean success;
    public List<ErrorItem> errors;
    public ProductListItem data;
}
