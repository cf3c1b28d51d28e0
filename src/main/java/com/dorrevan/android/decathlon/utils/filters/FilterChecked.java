/*
 * Extends a catalog filter group with a serializable list of checked values, which starts as an
 * empty list and can be replaced as a whole through the setter.
 */
package com.dorrevan.android.decathlon.utils.filters;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.FilterGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterChecked extends FilterGroup implements Serializable {

    private List<FilterValueChecked> filterValueChecked = new ArrayList<>();

    public List<FilterValueChecked> getFilterValueChecked() {
        return filterValueChecked;
    }

    public void setFilterValueChecked(List<FilterValueChecked> filterValueChecked) {
        this.filterValueChecked = filterValueChecked;
    }
}
