/*
 * Drives the sign-in and sign-up activities under Robolectric and plays the web page's part by
 * calling the JavaScript interface registered as "Android" directly. Each test builds an activity
 * and idles the main looper so its startup work runs. It then fetches a refresh response with get
 * and hands the body to getJsonResponse. Finally it polls with waitFor until the activity starts
 * the next screen or finishes, and checks the stored account in the default Realm or through
 * DataSynchronizer.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.dorrevan.android.decathlon.web.DecathlonJavaScriptInterface;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.concurrent.Callable;

import io.realm.Realm;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in and up on the account web pages (J04, J05) and the page's bridge (J52). The page's
 * part is played by calling the "Android" interface the app registers, as the page script does.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWebJobsTest {

    /**
     * Base address the loaded pages and requests are compared against; it ends in a slash, so
     * paths and queries are appended directly.
     */
    private static final String SERVICE = "https://mobile.example/backofficemobile-server-mvc/service/";

    /**
     * The rule sets up the back office for each test; its recorded requests are read through
     * StandInServer.getRequests.
     */
    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // The library is restarted with the app's caller id before the configuration is loaded, so
        // that load already goes through it.
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
        // toBlocking().first() blocks until the configuration observable emits, so every test
        // starts with fr/FR settings loaded; idle then runs main-thread work posted meanwhile.
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        idle();
    }

    @Test
    public void signInStoresTheAccountThenOpensTheMainScreen() throws Exception {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, SignInActivity.newIntent(mApp, true)).setup().get();
        idle();
        WebView page = (WebView) signIn.findViewById(R.id.web_view);

        // The login page is asked for encrypted: the stand-in reads the sign-in path from its code
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL is the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.startsWith(SERVICE + "page?callerId="));
        get(url);
        // Requests are recorded as host, a space, then path and query; fetching the page URL is
        // what makes the sign-in path appear here.
        assertTrue(StandInServer.getRequests().contains("mobile.example mydkt/signin?lang=fr&country=FR"));

        // The fetched body goes to the bridge as the page script would pass it; the token in the
        // query is what the stored account must carry afterwards.
        bridge(page).getJsonResponse(get(SERVICE + "mydktInfoRefresh?token=at-jeanne-1"));

        // Storing the account and starting the next screen happen asynchronously, so the started
        // intent is polled for rather than read once.
        Intent next = awaitStarted(signIn);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signIn.isFinishing());
        Realm realm = Realm.getDefaultInstance();
        // The access token equals the token sent in the refresh request, showing the bridge's
        // response was written to Realm.
        assertEquals("at-jeanne-1", realm.where(MyDktInfoData.class).findFirst().getTokenData().getAccessToken());
        realm.close();
    }

    @Test
    public void signUpStoresTheAccountAndCloses() throws Exception {
        final Activity signUp = Robolectric.buildActivity(SignUpActivity.class, SignUpActivity.newIntent(mApp)).setup().get();
        idle();
        WebView page = (WebView) signUp.findViewById(R.id.web_view);
        assertEquals(SERVICE + "mydkt/signup?lang=fr&country=FR", shadowOf(page).getLastLoadedUrl());

        bridge(page).getJsonResponse(get(SERVICE + "mydktInfoRefresh?token=at-jeanne-1"));

        // Sign-up has no next screen to wait for; finishing is the sign that the response was
        // handled.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return signUp.isFinishing();
            }
        });
        assertTrue(DataSynchronizer.hasToken());
    }

    @Test
    public void finishedOrderEmptiesTheCartAndMakesThePurchasesDue() throws Exception {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, SignInActivity.newIntent(mApp, true)).setup().get();
        idle();
        // Signing in first gives the later sync date check an account row to read.
        DecathlonJavaScriptInterface bridge = bridge((WebView) signIn.findViewById(R.id.web_view));
        bridge.getJsonResponse(get(SERVICE + "mydktInfoRefresh?token=at-jeanne-1"));
        awaitStarted(signIn);
        final Realm realm = Realm.getDefaultInstance();
        CartProduct ordered = new CartProduct();
        ordered.setSkuId(180011L);
        // One product in the cart, so the emptying by onFinishCart can be seen.
        CartProductFactory.addToCart(realm, ordered);

        // The order confirmation page shows: the cart is emptied and the purchases come due again
        bridge.onFinishCart();
        assertTrue(realm.where(CartProduct.class).findAll().isEmpty());
        // (the sync fetches purchases at most once a calendar day)
        Calendar synced = Calendar.getInstance();
        synced.setTime(realm.where(MyDktInfoData.class).findFirst().getData().getDateSync());
        Calendar today = Calendar.getInstance();
        // Both year and day of year are compared because DAY_OF_YEAR alone repeats each year: day
        // 45 of last year against day 45 of this year matches on day but differs on year, so it
        // counts as not synced today.
        assertFalse(synced.get(Calendar.YEAR) == today.get(Calendar.YEAR) && synced.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR));
        realm.close();
    }

    // ------------------------------------------------------------------------------------------

    private static DecathlonJavaScriptInterface bridge(WebView page) {
        // Returns the object the activity registered under the name "Android"; if none was
        // registered the cast yields null and the caller fails on use.
        return (DecathlonJavaScriptInterface) shadowOf(page).getJavascriptInterface("Android");
    }

    /** What the web view would get at this address (the stand-in serves it). */
    static String get(String address) throws Exception {
        // Reads the whole response body over a plain java.net connection.
        InputStream in = new URL(address).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; each chunk is copied only up
            // to the n bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            // Closed in finally so the connection is released even when a read throws.
            in.close();
        }
    }

    private static Intent awaitStarted(final Activity activity) throws Exception {
        // A one-element array lets the anonymous callable hand the intent back, since it can only
        // capture final locals.
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent from the shadow's queue, so the intent
                // returned here is not seen by a later call.
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 20 second wall-clock limit; the condition is retried every 10 ms until then.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // The looper is idled before each check so main-thread callbacks from background work
            // run before the condition is tested.
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // Reached only when the deadline passes without the condition holding; fail throws an
        // AssertionError.
        fail("Condition not met in time");
    }

    static void idle() {
        // Runs the main-looper tasks that are already due; tasks posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
