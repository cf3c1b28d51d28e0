/*
 * Holds the three Menu lists of the "more" section, each a RealmList that Gson fills from its own
 * JSON key. A key that is absent in the JSON leaves its list null, and callers of the getters must
 * handle that.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.config;

import com.torrodex.decathlonservices.data.osmose.realm.Menu;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class MenuMore {

    @SerializedName("menu_more")
    private RealmList<Menu> menuMore;

    /**
     * Gson matches this field only through its SerializedName string. Renaming the Java field
     * leaves parsing unchanged, but editing the annotation value stops the list from being filled.
     */
    @SerializedName("menu_my_decathlon")
    private RealmList<Menu> menuDecat;

    @SerializedName("menu_feedbacks")
    private RealmList<Menu> menuFeedback;

    public RealmList<Menu> getMenuDecat() {
        return menuDecat;
    }

    public void setMenuDecat(RealmList<Menu> menuDecat) {
        this.menuDecat = menuDecat;
    }

    public RealmList<Menu> getMenuMore() {
        return menuMore;
    }

    public void setMenuMore(RealmList<Menu> menuMore) {
        this.menuMore = menuMore;
    }

    public RealmList<Menu> getMenuFeedback() {
        return menuFeedback;
    }

    public void setMenuFeedback(RealmList<Menu> menuFeedback) {
        this.menuFeedback = menuFeedback;
    }
}
