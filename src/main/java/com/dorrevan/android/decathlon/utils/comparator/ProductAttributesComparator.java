/*
 * Orders product attributes in ascending order of their getOrder() values, using that value's own
 * compareTo, so sorting yields attributes in declared order.
 */
package com.dorrevan.android.decathlon.utils.comparator;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Attributes;

import java.util.Comparator;

/**
 * Comparator for product attributes sorting.
 */
public class ProductAttributesComparator implements Comparator<Attributes> {
    @Override
    public int compare(Attributes lhs, Attributes rhs) {
        return lhs.getOrder().compareTo(rhs.getOrder());
    }
}
