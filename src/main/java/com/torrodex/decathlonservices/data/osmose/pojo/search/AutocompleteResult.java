package com.torrodex.decathlonservices.data.osmose.pojo.search;

/**
 * One autocomplete suggestion. color is the offset in the label where the typed text starts,
 * null when it is not found there.
 */
public class AutocompleteResult {
    private String label;
    private Integer color;

    public String getLabel() {
        return label;
    }

    public Integer getColor() {
        return color;
    }
}
