/*
 * Configuration payload read by Gson. The JSON object "parameters" becomes a string-to-string map,
 * and "menus" becomes a MenuConfig holding the menu sections.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.config;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

@SuppressWarnings("unused")
public class ConfigResult {
    @SerializedName("parameters")
    Map<String, String> parametersMap;

    @SerializedName("menus")
    private MenuConfig menu;

    public Map<String, String> getParametersMap() {
        return parametersMap;
    }

    public void setParametersMap(Map<String, String> parametersMap) {
        this.parametersMap = parametersMap;
    }

    public MenuConfig getMenu() {
        return menu;
    }

    public void setMenu(MenuConfig menu) {
        this.menu = menu;
    }

    /**
     * Key strings "language" and "country" for looking up entries by name. Fields in an interface
     * are implicitly public static final.
     */
    public interface Key {
        String LANGUAGE = "language";
        String COUNTRY = "country";
    }
}
