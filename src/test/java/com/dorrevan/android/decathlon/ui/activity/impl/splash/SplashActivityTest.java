/*
 * Drives the SplashActivity launch under Robolectric against StandInServer, whose served request
 * paths are read back as strings. Each test starts the server and restarts the library in
 * startApp. It may store a config through storeConfig, then launches a screen and polls the main
 * looper through waitFor until a view, request or started activity shows up. Syncs are measured by
 * counting "Answers" log lines per request type before and after, and by slicing the request list
 * from a saved index. Every controller built here is kept in mControllers so that stop can tear
 * each one down before the server stops.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.splash;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.ConfigFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.country.CountryChooserActivity;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.google.gson.JsonArray;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.torrodex.decathlonservices.data.osmose.realm.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.realm.Realm;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * J01 (launch, splash, the config fetch), J54 (stores and catalogue after the config arrives) and
 * the error paths of the launch, against the stand-in back office. The app starts as its users
 * start it: DecathlonApplication from the manifest, then the stand-in key handed to the library.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Taken from RuntimeEnvironment in startApp; its shadow records activities started from any
     * context, not only from the splash.
     */
    private Application mApp;
    /**
     * Filled by launchSplash and emptyConfigListOffersNoCountry; stop pauses, stops and destroys
     * each one in order before the server stops.
     */
    private final List<ActivityController<?>> mControllers = new ArrayList<ActivityController<?>>();

    @Before
    public void startApp() throws Exception {
        // The device clock shows today, as the app's own new Date() does.
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        StandInServer.start();
        mApp = RuntimeEnvironment.getApplication();
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
    }

    @After
    public void stop() {
        // Each controller goes through pause, stop, destroy in that order, the sequence Android
        // itself applies.
        for (ActivityController<?> controller : mControllers) {
            controller.pause().stop().destroy();
        }
        StandInServer.stop();
    }

    @Test
    public void firstLaunchStartOpensCountryChooser() {
        SplashActivity splash = launchSplash();

        assertEquals(View.VISIBLE, splash.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progress_bar).getVisibility());
        // With no config stored, the splash sends no request to the server and only offers its
        // start button.
        assertTrue(StandInServer.getRequests().isEmpty());

        click(splash.findViewById(R.id.start_button));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CountryChooserActivity.class.getName(), next.getComponent().getClassName());
        // The chooser is opened with the first-entry flag set to true; the false default makes a
        // missing extra fail here.
        assertTrue(next.getBooleanExtra("bundle_argument_country_chooser_first_enter", false));
    }

    @Test
    public void launchWithStoredConfigRefreshesItThenStartOpensMain() {
        storeConfig("fr", "FR");
        // Counted after storeConfig, so requestsSince below sees only the requests the launch
        // itself makes.
        int served = StandInServer.getRequests().size();

        final SplashActivity splash = launchSplash();
        waitForStartButton(splash);

        // The first settings request after launch carries the stored language and country in its
        // path.
        assertTrue(requestsSince(served, "setting/").get(0).contains("/fr/FR"));
        click(splash.findViewById(R.id.start_button));
        Intent next = shadowOf(mApp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void configArrivalStoresStoresOnceADayAndTheCategoryTree() {
        storeConfig("fr", "FR");
        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.where(Store.class).count() > 0);
        assertTrue(realm.where(Category.class).count() > 0);
        // storeConfig ran a full sync, so the stored store-synchronisation date falls on today.
        long synchronisation = ConfigQuery.findStoreSynchronizationDate(realm);
        assertTrue(DateUtils.isToday(synchronisation));

        // The same day, a sync asks for the category tree again but not for the stores.
        final int stores = answered("stores");
        final int catalog = answered("catalog");
        DataSynchronizer.syncGlobalData();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answered("catalog") == catalog + 1;
            }
        });
        // The stores count is unchanged: stores synced earlier today are not asked for again.
        assertEquals(stores, answered("stores"));

        // A day later it asks for the stores changed since the last synchronisation.
        int served = StandInServer.getRequests().size();
        // Moving the stored date back by DAY_IN_MILLIS makes the next sync see the stores as a day
        // old.
        ConfigFactory.updateStoreSynchronizationDate(synchronisation - DateUtils.DAY_IN_MILLIS);
        DataSynchronizer.syncGlobalData();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answered("stores") == stores + 1;
            }
        });
        // Exactly one dated stores request was served after that second sync started.
        assertEquals(1, requestsSince(served, "stores?date=").size());
        // The synchronisation date is moved forward to today once the stores arrive.
        assertTrue(DateUtils.isToday(ConfigQuery.findStoreSynchronizationDate(realm)));
        realm.close();
    }

    @Test
    public void configThatForcesOfflineShowsFullScreenError() {
        // A language and country left in the preferences (no config stored yet) is fetched again.
        SharedPreferencesUtils.getPreferences(mApp).edit().putString("choix_langue", "en_NL").commit();

        final SplashActivity splash = launchSplash();
        // Waits for the error text, which is looked up from the window's decor root rather than
        // the splash's content view.
        TextView text = waitForErrorText(splash);

        assertEquals("The app is closed for maintenance in this country.", text.getText().toString());
        View root = splash.getWindow().getDecorView().getRootView();
        // It hides the splash and takes the touches (away from its button) that would reach it
        View error = (View) root.findViewById(R.id.empty_state_full_view).getParent().getParent();
        // Alpha 0xFF means the background is fully opaque.
        assertEquals(0xFF, ((ColorDrawable) error.getBackground()).getAlpha());
        // A touch down at x 10 and a tenth of the root's height is consumed, since
        // dispatchTouchEvent returns true.
        assertTrue(root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, root.getHeight() / 10f, 0)));
        TextView button = (TextView) root.findViewById(R.id.empty_state_button);
        assertEquals("Open the shop", button.getText().toString());
        click(button);
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The button starts an ACTION_VIEW intent on the status URL for NL, the country in the
        // "en_NL" preference.
        assertEquals("https://shop.example/NL/status", view.getDataString());

        // Back on this error screen finishes the splash.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configRequestFailingStillOffersStart() {
        storeConfig("fr", "FR");
        // The server goes down after the config is stored, so the refresh request fails. The start
        // button still appears and leads to MainActivity.
        StandInServer.stop();

        SplashActivity splash = launchSplash();
        waitForStartButton(splash);
        click(splash.findViewById(R.id.start_button));
        assertEquals(MainActivity.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyConfigListOffersNoCountry() {
        // Gson's add replaces any existing "countries" member, so the served config lists no
        // country at all.
        StandInServer.getOsmoseConfig().add("countries", new JsonArray());
        ActivityController<CountryChooserActivity> controller = Robolectric.buildActivity(CountryChooserActivity.class,
                CountryChooserActivity.newIntent(mApp, null, true));
        mControllers.add(controller);
        final CountryChooserActivity chooser = controller.setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The chooser's list request may use either path, so a request on either one ends
                // the wait.
                return !requestsSince(0, "setting_list").isEmpty() || !requestsSince(0, "configList").isEmpty();
            }
        });
        // Leaves 300 ms for the response to reach the adapter before it is checked.
        idleFor(300);

        RecyclerView list = (RecyclerView) chooser.findViewById(R.id.countrylist_recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(chooser.isFinishing());
        // With no country there is nothing to pick, so no activity is started.
        assertEquals(null, shadowOf(chooser).getNextStartedActivity());
    }

    // ---------------------------------------------------------------------------------------------

    private SplashActivity launchSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        mControllers.add(controller);
        // setup runs create, start, postCreate, resume and visible on the activity in one call.
        SplashActivity splash = controller.setup().get();
        // Runs the tasks posted during setup so the first layout state is in place when the tests
        // inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Stores a config the way the country chooser does, and waits for the sync it starts. */
    private void storeConfig(String language, String country) {
        // Blocks until configObservable emits its first item, which stores the config.
        SettingsUtils.configObservable(mApp, language, country).toBlocking().first();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A categoryList request from any point since the server started counts, including
                // one from an earlier step of the same test.
                return !requestsSince(0, "categoryList").isEmpty();
            }
        });
        // Gives the sync's responses 300 ms to be written before the test reads the database.
        idleFor(300);
    }

    private void waitForStartButton(final SplashActivity splash) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled through waitFor, so a button that never becomes visible fails the test
                // after 20 s.
                return splash.findViewById(R.id.start_button).getVisibility() == View.VISIBLE;
            }
        });
    }

    private TextView waitForErrorText(final SplashActivity splash) {
        final View root = splash.getWindow().getDecorView().getRootView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Returns null until the error layout has been attached under the decor root.
                return root.findViewById(R.id.empty_state_text) != null;
            }
        });
        return (TextView) root.findViewById(R.id.empty_state_text);
    }

    /** A user's click; ButterKnife's click debouncing is lifted on the main looper afterwards. */
    private static void click(View view) {
        // performClick returns false when no OnClickListener ran, so a click on a view with no
        // handler fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back-office requests served since the first {@code from}, whose path holds {@code part}. */
    private static List<String> requestsSince(int from, String part) {
        List<String> requests = StandInServer.getRequests();
        List<String> found = new ArrayList<String>();
        // from indexes into the server's full request list: with 5 requests served before a launch
        // and from = 5, only the sixth request onward is checked.
        for (String request : requests.subList(from, requests.size())) {
            if (request.contains(part)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Responses the library timed for a request type (the app's listener reports them to Answers). */
    private static int answered(String requestType) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Answers")) {
            // The space after the type keeps "stores" from matching a line such as "custom event
            // stores_schedules ...".
            if (item.msg.startsWith("custom event " + requestType + " ")) {
                count++;
            }
        }
        return count;
    }

    private static void waitFor(Callable<Boolean> condition) {
        // The deadline is 20 s of wall-clock time, not looper time, because background threads
        // answer the requests.
        long end = System.currentTimeMillis() + 20000;
        try {
            while (System.currentTimeMillis() < end) {
                // Posted results are delivered on the main looper before each check; the 10 ms
                // sleep lets background work move on between rounds.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // A checked exception thrown by the condition, or an interrupt, ends the test wrapped
            // in IllegalStateException.
            throw new IllegalStateException(e);
        }
        // The failure message lists every request served, to show how far the flow got.
        fail("Condition not met within 20 s; requests: " + StandInServer.getRequests());
    }

    private static void idleFor(long millis) {
        // Unlike waitFor, runs the main looper for a fixed span with no condition to end early.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
