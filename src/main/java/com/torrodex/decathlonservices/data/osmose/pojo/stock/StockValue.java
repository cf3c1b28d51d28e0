package com.torrodex.decathlonservices.data.osmose.pojo.stock;

/**
 * Stock of one sku in one store.
 */
public class StockValue {
    private Integer stock;

    public Integer getStock() {
        return stock;
    }
}
