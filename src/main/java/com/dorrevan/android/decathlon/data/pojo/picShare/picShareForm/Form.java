package com.dorrevan.android.decathlon.data.pojo.picShare.picShareForm;

import java.util.List;

/**
 * A field of the photo form, or a group of fields (its children, whose names get the group's
 * name as prefix)
 */
public class Form {

    private String name;

    /**
     * Input type, e.g. "email", "number"
     */
    private String type;

    /**
     * Largest photo accepted (the "file" field)
     */
    private int maxSizeUpload;

    private Options options;

    /**
     * null for a single field
     */
    private List<FormData> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public int getMaxSizeUpload() {
        return maxSizeUpload;
    }

    public Options getOptions() {
        return options;
    }

    public List<FormData> getChildren() {
        return children;
    }
}
