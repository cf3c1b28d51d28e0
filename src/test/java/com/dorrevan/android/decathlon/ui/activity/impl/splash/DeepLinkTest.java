package com.dorrevan.android.decathlon.ui.activity.impl.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dorrevan.android.decathlon.R;

import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.RegisterGiftCardActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoreDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoresStandIn;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.Category;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J01's deep links: SplashActivity opened by a link of each host the manifest's filter names
 * (backend://host/language/country/...), with no settings stored (they are loaded first) or with
 * some, then back from the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private Application mApp;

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
        StandInServer.stop();
    }

    @Test
    public void storeLinkLoadsSettingsWaitsForStoresThenOpensStore() {
        Intent store = follow("backend://store/fr/fr/x/11");

        Realm realm = Realm.getDefaultInstance();
        assertEquals("FR", ConfigQuery.findCountry(realm));
        assertTrue(realm.where(com.torrodex.decathlonservices.data.osmose.realm.Store.class).count() > 0);
        realm.close();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(11L, store.getLongExtra("arg.store.id", 0));
        backGoesToMain(StoreDetailActivity.class, store);
    }

    @Test
    public void productLinkOpensProductPage() {
        Intent product = follow("backend://product/fr/fr/8001");

        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(8001L, product.getLongExtra("bundle_argument_product_detail_id", 0));
        backGoesToMain(ProductDetailActivity.class, product);
    }

    @Test
    public void pageListLinkOpensCategoryOrItsList() {
        // A category with children: the main screen on that category.
        Intent main = follow("backend://pagelist/fr/fr/x-10");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter catalogue = ((ListView) home.findViewById(R.id.fragment_catalog_listview)).getAdapter();
        assertEquals("Running shoes", ((Category) catalogue.getItem(0)).getLabel());
        assertEquals(2, catalogue.getCount());

        // A leaf (the settings are stored now): its product list.
        Intent list = follow("backend://pagelist/fr/fr/x-100");
        assertEquals(PageListActivity.class.getName(), list.getComponent().getClassName());
        backGoesToMain(PageListActivity.class, list);
    }

    @Test
    public void giftCardLinkOpensRegisterScreen() {
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();

        Intent register = follow("backend://gift/fr/fr/6000000001");

        assertEquals(RegisterGiftCardActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("6000000001", register.getStringExtra("bundle_argument_giftcard_card_number"));
        backGoesToMain(RegisterGiftCardActivity.class, register);
    }

    @Test
    public void linkToUnknownStoreOrProduct() {
        // A link cut short before its id: the splash stays up.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("backend://product/fr/fr"))).setup();

        // A store the stand-in does not have: its page says so.
        Intent store = follow("backend://store/fr/fr/x/999");
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, store).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.store_detail_empty_layout).getVisibility());

        // A product it does not have: the page tells it and closes on OK.
        Intent product = follow("backend://product/fr/fr/9999");
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, product).setup().get();
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_valid_btn).performClick();
        assertTrue(page.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    /** Opens the splash with the link as the system does, and returns the screen it starts. */
    private Intent follow(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, view).setup();
        final Intent[] next = new Intent[1];
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(mApp).getNextStartedActivity();
                return next[0] != null;
            }
        });
        // The screen reached comes to the front: the splash pauses, which ends its subscriptions.
        splash.pause();
        while (shadowOf(mApp).getNextStartedActivity() != null) {
            // launches of the same screen already under way
        }
        return next[0];
    }

    private void backGoesToMain(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        Intent next = shadowOf(mApp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
