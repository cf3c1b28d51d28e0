package com.dorrevan.android.decathlon.utils.comparator;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;

import java.util.Comparator;

/**
 * Comparator for product price sorting.
 */
public class ProductPriceComparator implements Comparator<Product> {

    /**
     * Comparison return value for: item 1 < item 2.
     */
    private static final int BEFORE = -1;

    /**
     * Comparison return value for: item 1 == item 2.
     */
    private static final int EQUALS = 0;

    /**
     * Comparison return value for: item 1 > item 2.
     */
    private static final int AFTER = 1;

    /**
     * Sort ascendant
     */
    private boolean ascendant = true;

    /**
     * Instantiates a new Product price comparator.
     *
     * @param ascendant The sort
     */
    public ProductPriceComparator(boolean ascendant) {
        this.ascendant = ascendant;
    }

    /**
     * Ascending by price with nulls last, and equal prices compare as 0. Descending negates every
     * result, which also moves nulls first.
     */
    @Override
    public int compare(Product product, Product otherProduct) {
        int result = EQUALS;

        if (product == null) {
            if (otherProduct != null) {
                result = AFTER;
            }
        } else {
            if (otherProduct == null) {
                result = BEFORE;
            } else if (product.getPrice() - otherProduct.getPrice() > 0) {
                result = AFTER;
            } else if (product.getPrice() - otherProduct.getPrice() < 0) {
                result = BEFORE;
            }
        }

        if (!ascendant) {
            result = -result;
        }

        return result;
    }
}
