/*
 * Checks what the app hands to analytics and crash reporting by counting, through Await, the lines
 * logged under each tag. setUp starts StandInServer itself, restarts the library with the app's
 * caller id and waits for the fr/FR settings; tearDown stops the server. One test launches
 * MainActivity and selects a tab. The other plants an old token pair, syncs, and expects a single
 * non-fatal report.
 */
package com.dorrevan.android.decathlon.utils;

import android.app.Application;
import android.support.design.widget.TabLayout;

import com.dorrevan.android.decathlon.Await;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J56: the hits, crash keys and response times the app hands to its analytics and crash reporting.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private Application mApp;

    /** The stand-in servers alone: the library keeps the listeners DecathlonApplication gave it. */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        mApp = RuntimeEnvironment.getApplication();
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void tabClicksAndResponseTimesAreReported() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(mApp)).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tablayout)).getTabAt(3).select();

        // Selecting tab index 3, the fourth tab, must log exactly one ClickNavBarButton hit, and
        // exactly one labelled More.
        assertEquals(1, Await.timesLogged("GAv4", "&ea=ClickNavBarButton"));
        assertEquals(1, Await.timesLogged("GAv4", "&el=More"));
        // the listener DecathlonApplication gave the library: one Answers event per request type
        assertTrue(Await.timesLogged("Answers", "custom event config {type=") > 0);
        // Like the line above, this is checked only as present, since the number of request types
        // the launch issued decides how many such lines appear.
        assertTrue(Await.timesLogged("Answers", " Response time=") > 0);
    }

    @Test
    public void aRefusedSessionIsReportedWithTheCountryKeys() throws Exception {
        // apply() writes to disk later but updates the in-memory preferences at once, so
        // syncBasicInfo below already sees these tokens and the 3600 expiration.
        SharedPreferencesUtils.getPreferences(mApp).edit().putString("access_token", "at-old")
                .putString("refresh_token", "rt-old").putLong("token_expiration_date", 3600).apply();
        DataSynchronizer.syncBasicInfo();

        // Waits for the non-fatal report, carrying the fr/FR keys, before counting its other
        // lines, which include the 401 the server returns for the old token.
        Await.logged("CrashlyticsCore", "non-fatal, keys {country=FR, language=fr}", 1);
        assertEquals(1, Await.timesLogged("CrashlyticsCore", "expirationDate: 3600"));
        assertEquals(1, Await.timesLogged("CrashlyticsCore", "errors: 401=Invalid token"));
        // After the refusal, no token is left in the preferences.
        assertFalse(SharedPreferencesUtils.hasTokenInPrefs(mApp));
    }
}
