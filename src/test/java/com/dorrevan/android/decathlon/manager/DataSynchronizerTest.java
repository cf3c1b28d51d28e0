package com.dorrevan.android.decathlon.manager;

import android.app.Application;

import com.dorrevan.android.decathlon.Await;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.AchatPivotV2DTOQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.SkuProductQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J53: the user's data synchronised by DataSynchronizer against the stand-in back office, for a
 * user whose tokens the older version left in the preferences (then kept in Realm).
 */
@RunWith(RobolectricTestRunner.class)
public class DataSynchronizerTest {

    static final String TAG = "DataSynchronizer";
    static final String SYNCED = "All user data synchronized";

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        SharedPreferencesUtils.getPreferences(mApp).edit().putString("access_token", "at-paul-1")
                .putString("refresh_token", "rt-paul").putLong("token_expiration_date", 3600).apply();
    }

    @Test
    public void mainScreenSyncsTheUser() throws Exception {
        signedIn();
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(mApp)).setup();
        // the screen syncs on create, and on resume once 20 minutes passed since the stored refresh
        Await.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Realm realm = Realm.getDefaultInstance();
                StoreInfo storeInfo = realm.where(StoreInfo.class).findFirst();
                int synced = Await.timesLogged(TAG, SYNCED);
                return synced > 0 && synced == Await.timesLogged("Datasynchronizer", "orderListObservable start") && storeInfo != null
                        && "Open every day.".equals(storeInfo.getDirectorMsg());
            }
        });

        Realm realm = Realm.getDefaultInstance();
        MyDktInfoData user = MyDktInfoDataQuery.findFirst(realm);
        assertEquals("Paul", user.getData().getIdentitePersonnePivotDTO().getPrenom());
        assertEquals("rt-paul", user.getTokenData().getRefreshToken());
        assertFalse(SharedPreferencesUtils.hasTokenInPrefs(mApp));
        // six tickets in two pages of five, with their SKU products
        assertEquals(6, AchatPivotV2DTOQuery.findAll(realm).size());
        assertTrue(StandInServer.getRequests().toString().contains("start=5"));
        assertEquals("Run Dry tee", SkuProductQuery.findFirstById(realm, 180031L).getProductLabel());
        // the open order with its details and products; the cancelled one is not fetched
        RealmResults<VoOrderDetails> current = MyDktInfoDataQuery.getCurrentOrders(realm);
        assertEquals(1, current.size());
        assertEquals("ORDER_SENT", current.get(0).getOrderStatus().getOrderStatusId());
        assertNotNull(SkuProductQuery.findFirstById(realm, 180041L));
        realm.close();
    }

    @Test
    public void purchasesAreNotSyncedAgainTheSameDay() throws Exception {
        signedIn();
        DataSynchronizer.syncData();
        Await.logged(TAG, SYNCED, 1);
        final int runs = Await.timesLogged(TAG, "purchasesObservable0 ");
        final Realm realm = Realm.getDefaultInstance();

        // each resume after 20 minutes: the profile only, which stores the user afresh
        for (int run = 0; run < 2; run++) {
            final MyDktInfoData before = MyDktInfoDataQuery.findFirst(realm);
            DataSynchronizer.syncData();
            Await.until(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return MyDktInfoDataQuery.findFirst(realm) != before;
                }
            });
        }
        assertTrue(android.text.format.DateUtils.isToday(MyDktInfoDataQuery.findFirst(realm).getData().getDateSync().getTime()));
        assertEquals(6, MyDktInfoDataQuery.getTotalNbTickets(realm));
        assertEquals(runs, Await.timesLogged(TAG, "purchasesObservable0 "));
        realm.close();
    }

    @Test
    public void failedSyncLeavesTheStoredData() throws Exception {
        signedIn();
        DataSynchronizer.syncData();
        Await.logged(TAG, SYNCED, 1);
        final Realm realm = Realm.getDefaultInstance();
        final Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000L);
        MyDktInfoDataFactory.updateDateSynchro(yesterday);

        // the next day the server no longer knows the tokens
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MyDktInfoDataQuery.findFirst(realm).getTokenData().setAccessToken("at-revoked");
                MyDktInfoDataQuery.findFirst(realm).getTokenData().setRefreshToken("rt-revoked");
            }
        });
        DataSynchronizer.syncData();
        Await.logged(TAG, "User data synchronization issue", 1);
        assertEquals("Paul", MyDktInfoDataQuery.getIdentiteUser(realm).getPrenom());
        assertEquals(6, AchatPivotV2DTOQuery.findAll(realm).size());
        assertEquals(1, MyDktInfoDataQuery.getCurrentOrders(realm).size());

        realm.close();
    }

    /** The profile first, with the preferences' tokens (as EditProfile's return syncs it). */
    private static void signedIn() throws Exception {
        DataSynchronizer.syncBasicInfo();
        Await.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyDktInfoDataQuery.findFirst(Realm.getDefaultInstance()) != null;
            }
        });
    }
}
