/*
 * Orders product packshoots in ascending order of their getOrder() values, using that value's own
 * compareTo, so sorting yields packshoots in declared order.
 */
package com.dorrevan.android.decathlon.utils.comparator;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot;

import java.util.Comparator;

/**
 * Comparator for product packshoot sorting.
 */
public class ProductPackshootComparator implements Comparator<Packshoot> {
    @Override
    public int compare(Packshoot lhs, Packshoot rhs) {
        return lhs.getOrder().compareTo(rhs.getOrder());
    }
}
