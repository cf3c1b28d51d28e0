package com.dorrevan.android.decathlon.utils.filters;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.FilterValue;

import java.io.Serializable;

/**
 * Filter value that also carries the label of its group (parent), whether the user checked it,
 * and the number of products it would give with the other groups' checked values.
 */
public class FilterValueChecked extends FilterValue implements Serializable {

    private String parent;
    private boolean checked;
    private int productCount;

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
