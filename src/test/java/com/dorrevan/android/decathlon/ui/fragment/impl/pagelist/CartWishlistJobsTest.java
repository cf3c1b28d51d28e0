/*
 * Drives the cart and wishlist drawers of MainActivity under Robolectric against the
 * StandInBackOffice rule. setUp restarts the library with the app's caller id, waits for the fr/FR
 * settings, and opens a Realm on the test thread that tearDown closes. Each test seeds Realm
 * through add(), launches the activity and opens a drawer from its toolbar icon. It then polls
 * with waitFor, because the stock and price refresh arrives asynchronously. The helpers find rows
 * by the sku id tagged on their edit button and dialogs by the latest one shown, and they advance
 * the main looper in 20 ms steps.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.widget.WheelPickerView;
import com.dorrevan.android.decathlon.utils.price.Currency;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart (J35) and the wishlist (J36) in the right drawer of the main screen, their stock and
 * prices refreshed from the stand-in back office (sku 180011: 6 in stock at 39.99, 180041: 4 at
 * 24.99, 180012: none, 180031: 10).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CartWishlistJobsTest {

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    private Application mApp;
    private Realm mRealm;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // Restarted in every test, before any screen is launched, with the same caller id the app
        // derives from its application.
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
        // toBlocking().first() blocks until the settings observable emits once, so the fr/FR
        // configuration is in place before idle() runs what it posted to the main thread.
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        idle();
        // Realm instances are confined to the thread that opens them; this one serves every query
        // the tests make on the test thread and must be closed in tearDown.
        mRealm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        mRealm.close();
    }

    @Test
    public void cartListEditMoveCheckoutAndDelete() throws Exception {
        add(180011L, 8001L, "Run One shoe", "41", 2, true);
        add(180041L, 8004L, "Trek 20 L backpack", "U", 1, true);
        Activity main = launch(MainActivity.newIntent(mApp));
        // The badge sums quantities rather than rows: 2 shoes plus 1 backpack gives 3.
        assertEquals("3", badge(main, R.id.menu_catalog_cart));

        final RecyclerView list = openDrawer(main, R.id.menu_catalog_cart, R.id.cart_recycler_view);
        final TextView total = (TextView) main.findViewById(R.id.cart_total_amount);
        // add() stores no price, so the total only matches once the refresh has brought the back
        // office prices: 2 × 39.99 + 24.99 = 104.97, formatted by Currency.
        final String refreshedTotal = Currency.getInstance().getFinalCrossedPrice(2 * 39.99f + 24.99f);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() == 2 && refreshedTotal.equals(total.getText().toString());
            }
        });

        // Quantity: the picker offers what the stand-in has in stock
        row(list, 180011L).findViewById(R.id.cart_item_edit).performClick();
        Dialog dialog = awaitDialog();
        WheelPickerView picker = (WheelPickerView) dialog.findViewById(R.id.wheel_picker);
        // Six entries, one for each unit of the 6 that sku 180011 has in stock.
        assertEquals(6, picker.getItems().size());
        // Index 4 of a list starting at quantity 1 selects 5; the badge then reads 5 shoes plus 1
        // backpack, which is 6.
        picker.setSelection(4);
        dialog.findViewById(R.id.pop_up_valid).performClick();
        idle();
        assertEquals(5, CartProductQuery.findProductQuantity(mRealm, 180011L));
        assertEquals("6", badge(main, R.id.menu_catalog_cart));

        // Move to the wishlist
        row(list, 180041L).findViewById(R.id.cart_item_move_wishlist).performClick();
        idle();
        // Moving takes the backpack out of the cart entirely and counts it once on the wishlist
        // badge; the cart badge drops to 5.
        assertFalse(CartProductQuery.isProductInCart(mRealm, 180041L));
        assertEquals("1", badge(main, R.id.menu_catalog_wishlist));

        // Checkout: the cart is cleared on the site, then its page opens with the basket
        main.findViewById(R.id.cart_checkout_button).performClick();
        WebView hidden = (WebView) main.findViewById(R.id.cart_webview);
        assertEquals("https://shop.example/FR/cart/clear", shadowOf(hidden).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the test fires onPageFinished itself; the
        // checkout page shows up as the next started activity once that callback has run.
        shadowOf(hidden).getWebViewClient().onPageFinished(hidden, hidden.getUrl());
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(main.getString(R.string.cart_title), checkout.getStringExtra(WebViewActivity.ARG_TITLE));
        // The basket lists only sku 180011, with the edited quantity 5, because the backpack was
        // moved out of the cart above.
        assertEquals("https://shop.example/FR/cart?content={\"basket\":{\"identifier\":\"Android\",\"products\":[{\"id\":\"180011\",\"quantity\":\"5\"}]}}",
                checkout.getStringExtra(WebViewActivity.ARG_URL));

        // Delete, once confirmed
        View row = row(list, 180011L);
        // Deleting takes two taps: the first only reveals the confirmation view, the second
        // removes the product from Realm. With nothing left in the cart, the empty layout shows.
        row.findViewById(R.id.cart_item_delete).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.cart_item_delete_view).getVisibility());
        row.findViewById(R.id.cart_item_delete_confirmation).performClick();
        idle();
        assertNull(CartProductQuery.findProductById(mRealm, 180011L));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cart_empty_layout).getVisibility());
    }

    @Test
    public void quantityEditWithNoStockLeftShowsThePopup() throws Exception {
        add(180012L, 8001L, "Run One shoe", "42", 1, true);
        Activity main = launch(MainActivity.newIntent(mApp));
        final RecyclerView list = openDrawer(main, R.id.menu_catalog_cart, R.id.cart_recycler_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() == 1;
            }
        });

        // Sku 180012 has no stock, so editing shows the unavailable message in place of the
        // picker, and the popup's button closes it.
        row(list, 180012L).findViewById(R.id.cart_item_edit).performClick();
        Dialog dialog = awaitDialog();
        assertEquals(main.getString(R.string.productdetail_onlinestock_unavailable_title),
                ((TextView) dialog.findViewById(R.id.pop_up_include_view).findViewById(R.id.pop_up_message)).getText().toString());
        assertNull(dialog.findViewById(R.id.wheel_picker));
        dialog.findViewById(R.id.popup_connection_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wishlistRefreshesStockAndMovesToTheCart() throws Exception {
        // Both products go to the wishlist only, so the wishlist badge counts 2 and the cart badge
        // stays empty until the move.
        add(180012L, 8001L, "Run One shoe", "42", 1, false);
        add(180031L, 8003L, "Run Dry tee", "M", 1, false);
        Activity main = launch(MainActivity.newIntent(mApp));
        assertEquals("2", badge(main, R.id.menu_catalog_wishlist));

        final RecyclerView list = openDrawer(main, R.id.menu_catalog_wishlist, R.id.wishlist_recycler_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each item was stored with quantity 1; the refresh rewrites the stored quantity
                // of the out-of-stock sku to 0, which is the sign that it has arrived.
                return list.getChildCount() == 2 && CartProductQuery.findProductQuantity(mRealm, 180012L) == 0;
            }
        });

        // In a wishlist row, the same cart_item_move_wishlist button moves the product to the
        // cart; 180031 has 10 in stock, so it moves and the cart badge counts 1.
        row(list, 180031L).findViewById(R.id.cart_item_move_wishlist).performClick();
        idle();
        assertTrue(CartProductQuery.isProductInCart(mRealm, 180031L));
        assertEquals("1", badge(main, R.id.menu_catalog_cart));

        // Out of stock: it stays in the wishlist, the stock popup says why
        row(list, 180012L).findViewById(R.id.cart_item_move_wishlist).performClick();
        // With no stock the product is not moved: a dialog titled with the no-stock label shows,
        // and the cart still lacks the sku.
        Dialog dialog = awaitDialog();
        assertEquals(main.getString(R.string.productdetail_nostock_label),
                ((TextView) dialog.findViewById(R.id.pop_up_title)).getText().toString());
        assertFalse(CartProductQuery.isProductInCart(mRealm, 180012L));
    }

    // ------------------------------------------------------------------------------------------

    /** Stores a product as the product page adds it (sku, price unknown until refreshed, size). */
    private void add(long skuId, long productId, String label, String size, int quantity, boolean toCart) {
        // The picture path is built from the product id, so 8001 gives products/8001/1-s.jpg; the
        // sku label is what the rows display.
        CartProduct product = new CartProduct(skuId, null, productId, size);
        SkuProduct sku = new SkuProduct();
        sku.setSkuId(skuId);
        sku.setLabel(label);
        sku.setBrand("Stridex");
        sku.setPicture("products/" + productId + "/1-s.jpg");
        product.setSkuProduct(sku);
        // The quantity is set before the factory stores the product, so the stored row carries it
        // from the start.
        product.setQuantity(quantity);
        if (toCart) {
            CartProductFactory.addToCart(mRealm, product);
        } else {
            CartProductFactory.addToWishlist(mRealm, product);
        }
    }

    /**
     * Reads the count shown in the badge inside the menu item's action view, for example "3" for a
     * cart holding 2 + 1 units.
     */
    private static String badge(Activity main, int menuId) {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        return ((TextView) toolbar.getMenu().findItem(menuId).getActionView().findViewById(R.id.cart_icon_badge)).getText().toString();
    }

    /** Taps the toolbar icon; the drawer's list is there at once (the drawer slides in on screen frames). */
    private static RecyclerView openDrawer(Activity main, int menuId, int listId) {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // The click goes to the item's action view, the view that holds the badge. One 20 ms idle
        // is enough for the drawer's list to exist, though not for the slide to finish.
        toolbar.getMenu().findItem(menuId).getActionView().performClick();
        idle();
        return (RecyclerView) main.findViewById(listId);
    }

    /** The shown row of the product (its buttons carry the sku id). */
    private static View row(RecyclerView list, long skuId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The tag must be a Long equal to skuId: Long.equals is false for an Integer tag with
            // the same value, so a row tagged otherwise is never found.
            if (Long.valueOf(skuId).equals(row.findViewById(R.id.cart_item_edit).getTag())) {
                return row;
            }
        }
        // fail throws an AssertionError, so the return below is never reached; only rows currently
        // laid out as children are searched.
        fail("No row for " + skuId);
        return null;
    }

    private static Dialog awaitDialog() throws Exception {
        // A one-element array lets the anonymous Callable store the dialog it found, since
        // captured locals must be effectively final.
        final Dialog[] dialog = new Dialog[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                dialog[0] = ShadowDialog.getLatestDialog();
                // Only the latest dialog counts, and it must still be showing, so a dialog
                // dismissed earlier cannot satisfy a later wait.
                return dialog[0] != null && dialog[0].isShowing();
            }
        });
        return dialog[0];
    }

    private static Activity launch(Intent intent) {
        // MainActivity is built whatever component the intent names; setup() takes it through
        // create, start and resume before the idle.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Polls the condition on the test thread for up to 20 s of wall-clock time. Each round runs 20
     * ms of main-looper time, then sleeps 10 ms so work on other threads can progress. A condition
     * that never holds, or that throws, ends the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("Condition not met in time");
    }

    private static void idle() {
        // One step of 20 ms of main-looper time; callers that need more call it repeatedly, as
        // waitFor does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
