/*
 * Puts a HomeFragment on top of the main screen and drives it under Robolectric. The test first
 * stores one wishlist product through CartProductFactory, then starts MainActivity and adds the
 * fragment synchronously. It then checks three behaviours in order: the wishlist row's label and
 * the product page it opens, the header moving faster than the list with the button fading, and
 * the store-mode button toggling both AbsActivity.isInStoreMode and the activity's scan button.
 * AbsActivity.isInStoreMode is static state shared by every test in the JVM, so leaveStoreMode
 * resets it after each one.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoresStandIn;
import com.github.clans.fab.FloatingActionButton;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;

import io.realm.Realm;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10, the dormant home: nothing in the app shows HomeFragment, so it is put on the main screen
 * here. Its wishlist row, the parallax header and the store-mode switch.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public StoresStandIn mStandIn = new StoresStandIn();

    @After
    public void leaveStoreMode() {
        // The flag is static and outlives the activity. If an assertion fails between the two
        // store-mode clicks, it would stay true for later tests, so it is reset to false after
        // every test whatever the outcome.
        AbsActivity.isInStoreMode = false;
    }

    @Test
    public void wishlistParallaxAndStoreMode() {
        // A wishlist product, as the product page stores it.
        CartProduct product = new CartProduct(180012, null, 8001, "42");
        SkuProduct sku = new SkuProduct();
        sku.setSkuId(180012);
        sku.setLabel("Run One shoe");
        product.setSkuProduct(sku);
        // The Realm is opened only for this write and closed again before the activity starts, so
        // the test holds no Realm instance of its own afterwards.
        Realm realm = Realm.getDefaultInstance();
        CartProductFactory.addToWishlist(realm, product);
        realm.close();

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        // commitNow runs the transaction at once, so home.getView() is already non-null on the
        // lines below; android.R.id.content places the fragment over the activity's own layout.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();

        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.home_list);
        RecyclerView wishlist = (RecyclerView) list.getChildAt(0).findViewById(R.id.wishlist_products_list);
        View item = wishlist.getChildAt(0);
        assertEquals("Run One shoe", ((TextView) item.findViewById(android.R.id.text1)).getText().toString());
        item.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        // The extra carries 8001, the product id given as the CartProduct's third argument, not
        // the sku id 180012.
        assertEquals(8001L, page.getLongExtra("bundle_argument_product_detail_id", 0));

        // The header goes up faster than the list, and the store-mode button fades.
        View header = home.getView().findViewById(R.id.home_header);
        View storeMode = home.getView().findViewById(R.id.home_header_store_mode);
        list.scrollBy(0, 20);
        idle();
        // A 20 px scroll moves the header about 1.25 times as far, to -25; the 0.5 tolerance
        // accepts anything from -25.5 to -24.5.
        assertEquals(-25f, header.getTranslationY(), 0.5f);
        assertTrue(storeMode.getAlpha() < 1f);

        // The button turns store mode on and off, with the main screen's scan button.
        FloatingActionButton fab = (FloatingActionButton) main.findViewById(R.id.home_fab);
        assertTrue(fab.isHidden());
        // View.performClick returns true only when a click listener is set, so each assertTrue
        // also proves the button is wired.
        assertTrue(storeMode.performClick());
        idle();
        assertTrue(AbsActivity.isInStoreMode);
        assertFalse(fab.isHidden());
        assertTrue(storeMode.performClick());
        idle();
        assertFalse(AbsActivity.isInStoreMode);
        assertTrue(fab.isHidden());
    }

    /**
     * Advances the main looper's clock by one second in ten 100 ms steps, running the posted and
     * delayed tasks that fall due on the way.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
