/*
 * Wraps a string-keyed map of StockValue entries, package-private, without accessors.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.stock;

import java.util.Map;

public class StockArticle {


    Map<String, StockValue> articleStock;

}
