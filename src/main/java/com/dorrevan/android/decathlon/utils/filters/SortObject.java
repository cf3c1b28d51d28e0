package com.dorrevan.android.decathlon.utils.filters;

import java.io.Serializable;

/**
 * One sort option of the filter screen. The string resource id of its label is also the sort
 * type PageListFragment switches on.
 */
public class SortObject implements Serializable {

    private int resId;
    private String label;
    private boolean checked;

    public SortObject(int resId, String label, boolean checked) {
        this.resId = resId;
        this.label = label;
        this.checked = checked;
    }

    public int getResId() {
        return resId;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
