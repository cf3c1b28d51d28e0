/*
 * Replaces the stored app configuration with a freshly fetched ConfigResult. In one transaction
 * the Config and Menu tables are emptied, each parameter becomes a key/value Config row, and each
 * menu entry is tagged with a type and group before it is stored. The file also records when store
 * data was last synchronized.
 */
package com.dorrevan.android.decathlon.data.factory;

import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.data.osmose.pojo.config.MenuConfig;
import com.torrodex.decathlonservices.data.osmose.realm.Config;
import com.torrodex.decathlonservices.data.osmose.realm.Menu;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;
import java.util.Map;

public class ConfigFactory {
    private ConfigFactory() {
    }

    /**
     * Clearing first, inside the same transaction, means keys or menu entries missing from the new
     * result do not survive, and readers never see a half-replaced config.
     */
    public static void copyToRealm(final ConfigResult config) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                clearConfig(realm);
                copyToRealmConfig(realm, config.getParametersMap());
                copyToRealmMenu(realm, config.getMenu());
            }
        });
        realm.close();
    }


    /**
     * A positive date is stored as given; zero or a negative value stores the current time in
     * epoch milliseconds instead.
     */
    public static void updateStoreSynchronizationDate(final long date) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (date > 0) {
                    ConfigQuery.setStoreSynchronizationDate(realm, date);
                } else {
                    ConfigQuery.setStoreSynchronizationDate(realm, new Date().getTime());
                }
            }
        });
        realm.close();
    }

    private static void copyToRealmConfig(Realm realm, Map<String, String> parametersMap) {
        Config config;

        // Makes one Config row per map entry. Plain copyToRealm is enough here because the table
        // has just been emptied and map keys are unique.
        for (Map.Entry<String, String> entry : parametersMap.entrySet()) {
            config = new Config();
            config.setKey(entry.getKey());
            config.setValue(entry.getValue());
            realm.copyToRealm(config);
        }
    }

    /**
     * Tags are written on the incoming objects before the copy, so the stored rows carry them.
     * Action-bar entries get type "type_actionbar", while the three "more" lists share type
     * "group_more" and differ only by group. A null section or list is skipped.
     */
    private static void copyToRealmMenu(Realm realm, MenuConfig menuConfig) {
        RealmList<Menu> realmListMenu;

        if (menuConfig.getActionBar() != null) {
            realmListMenu = menuConfig.getActionBar().getOther();
            for (Menu menu : realmListMenu) {
                menu.setMenuType("type_actionbar");
                menu.setMenuGroup("group_other");
            }
            realm.copyToRealm(realmListMenu);
        }

        if (menuConfig.getMore() != null) {
            if (menuConfig.getMore().getMenuDecat() != null) {
                realmListMenu = menuConfig.getMore().getMenuDecat();
                for (Menu menu : realmListMenu) {
                    menu.setMenuType("group_more");
                    menu.setMenuGroup("group_menu_decat");
                }
                realm.copyToRealm(realmListMenu);
            }
            if (menuConfig.getMore().getMenuMore() != null) {
                realmListMenu = menuConfig.getMore().getMenuMore();
                for (Menu menu : realmListMenu) {
                    menu.setMenuType("group_more");
                    menu.setMenuGroup("group_menu_more");
                }
                realm.copyToRealm(realmListMenu);
            }
            if (menuConfig.getMore().getMenuFeedback() != null) {
                realmListMenu = menuConfig.getMore().getMenuFeedback();
                for (Menu menu : realmListMenu) {
                    menu.setMenuType("group_more");
                    menu.setMenuGroup("group_menu_feedback");
                }
                realm.copyToRealm(realmListMenu);
            }
        }
    }

    /**
     * Deletes rows, so it must run inside a write transaction; copyToRealm calls it inside its
     * own.
     */
    public static void clearConfig(Realm realm) {
        realm.delete(Config.class);
        realm.delete(Menu.class);
    }
}
