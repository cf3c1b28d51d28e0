/*
 * Robolectric tests of the in-app web view screens, offline, against a StandInBackOffice rule.
 * Before each test, setUp restarts the services library with the app's caller id, loads the French
 * config to the end, and drains the main looper. launch builds whichever activity an intent names
 * and drains the looper again. The tests cover the toolbar title, the rewritten page address,
 * going back through page history, the page bridge syncing the local cart, pop-up windows, and the
 * no-network state with retry. The page side is played by calling the registered "Android" bridge
 * object directly and by invoking the web clients' callbacks by hand.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.webview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.dorrevan.android.decathlon.web.DecathlonJavaScriptInterface;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import io.realm.Realm;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages opened from the app (J50), with pop-up windows (J51), offline; the page's part is
 * played by calling the "Android" interface the app registers, as the page script does.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {

    private static final String SERVICE = "https://mobile.example/backofficemobile-server-mvc/service";

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    /**
     * The application under test, set in setUp and shared by the helpers.
     */
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
        // toBlocking().first() holds setUp until the config observable emits, so every test starts
        // with the config loaded.
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        // Runs what the config load posted to the main looper before any screen is built.
        idle();
    }

    @Test
    public void pageWithTitleEncryptedUrlAndBackThroughItsHistory() throws Exception {
        // As the profile screen opens its pages
        String url = SERVICE + "/mydkt?lang=fr&country=FR&page=1_optin&getJson=false";
        Activity activity = launch(WebViewActivity.newIntent(mApp, "Mes préférences", url, true));
        WebView page = (WebView) activity.findViewById(R.id.web_view);

        assertEquals("Mes préférences", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The web view does not load the address it was given: it loads the service's page
        // endpoint with a callerId. The loaded address is the failure message.
        assertTrue(loaded, loaded.startsWith(SERVICE + "/page?callerId="));
        // Fetching the loaded address is what puts a request in the server log. The next line
        // expects that log to name the original page and its query.
        new URL(loaded).openStream().close();
        assertTrue(StandInServer.getRequests().contains("mobile.example mydkt?lang=fr&country=FR&page=1_optin&getJson=false"));

        // Back walks the page's history first, then leaves
        shadowOf(page).setCanGoBack(true);
        activity.onBackPressed();
        // While the page can go back, back is spent on one goBack and the screen stays open.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(page).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueShoppingBringsTheLocalCartInLineAndCloses() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // Two cart lines with quantities 2 and 1, plus one wishlist item.
        addToCart(realm, 180011L, 2);
        addToCart(realm, 180021L, 1);
        CartProduct wished = new CartProduct();
        wished.setSkuId(180031L);
        CartProductFactory.addToWishlist(realm, wished);
        Activity activity = launch(WebViewActivity.newIntent(mApp, "Panier", "https://shop.example/FR/cart?content=", false));
        WebView page = (WebView) activity.findViewById(R.id.web_view);
        assertEquals("https://shop.example/FR/cart?content=", shadowOf(page).getLastLoadedUrl());

        // The page's #nativeCartHelper data-push, handed on by its continue-shopping button
        bridge(page).mobiDecathlonContinueShopping("{\"items\":[{\"productId\":180011,\"qty\":3},{\"productId\":180099,\"qty\":1}]}");
        // Runs whatever the bridge call posted to the main looper before the cart is checked.
        idle();

        assertEquals(3, CartProductQuery.findProductQuantity(realm, 180011L));
        assertNull(CartProductQuery.findProductById(realm, 180021L));
        // Worked through: 180011 goes from 2 to 3, 180021 is dropped because the push leaves it
        // out, and 180099 is not added.
        assertNull(CartProductQuery.findProductById(realm, 180099L));
        // The wishlist is not the cart: it stays as it was
        assertTrue(CartProductQuery.isProductInWishlist(realm, 180031L));
        assertTrue(activity.isFinishing());
        // Closes the Realm instance this test opened.
        realm.close();
    }

    @Test
    public void popUpWindowsOpenAndCloseInThePage() throws Exception {
        Activity activity = launch(WebViewActivityMenu.newIntent(mApp, "Aide", "https://shop.example/FR/help", false));
        WebView page = (WebView) activity.findViewById(R.id.web_view);
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.container);
        // The child count before the pop-up, so the pop-up's index can be checked.
        int views = container.getChildCount();
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();

        // WebView hands onCreateWindow a Message whose obj is a WebViewTransport. The client puts
        // the new web view in it, and the test reads it back from there.
        Message opened = Message.obtain(new Handler(Looper.getMainLooper()));
        opened.obj = page.new WebViewTransport();
        assertTrue(chrome.onCreateWindow(page, false, true, opened));
        WebView popUp = ((WebView.WebViewTransport) opened.obj).getWebView();
        // The pop-up is added as the container's next child and gets the same chrome client, so a
        // pop-up can open its own windows.
        assertSame(popUp, container.getChildAt(views));
        assertSame(chrome, shadowOf(popUp).getWebChromeClient());

        // Closing removes the pop-up, putting the child count back to where it was.
        chrome.onCloseWindow(popUp);
        assertEquals(views, container.getChildCount());
    }

    @Test
    public void offlinePageOffersRetryAndLoadsOnceBackOnline() throws Exception {
        // Set before launch, so the first load already sees no network.
        setOnline(false);
        Activity activity = launch(WebViewActivity.newIntent(mApp, "Aide", "https://shop.example/FR/help", false));
        View empty = activity.findViewById(R.id.webview_fragment_empty_view);
        WebView page = (WebView) activity.findViewById(R.id.web_view);

        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.generic_error_no_network_label),
                ((TextView) empty.findViewById(R.id.empty_state_text)).getText().toString());
        View retry = empty.findViewById(R.id.empty_state_button);
        retry.performClick();
        // Retry while still offline keeps the empty state.
        assertEquals(View.VISIBLE, empty.getVisibility());

        setOnline(true);
        retry.performClick();
        // No page really loads here, so the client's finish callback is called by hand to end the
        // load.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertFalse(empty.getVisibility() == View.VISIBLE);
        // The loaded page gets the script that joins it to the bridge
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("Android.mobiDecathlonContinueShopping(data)"));
    }

    // ------------------------------------------------------------------------------------------

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; a connected Wi-Fi network reads as online.
        shadowOf(manager).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
        // The connectivity broadcast lets any listening receiver react, and idle delivers it.
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    private static void addToCart(Realm realm, long skuId, int quantity) {
        CartProduct product = new CartProduct();
        product.setSkuId(skuId);
        CartProductFactory.addToCart(realm, product);
        // The quantity is set after the line is added, so a quantity of 1 is written too.
        CartProductFactory.editQuantity(skuId, quantity);
    }

    private static DecathlonJavaScriptInterface bridge(WebView page) {
        // The object registered under "Android", the name the page script calls.
        return (DecathlonJavaScriptInterface) shadowOf(page).getJavascriptInterface("Android");
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // Loading the class named in the intent lets one helper launch both WebViewActivity and
        // WebViewActivityMenu.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
