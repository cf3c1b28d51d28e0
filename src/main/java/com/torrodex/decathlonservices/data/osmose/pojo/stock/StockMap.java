/*
 * Decodes the JSON stockMap object as a two-level map, in which each outer string key leads to an
 * inner map from string keys to StockValue entries.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.stock;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StockMap {

    @SerializedName("stockMap")
    Map<String, Map<String, StockValue>> stockMap;

    public Map<String, Map<String, StockValue>> getStockMap() {
        return stockMap;
    }

    public void setStockMap(Map<String, Map<String, StockValue>> stockMap) {
        this.stockMap = stockMap;
    }

}
