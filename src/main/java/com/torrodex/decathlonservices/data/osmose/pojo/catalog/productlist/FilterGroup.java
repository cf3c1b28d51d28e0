package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

import java.io.Serializable;
import java.util.List;

/**
 * A filter of a product list (label and unit) with its values. Serializable, since the app's
 * subclass crosses Intents.
 */
public class FilterGroup implements Serializable {
    private String label;
    private String unit;
    private List<FilterValue> filterValue;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<FilterValue> getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(List<FilterValue> filterValue) {
        this.filterValue = filterValue;
    }
}
