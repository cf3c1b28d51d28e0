/*
 * Response envelope with a success flag, an error list and Product objects keyed by a Long id. Its
 * public fields are read directly.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.comparator;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class Comparator {
    public boolean success;
    public List<ErrorItem> errors;
    public Map<Long, Product> data;

}
