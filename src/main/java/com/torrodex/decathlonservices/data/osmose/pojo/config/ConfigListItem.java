package com.torrodex.decathlonservices.data.osmose.pojo.config;

/**
 * One selectable country of the setting list, with its language.
 */
public class ConfigListItem {
    private String description;
    private String language;
    private String country;

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }
}
