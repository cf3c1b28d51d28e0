/*
 * Stores a list of stores and then a delta of updates and deletions, and checks the StoresQuery
 * reads over them. The reads cover regions per country through an Rx observable, distances from a
 * location, the nearest-first order, schedule updates, and lookups by id and name. One
 * subscription is kept across the delta, so its last emission shows the regions after the update.
 * Order matters: calculateDistanceWithAllStore must run before findFirstStoresAroundMe reads the
 * distances it writes.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.google.gson.Gson;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedules;
import com.torrodex.decathlonservices.data.osmose.realm.Store;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoresFactoryTest {

    /**
     * Three stores, two of them with country code FR. gpsX is compared with the test location's
     * latitude and gpsY with its longitude, as the distance check further down bears out.
     */
    private static final String STORES = "{\"stores\":["
            + "{\"id\":1,\"name\":\"Lille\",\"country\":\"France\",\"countryCode\":\"FR\",\"region\":\"Nord\",\"gpsX\":50.63,\"gpsY\":3.06},"
            + "{\"id\":2,\"name\":\"Paris\",\"country\":\"France\",\"countryCode\":\"FR\",\"region\":\"IDF\",\"gpsX\":48.85,\"gpsY\":2.35},"
            + "{\"id\":3,\"name\":\"Madrid\",\"country\":\"Spain\",\"countryCode\":\"ES\",\"region\":\"Madrid\",\"gpsX\":40.41,\"gpsY\":-3.70}],"
            + "\"deletes\":[]}";

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    @Test
    public void storesAreSortedByDistanceGroupedByRegionAndGetTheirSchedule() {
        StoresFactory.copyToRealmOrUpdate(new Gson().fromJson(STORES, StoreData.class));
        Realm realm = Realm.getDefaultInstance();

        final List<List<String>> regions = new ArrayList<>();
        // Every emission is appended to the list. regions.get(0) is read straight after
        // subscribing without waiting, which relies on the first emission arriving during
        // subscribe.
        Subscription subscription = StoresQuery.findRegionByCountry(realm, "FR").subscribe(new Action1<List<String>>() {
            @Override
            public void call(List<String> list) {
                regions.add(list);
            }
        });
        // The FR regions come in the order the stores were listed, Nord before IDF.
        assertEquals(Arrays.asList("Nord", "IDF"), regions.get(0));
        // Three stores span two countries, FR and ES.
        assertEquals(2, StoresQuery.findAllCountry(realm).size());
        assertEquals(1, StoresQuery.findStoreByRegion(realm, "IDF").size());

        Location nearParis = new Location("test");
        nearParis.setLatitude(48.80);
        nearParis.setLongitude(2.13);
        StoresQuery.calculateDistanceWithAllStore(realm, nearParis);
        // The stores come back nearest first, so their order depends on the distances just
        // computed for the Location.
        List<Store> aroundMe = StoresQuery.findFirstStoresAroundMe(realm);
        assertEquals("Paris", aroundMe.get(0).getName());
        assertEquals("Lille", aroundMe.get(1).getName());
        assertEquals("Madrid", aroundMe.get(2).getName());
        // Worked distance in metres: 0.05° of latitude is about 5.6 km, and 0.22° of longitude at
        // about 48.8° north is about 16 km. Together that is roughly 17 km, which sits inside the
        // 10–30 km window.
        assertTrue(aroundMe.get(0).getDistanceToMe() > 10000 && aroundMe.get(0).getDistanceToMe() < 30000);

        StoresSchedules schedule = new Gson().fromJson("{\"hour\":\"09:00\",\"closed\":true,\"sameDate\":false,\"date\":\"2026-12-18\"}",
                StoresSchedules.class);
        // The schedule's hour, closed flag and date are written onto store 2's own fields, as the
        // reads that follow show.
        StoresQuery.updateStoreWithSchedule(realm, 2L, schedule);
        Store paris = StoresQuery.findStoreById(realm, 2);
        assertEquals("09:00", paris.getHour());
        assertTrue(paris.isClosed());
        assertEquals("2026-12-18", paris.getDate());

        // A delta: store 1 is updated, store 4 is new, store 2 is deleted, unknown id 99 is ignored.
        StoresFactory.copyToRealmOrUpdate(new Gson().fromJson("{\"stores\":["
                + "{\"id\":1,\"name\":\"Lille Centre\",\"country\":\"France\",\"countryCode\":\"FR\",\"region\":\"Hauts-de-France\"},"
                + "{\"id\":4,\"name\":\"Rennes\",\"country\":\"France\",\"countryCode\":\"FR\",\"region\":\"Bretagne\"}],"
                + "\"deletes\":[2,99]}", StoreData.class));
        // Worked count: 3 stores, minus deleted store 2, plus new store 4, gives 3. The unknown id
        // 99 changes nothing and raises no error.
        assertEquals(3, StoresQuery.findAll(realm).size());
        assertNull(StoresQuery.findStoreByName(realm, "Paris"));
        assertEquals("Lille Centre", StoresQuery.findStoreById(realm, 1).getName());
        // The last emission follows the delta. Nord is gone because Lille moved region, IDF is
        // gone with Paris, and Bretagne arrives with Rennes.
        assertEquals(Arrays.asList("Hauts-de-France", "Bretagne"), regions.get(regions.size() - 1));
        assertFalse(StoresQuery.findObservableStoreById(realm, 4).isEmpty());
        // The subscription is ended before the Realm it queries is closed.
        subscription.unsubscribe();
        realm.close();
    }
}
