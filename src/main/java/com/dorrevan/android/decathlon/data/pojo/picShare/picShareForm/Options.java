package com.dorrevan.android.decathlon.data.pojo.picShare.picShareForm;

/**
 * How a form field is shown and checked
 */
public class Options {

    private String label;

    private Boolean required;

    public String getLabel() {
        return label;
    }

    public Boolean getRequired() {
        return required;
    }
}
