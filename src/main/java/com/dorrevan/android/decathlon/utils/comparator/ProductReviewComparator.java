package com.dorrevan.android.decathlon.utils.comparator;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;

import java.util.Comparator;

/**
 * Comparator for product review sorting.
 */
public class ProductReviewComparator implements Comparator<Product> {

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
     * Instantiates a new Product Review comparator.
     *
     * @param ascendant The sort
     */
    public ProductReviewComparator(boolean ascendant) {
        this.ascendant = ascendant;
    }

    /**
     * Ascending by star rating, with ties broken by the number of reviews, and nulls last.
     * Descending negates everything, so nulls come first and ties favour the most reviews.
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
            } else if (product.getReviewStar() - otherProduct.getReviewStar() > 0) {
                result = AFTER;
            } else if (product.getReviewStar() - otherProduct.getReviewStar() < 0) {
                result = BEFORE;
            } else {
                if (product.getReviews() - otherProduct.getReviews() > 0) {
                    result = AFTER;
                } else if (product.getReviews() - otherProduct.getReviews() < 0) {
                    result = BEFORE;
                }
            }

        }

        if (!ascendant) {
            result = -result;
        }

        return result;
    }
}
