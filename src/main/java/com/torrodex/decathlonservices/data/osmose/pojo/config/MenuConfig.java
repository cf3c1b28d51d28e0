/*
 * Groups the two menu sections of the configuration: the "actionBar" object maps to MenuActionBar
 * and "more" maps to MenuMore. ConfigResult holds this object under the JSON key "menus".
 */
package com.torrodex.decathlonservices.data.osmose.pojo.config;

import com.google.gson.annotations.SerializedName;

public class MenuConfig {

    @SerializedName("actionBar")
    private MenuActionBar actionBar;

    @SerializedName("more")
    private MenuMore more;

    public MenuActionBar getActionBar() {
        return actionBar;
    }

    public void setActionBar(MenuActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public MenuMore getMore() {
        return more;
    }

    public void setMore(MenuMore more) {
        this.more = more;
    }
}
