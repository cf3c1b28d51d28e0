/*
 * Robolectric tests of two ways toward the package in NEW_APP. The first is the main screen's
 * prompt, which depends on the config stored for a language and country and on whether that
 * package is installed. The second copies a legacy SQLite gift-card table into Realm and then
 * broadcasts the cards and the stored tokens to that package. Before each test, setUp restarts the
 * library with the application's caller id, and the StandInBackOffice rule wraps each test. The
 * second test's steps must run in order: migration, then sign-in data and sync, then the receiver
 * with a mismatched signature and then with a matching one.
 */
package com.dorrevan.android.decathlon.application;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;

import com.dorrevan.android.decathlon.Await;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.utils.MigrationUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way to the new app (J06) and the legacy gift cards (MigrationUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /**
     * The package that the store intent, the installed-package check and the sync broadcast all
     * point at.
     */
    private static final String NEW_APP = "com.torrodex.app";

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // Runs before each test, so every observable the tests use works against a freshly
        // restarted library.
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
    }

    @Test
    public void mainScreenOffersTheNewAppWhenTheConfigAsksAndItIsMissing() {
        // toBlocking().first() waits until this config has been fetched, so the activity built
        // next reads it and not an earlier one.
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(mApp)).setup();
        // With this config no dialog is shown, so the shown-dialog count stays 0.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        SettingsUtils.configObservable(mApp, "en", "GB").toBlocking().first();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(mApp)).setup().get();
        // With the en/GB config, building the activity shows the prompt, and getLatestDialog
        // returns it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The click both dismisses the dialog and starts the store intent that the two asserts
        // below read.
        dialog.findViewById(R.id.bt_test_new_app).performClick();
        assertFalse(dialog.isShowing());
        // The shadow records activities started by the activity, and this takes the first one not
        // yet read.
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + NEW_APP, market.getDataString());

        PackageInfo newApp = new PackageInfo();
        newApp.packageName = NEW_APP;
        shadowOf(mApp.getPackageManager()).installPackage(newApp);
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(mApp)).setup();
        // Count trace: fr/FR showed 0 dialogs and en/GB showed 1; with the package now installed
        // no new prompt appears, so the total stays 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void legacyGiftCardsMoveToRealmAndGoWithTheTokensToTheNewApp() throws Exception {
        // The legacy database file; its table holds a number and an internet code per card.
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(mApp.getDatabasePath("sporeka"), null);
        legacy.execSQL("CREATE TABLE cards (numero TEXT, internet_code TEXT)");
        legacy.execSQL("INSERT INTO cards (numero, internet_code) VALUES (?, ?)", new Object[]{"6000000000001", "C0DE1"});
        // Two rows, so two gift cards are expected in Realm after the migration.
        legacy.execSQL("INSERT INTO cards (numero, internet_code) VALUES (?, ?)", new Object[]{"6000000000002", "C0DE2"});
        legacy.close();
        // Creates an empty second legacy database, so the test can check that the migration
        // removes it as well.
        mApp.openOrCreateDatabase("decathlon", 0, null).close();

        // what DecathlonApplication.onCreate does last
        MigrationUtils.migrateSQLIfNeeded(mApp);

        // final so the anonymous Callable below can read it; it stays open until the end of the
        // test.
        final Realm realm = Realm.getDefaultInstance();
        assertEquals(2, GiftCardQuery.findAll(realm).size());
        assertEquals("C0DE2", GiftCardQuery.findCard(realm, "6000000000002").getInternetCode());
        assertFalse(mApp.getDatabasePath("sporeka").exists());
        // Both legacy files are gone after migrateSQLIfNeeded, not just emptied.
        assertFalse(mApp.getDatabasePath("decathlon").exists());

        // a signed-in user, then the new app asks for the data
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        // These three values are what the receiver later puts into the broadcast extras, and the
        // expiration 3600 comes back as the refresh date.
        SharedPreferencesUtils.getPreferences(mApp).edit().putString("access_token", "at-paul-1")
                .putString("refresh_token", "rt-paul").putLong("token_expiration_date", 3600).apply();
        // The sync result shows up asynchronously, so Await.until idles the main looper until a
        // user row is visible in this Realm.
        DataSynchronizer.syncBasicInfo();
        Await.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyDktInfoDataQuery.findFirst(realm) != null;
            }
        });
        // Waits until the background write transaction has finished, so nothing below runs
        // alongside it.
        Await.written();

        // an app under the new app's name but signed otherwise gets nothing
        Signature ours = new Signature("0a0b");
        // Sets this app's own signature; the receiver compares it with the signature of the
        // installed NEW_APP package.
        shadowOf(mApp.getPackageManager()).getInternalMutablePackageInfo(mApp.getPackageName()).signatures = new Signature[]{ours};
        PackageInfo newApp = new PackageInfo();
        newApp.packageName = NEW_APP;
        newApp.signatures = new Signature[]{new Signature("0c0d")};
        shadowOf(mApp.getPackageManager()).installPackage(newApp);
        new MigrateToNewAppReceiver().onReceive(mApp, new Intent());
        // The signatures differ, so the receiver sends no broadcast at all.
        assertEquals(0, shadowOf(mApp).getBroadcastIntents().size());

        newApp.signatures = new Signature[]{ours};
        // Installing again with the matching signature replaces the package info the receiver
        // reads.
        shadowOf(mApp.getPackageManager()).installPackage(newApp);
        new MigrateToNewAppReceiver().onReceive(mApp, new Intent());

        List<Intent> sent = shadowOf(mApp).getBroadcastIntents();
        // Takes the newest broadcast, so any earlier entries in the list do not affect the
        // asserts.
        Intent sync = sent.get(sent.size() - 1);
        assertEquals("com.torrodex.app.sync", sync.getAction());
        assertEquals(NEW_APP, sync.getComponent().getPackageName());
        // Android skips packages that have never been launched unless this flag is set, so without
        // it the broadcast would not reach an app that was installed but never opened.
        assertTrue((sync.getFlags() & Intent.FLAG_INCLUDE_STOPPED_PACKAGES) != 0);
        // The cards travel as JSON, and the first legacy card's code must appear in it.
        assertTrue(sync.getStringExtra("ARG_GIFT_CARD").contains("\"internetCode\":\"C0DE1\""));
        assertEquals("at-paul-1", sync.getStringExtra("ARG_USER_TOKEN"));
        assertEquals("rt-paul", sync.getStringExtra("ARG_USER_REFRESH_TOKEN"));
        assertEquals(3600L, sync.getLongExtra("ARG_USER_REFRESH_DATE", 0));
        realm.close();
    }
}
