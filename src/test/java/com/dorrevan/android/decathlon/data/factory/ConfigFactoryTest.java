/*
 * Tests how ConfigFactory stores the server's config answer and how ConfigQuery and MenuQuery read
 * it back. The parameters arrive as strings and are read as a URL, a flag and a number. The menus
 * are read filtered by visibility and sorted by rank. Later tests check that a new answer replaces
 * the old one as a whole, that a failing answer changes nothing, and that the store
 * synchronization date is kept as a single row.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MenuQuery;
import com.google.gson.Gson;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.data.osmose.realm.Config;
import com.torrodex.decathlonservices.data.osmose.realm.Menu;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Written in full because the name Config is taken by the imported Realm class.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ConfigFactoryTest {

    /**
     * The parameters are string values ("1" for the flag, "42" for the id). The action bar has
     * three entries, ranked 2, 1 and 0, and the rank-0 one has show 0. Of the three "more" lists,
     * one is empty.
     */
    private static final String CONFIG = "{\"parameters\":{\"urlCart\":\"https://cart.example/\",\"isPicshareEnabled\":\"1\",\"envId\":\"42\"},"
            + "\"menus\":{\"actionBar\":{\"other\":["
            + "{\"id\":3,\"param\":\"MyStore\",\"rank\":2,\"show\":1,\"webview\":0},"
            + "{\"id\":1,\"param\":\"Catalog\",\"rank\":1,\"show\":1,\"webview\":0},"
            + "{\"id\":2,\"param\":\"Hidden\",\"rank\":0,\"show\":0,\"webview\":0}]},"
            + "\"more\":{\"menu_more\":[{\"id\":4,\"param\":\"Settings\",\"rank\":1,\"show\":1}],"
            + "\"menu_my_decathlon\":[],\"menu_feedbacks\":[{\"id\":5,\"param\":\"Rate\",\"rank\":1,\"show\":1}]}}}";

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    @Test
    public void configAndMenusStoredFromTheServerAnswerAreReadByTheQueries() {
        ConfigFactory.copyToRealm(new Gson().fromJson(CONFIG, ConfigResult.class));

        Realm realm = Realm.getDefaultInstance();
        assertEquals("https://cart.example/", ConfigQuery.findCartUrl(realm));
        assertTrue(ConfigQuery.isPicshareEnabled(realm));
        assertEquals(42L, ConfigQuery.findEnvId(realm));
        // urlMedia is absent from the answer, so the query returns null.
        assertNull(ConfigQuery.findMediaUrl(realm));

        List<Menu> actionBar = MenuQuery.findMenuActionBar(realm);
        assertEquals(2, actionBar.size());
        assertEquals("Catalog", actionBar.get(0).getParam());
        // The hidden entry is filtered out and the rest sort by rank: Catalog (1), then MyStore
        // (2).
        assertEquals("MyStore", actionBar.get(1).getParam());
        // A stored but hidden menu gives 0 here, while a menu that is not stored at all gives -1,
        // as checked in the next test.
        assertEquals(0, MenuQuery.findMenuPosition(realm, "Hidden"));
        assertTrue(MenuQuery.isMenuCatalogEnable(realm));
        // findMenuStores returns the MyStore entry.
        assertEquals("MyStore", MenuQuery.findMenuStores(realm).getParam());
        assertEquals("Settings", MenuQuery.findMenuMore(realm).get(0).getParam());
        assertEquals("Rate", MenuQuery.findMenuFeedback(realm).get(0).getParam());
        assertTrue(MenuQuery.findMenuDecat(realm).isEmpty());
        realm.close();
    }

    @Test
    public void aNewConfigReplacesTheOldOneAndAFailedOneLeavesItInPlace() {
        ConfigFactory.copyToRealm(new Gson().fromJson(CONFIG, ConfigResult.class));
        // The second answer has no urlCart and no MyStore, and its only Catalog entry has webview
        // 1 and rank 5.
        ConfigFactory.copyToRealm(new Gson().fromJson("{\"parameters\":{\"urlMedia\":\"https://media.example/\"},"
                + "\"menus\":{\"actionBar\":{\"other\":[{\"id\":9,\"param\":\"Catalog\",\"rank\":5,\"show\":1,\"webview\":1}]}}}",
                ConfigResult.class));

        Realm realm = Realm.getDefaultInstance();
        // The parameters are replaced, not merged, so the earlier urlCart is gone.
        assertNull(ConfigQuery.findCartUrl(realm));
        assertEquals("https://media.example/", ConfigQuery.findMediaUrl(realm));
        assertEquals(1, MenuQuery.findMenuActionBar(realm).size());
        // Catalog is still stored and shown, yet with this entry the catalog is reported as not
        // enabled.
        assertFalse(MenuQuery.isMenuCatalogEnable(realm));
        assertEquals(-1, MenuQuery.findMenuPosition(realm, "MyStore"));

        try {
            // No "menus": the menu step throws after the parameters were rewritten.
            ConfigFactory.copyToRealm(new Gson().fromJson("{\"parameters\":{\"urlCart\":\"x\"}}", ConfigResult.class));
            fail();
        } catch (NullPointerException expected) {
            // The whole transaction is rolled back.
        }
        // urlCart is still null rather than "x", and the media URL and menu count match the second
        // answer.
        assertNull(ConfigQuery.findCartUrl(realm));
        assertEquals("https://media.example/", ConfigQuery.findMediaUrl(realm));
        assertEquals(1, MenuQuery.findMenuActionBar(realm).size());
        realm.close();
    }

    @Test
    public void storeSynchronizationDateIsStoredAndSeenByItsQueries() {
        Realm realm = Realm.getDefaultInstance();
        // Live results read before any write; the later size and value asserts show that they
        // follow the updates.
        RealmResults<Config> dateRows = ConfigQuery.configStoreDateIsUpdated(realm);
        // With no row stored, the date reads as 0.
        assertEquals(0L, ConfigQuery.findStoreSynchronizationDate(realm));
        assertTrue(dateRows.isEmpty());

        ConfigFactory.updateStoreSynchronizationDate(1500000000000L);
        assertEquals(1500000000000L, ConfigQuery.findStoreSynchronizationDate(realm));
        ConfigFactory.updateStoreSynchronizationDate(1600000000000L);
        assertEquals(1600000000000L, ConfigQuery.findStoreSynchronizationDate(realm));
        assertEquals(1, dateRows.size());
        // Two updates leave one row whose value is the last millisecond count as text.
        assertEquals("1600000000000", dateRows.first().getValue());

        long before = System.currentTimeMillis();
        ConfigFactory.updateStoreSynchronizationDate(0);
        // Passing 0 stores the current time instead, so the value is at least the time read just
        // before the call.
        assertTrue(ConfigQuery.findStoreSynchronizationDate(realm) >= before);
        realm.close();
    }
}
