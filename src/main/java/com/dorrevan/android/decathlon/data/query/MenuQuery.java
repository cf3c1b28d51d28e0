/*
 * Queries navigation menu rows in Realm by group or type. The visible lists keep only rows whose
 * show is 1 and sort them by rank in ascending order.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.Menu;

import io.realm.Realm;
import io.realm.RealmResults;

public class MenuQuery {

    /**
     * The action bar list comes from group_other, the same group findMenuPosition searches.
     */
    public static RealmResults<Menu> findMenuActionBar(Realm realm) {
        return realm.where(Menu.class)
                .equalTo("menuGroup", "group_other")
                .equalTo("show", 1)
                .findAllSorted("rank");
    }

    public static int findMenuPosition(Realm realm, String param) {
        // Matches param within group_other without the show filter, so a hidden entry still yields
        // its rank; -1 signals no match, and the rank is returned as the position unchanged.
        Menu catalog = realm.where(Menu.class)
                .equalTo("menuGroup", "group_other")
                .equalTo("param", param).findFirst();

        return catalog != null ? catalog.getRank() : -1;
    }

    public static RealmResults<Menu> findMenuMore(Realm realm) {
        return realm.where(Menu.class)
                .equalTo("menuGroup", "group_menu_more")
                .equalTo("show", 1)
                .findAllSorted("rank");
    }

    public static RealmResults<Menu> findMenuDecat(Realm realm) {
        return realm.where(Menu.class)
                .equalTo("menuGroup", "group_menu_decat")
                .equalTo("show", 1)
                .findAllSorted("rank");
    }

    public static RealmResults<Menu> findMenuFeedback(Realm realm) {
        return realm.where(Menu.class)
                .equalTo("menuGroup", "group_menu_feedback")
                .equalTo("show", 1)
                .findAllSorted("rank");
    }

    /**
     * Filters on menuType rather than menuGroup and also requires webview 0, so a visible Catalog
     * entry opened as a webview makes this false.
     */
    public static boolean isMenuCatalogEnable(Realm realm) {
        return realm.where(Menu.class)
                .equalTo("menuType", "type_actionbar")
                .equalTo("param", "Catalog")
                .equalTo("show", 1)
                .equalTo("webview", 0)
                .findFirst() != null;
    }

    /**
     * Returns the first visible MyStore action bar entry, or null; unlike the catalog check it
     * ignores webview.
     */
    public static Menu findMenuStores(Realm realm) {
        return realm.where(Menu.class)
                .equalTo("menuType", "type_actionbar")
                .equalTo("param", "MyStore")
                .equalTo("show", 1)
                .findFirst();
    }

    private MenuQuery() {
        // Private
    }
}
