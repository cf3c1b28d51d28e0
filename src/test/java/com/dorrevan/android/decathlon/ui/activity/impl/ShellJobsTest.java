/*
 * Drives the first screens end to end under Robolectric against the back office set up by
 * StandInBackOffice. It covers the country chooser, the tutorial, MainActivity's tabs and back
 * navigation, the home shortcuts, and a run from SplashActivity to the main tabs. launch reads the
 * activity class from the intent, so the intent one screen starts can be launched as the next
 * screen. Time moves only through the main looper: idle runs half a second of tasks per step, and
 * waitFor polls a condition between idles until a 20-second wall-clock deadline. Views are found
 * by their shown text, and clicks go to the nearest clickable ancestor.
 */
package com.dorrevan.android.decathlon.ui.activity.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.factory.HistoricProductFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignUpActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.country.CountryChooserActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.FidelityCardActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.scan.ProductScanActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.splash.SplashActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.tutorial.TutorialActivity;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.google.gson.JsonObject;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import io.realm.Realm;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first screens as a user goes through them, against the stand-in back office: choosing the
 * country (J02), the tutorial (J03), the main tabs (J08), the home shortcuts (J09), and the walk
 * from the splash screen to the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * This is the wall-clock deadline for waitFor, in milliseconds.
     */
    private static final long TIMEOUT_MS = 20000;

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // The library is restarted before each test with the application's caller id.
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
    }

    @Test
    public void countryChosenOnFirstEntryOpensTheTutorial() throws Exception {
        Activity chooser = launch(CountryChooserActivity.newIntent(mApp, null, true));

        clickCountry(chooser, "España");

        Intent next = awaitStarted(chooser);
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        // The chooser finishes itself after starting the tutorial.
        assertTrue(chooser.isFinishing());
        Realm realm = Realm.getDefaultInstance();
        // The chosen country and its language are stored in the configuration, "ES" and "es" for
        // "España".
        assertEquals("ES", ConfigQuery.findCountry(realm));
        assertEquals("es", ConfigQuery.findLanguage(realm));
        realm.close();
    }

    @Test
    public void countryChosenAgainFromMoreClearsHistoryAndCart() throws Exception {
        // A stored configuration is in place before MainActivity is built from it.
        storeConfig("fr", "FR");
        // A viewed product and a cart entry with the same SKU are stored here. The test later
        // checks both tables are empty once the country is chosen again.
        HistoricProduct seen = new HistoricProduct();
        seen.setProductId(8353421L);
        seen.setConsultationDate(new java.util.Date());
        HistoricProductFactory.copyToRealm(seen);
        Realm realm = Realm.getDefaultInstance();
        CartProduct inCart = new CartProduct();
        inCart.setSkuId(8353421L);
        CartProductFactory.addToCart(realm, inCart);
        // setup() takes the activity through create, start and resume before the tabs are used.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(mApp)).setup();
        Activity main = controller.get();
        idle();

        // Tab 3 holds the "More" list, and the "Pays" row is further down it.
        selectTab(main, 3);
        RecyclerView more = (RecyclerView) main.findViewById(R.id.fragment_more_recycler_menu);
        // Scrolling by half the list's height lays out the lower rows, so the "Pays" row exists as
        // a child view for findText.
        more.scrollBy(0, more.getHeight() / 2);
        idle();
        clickText(main, "Pays");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CountryChooserActivity.class.getName(), intent.getComponent().getClassName());
        // MainActivity is paused and stopped, as when a new screen covers it, before the chooser
        // is launched from the started intent.
        controller.pause().stop();
        Activity chooser = launch(intent);
        clickCountry(chooser, "Italia");

        Intent next = awaitStarted(chooser);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Choosing "Italia" stores IT and empties both the history and the cart tables.
        assertEquals("IT", ConfigQuery.findCountry(realm));
        assertTrue(realm.where(HistoricProduct.class).findAll().isEmpty());
        assertTrue(realm.where(CartProduct.class).findAll().isEmpty());
        realm.close();
    }

    @Test
    public void tutorialWaysOut() throws Exception {
        storeConfig("fr", "FR");
        Activity tutorial = launch(TutorialActivity.newIntent(mApp));
        ShadowActivity shadow = shadowOf(tutorial);
        // The tutorial pager has three pages.
        assertEquals(3, ((ViewPager) tutorial.findViewById(R.id.tutorial_view_pager)).getAdapter().getCount());

        click(tutorial.findViewById(R.id.tutorial_signup));
        // Sign-up is started for a result, and the tutorial stays open behind it.
        assertEquals(SignUpActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(tutorial.isFinishing());

        click(tutorial.findViewById(R.id.tutorial_signin));
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // Sign-in is started with request code 1 and its display-home extra set to true.
        assertEquals(1, signIn.requestCode);
        assertTrue(signIn.intent.getBooleanExtra("bundle_argument_signin_display_home", false));

        click(tutorial.findViewById(R.id.skip_button));
        // Skip opens MainActivity and finishes the tutorial.
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void mainTabsFromTheServedMenusAndBack() throws Exception {
        storeConfig("fr", "FR");
        Activity main = launch(MainActivity.newIntent(mApp));
        TabLayout tabs = (TabLayout) main.findViewById(R.id.home_tablayout);
        ViewPager pager = (ViewPager) main.findViewById(R.id.home_pager);
        // Six menus served, five tabs shown
        assertEquals(5, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());

        // Back closes the cart drawer first
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // The cart entry is an action view, so the click goes to that view rather than to the menu
        // item.
        click(toolbar.getMenu().findItem(R.id.menu_catalog_cart).getActionView());
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // settle steps the drawer's slide animation until it rests in place.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));

        // In the catalogue, back goes up a level first, then to the first tab
        selectTab(main, 1);
        final ListView catalog = (ListView) main.findViewById(R.id.fragment_catalog_listview);
        // The catalogue list is filled asynchronously, so the test waits for rows before looking
        // for "Sports".
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return catalog.getChildCount() > 0;
            }
        });
        View sports = findText(catalog, "Sports");
        // The item click passes the row view, its adapter position from getPositionForView, and id
        // 0.
        catalog.performItemClick(sports, catalog.getPositionForView(sports), 0);
        idle();
        // "Running" being shown means the list went down one level into Sports.
        assertNotNull(findText(catalog, "Running"));
        main.onBackPressed();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // One back press stays on tab 1 and shows the top level again, where "Deals" is listed.
        assertNotNull(findText(catalog, "Deals"));
        main.onBackPressed();
        idle();
        assertEquals(0, pager.getCurrentItem());

        // On the web-view tab, back goes to the first tab too
        selectTab(main, 4);
        // Tab 4 is the web-view tab.
        main.onBackPressed();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());

        // On the first tab, back leaves
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShortcuts() throws Exception {
        storeConfig("fr", "FR");
        Activity main = launch(MainActivity.newIntent(mApp));
        ViewPager pager = (ViewPager) main.findViewById(R.id.home_pager);

        // tapHome sends real touch events to the home layout instead of calling performClick on
        // the shortcut.
        tapHome(main, R.id.home_intermediary_fid_button);
        assertEquals(FidelityCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Each square's label says what it opens
        tapHome(main, R.id.home_intermediary_catalog_button);
        assertEquals("Catalog", ((TextView) main.findViewById(R.id.home_intermediary_catalog_button)).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        selectTab(main, 0);

        tapHome(main, R.id.home_intermediary_account_button);
        // The account square moves the pager to tab 3.
        assertEquals(3, pager.getCurrentItem());
        selectTab(main, 0);

        tapHome(main, R.id.home_intermediary_scan_button);
        assertEquals("Scan", ((TextView) main.findViewById(R.id.home_intermediary_scan_button)).getText().toString());
        assertEquals(ProductScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the catalogue tab in a web view, the scan square becomes the stores' and opens them
        JsonObject catalog = StandInServer.getOsmoseConfig().getAsJsonObject("menus").getAsJsonObject("actionBar").getAsJsonArray("other").get(1).getAsJsonObject();
        catalog.addProperty("webview", 1);
        catalog.addProperty("urlPath", "https://shop.example/{country}/home");
        storeConfig("fr", "FR");
        main = launch(MainActivity.newIntent(mApp));
        pager = (ViewPager) main.findViewById(R.id.home_pager);
        tapHome(main, R.id.home_intermediary_scan_button);
        // With that change, the scan square is labelled "Mon magasin" and moves the pager to tab
        // 2.
        assertEquals("Mon magasin", ((TextView) main.findViewById(R.id.home_intermediary_scan_button)).getText().toString());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void walkFromSplashToTheMainTabs() throws Exception {
        Activity splash = launch(new Intent(mApp, SplashActivity.class));
        final View start = splash.findViewById(R.id.start_button);
        // The start button becomes visible only after the splash screen's work is done, so the
        // test waits for it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return start.getVisibility() == View.VISIBLE;
            }
        });
        click(start);
        // Each screen's started intent is launched as the next screen, from the splash through the
        // chooser and the tutorial to MainActivity.
        Activity chooser = launch(shadowOf(splash).getNextStartedActivity());
        clickCountry(chooser, "France");
        Activity tutorial = launch(awaitStarted(chooser));
        click(tutorial.findViewById(R.id.skip_button));
        Activity main = launch(shadowOf(tutorial).getNextStartedActivity());

        TabLayout tabs = (TabLayout) main.findViewById(R.id.home_tablayout);
        assertEquals(5, tabs.getTabCount());
    }


    // ------------------------------------------------------------------------------------------

    /** Stores a country's configuration the way the app fetches it. */
    private void storeConfig(String language, String country) {
        // first() blocks until the configuration is fetched and stored. idle() then runs the
        // main-thread work that follows.
        SettingsUtils.configObservable(mApp, language, country).toBlocking().first();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T launch(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must be explicit. The
        // unchecked cast gives the caller's type T.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits for the served country list, then clicks the row showing the country. */
    private static void clickCountry(final Activity chooser, final String country) throws Exception {
        final RecyclerView list = (RecyclerView) chooser.findViewById(R.id.countrylist_recycler_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions must hold: the adapter has items and rows are laid out as
                // children, since findText searches only views that exist.
                return list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
            }
        });
        clickText(chooser, country);
    }

    /** Clicks the shown view whose text is the given one. */
    private static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // The test fails with the missing text named when no visible view shows it.
        assertNotNull("No view shows " + text, view);
        // The walk climbs to the first clickable ancestor, usually the row holding the text.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
        idle();
    }

    private static View findText(View view, String text) {
        // A hidden view hides its whole subtree, so only text actually on screen can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text is compared ignoring case, so "pays" would match a view showing "Pays".
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void selectTab(Activity main, int position) {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.home_tablayout);
        // The clickable tab view is the parent of the tab's custom view, so every tab is expected
        // to have a custom view.
        click((View) tabs.getTabAt(position).getCustomView().getParent());
    }

    /** Touches the home screen at the middle of one of its shortcuts. */
    private static void tapHome(Activity main, int shortcutId) {
        View shortcut = main.findViewById(shortcutId);
        // The home container is three levels above the shortcut. Touches go to it so its own touch
        // handling routes them. Worked: shortcut at window (300, 500), home at (0, 200), size
        // 200×100 gives x = 300 − 0 + 100 = 400 and y = 500 − 200 + 50 = 350.
        View home = (View) shortcut.getParent().getParent().getParent();
        int[] at = new int[2];
        int[] origin = new int[2];
        shortcut.getLocationInWindow(at);
        home.getLocationInWindow(origin);
        float x = at[0] - origin[0] + shortcut.getWidth() / 2f;
        float y = at[1] - origin[1] + shortcut.getHeight() / 2f;
        // Down and up share one timestamp, making a zero-length tap at the same point with meta
        // state 0.
        long now = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The next activity the given one starts, once the back office has answered. */
    private static Intent awaitStarted(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent queued, and get then removes it, so the next call sees
                // the following one.
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each miss runs 500 ms of looper time and sleeps 10 ms of real time, giving background
        // threads time to answer. The deadline uses the wall clock.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop.
                fail("Timed out");
            }
            idle();
            Thread.sleep(10);
        }
    }

    /** A click as a user makes it; the time passing after it lets ButterKnife take the next one. */
    private static void click(View view) {
        // performClick runs the listener, and idle then advances the looper half a second.
        view.performClick();
        idle();
    }

    /** Robolectric draws nothing, so the frames that move a sliding view along are called here. */
    private static void settle(View view) {
        // Worked: 40 steps of 20 ms give 800 ms of looper time. computeScroll is called before
        // each step to move the view.
        for (int i = 0; i < 40; i++) {
            view.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 500 ms, advancing the looper clock by that
        // much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
