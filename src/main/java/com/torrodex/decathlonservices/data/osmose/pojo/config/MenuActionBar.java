/*
 * Gson target for the action-bar menu section. The JSON array "other" is read into a RealmList of
 * Menu objects, which a plain getter and setter expose.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.config;

import com.torrodex.decathlonservices.data.osmose.realm.Menu;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class MenuActionBar {

    @SerializedName("other")
    private RealmList<Menu> other;

    public RealmList<Menu> getOther() {
        return other;
    }

    public void setOther(RealmList<Menu> other) {
        this.other = other;
    }
}
