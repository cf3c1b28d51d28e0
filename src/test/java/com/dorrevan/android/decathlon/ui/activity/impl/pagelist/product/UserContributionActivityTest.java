/*
 * Drives the reviews-and-photos hub end to end under Robolectric. openHub starts the product page
 * of offer 8001 from a bare caller activity and clicks a page button until the page starts another
 * activity. It then builds the hub from that intent. The ProductStandIn rule must have run,
 * because the hub's tabs depend on the config it loads and the data come from the StandInServer it
 * starts. The first test checks the two tabs, the rating bars, the second-page request once the
 * list reaches its end, and the write-review intent. The second test reloads the config with one
 * switch off at a time and checks that only the enabled tab remains.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.ProductReviewListAdapter;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.PicShareFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.ReviewListFragment;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reviews-and-photos hub opened from the product page (J46) and a product's reviews in its first
 * tab (J47), against the stand-in reviews and photo hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class UserContributionActivityTest {

    /**
     * Public and annotated so that JUnit wraps every test in before() and after(). The server is
     * started and the config loaded before the test body runs, and the server is stopped
     * afterwards even when the test fails.
     */
    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    /**
     * A bare activity that only serves as the starter: launchActivity records its intent on this
     * activity's shadow, where openHub takes it back.
     */
    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();

    /** The hub the button of the product page of 8001 opens (once the page has its photo list). */
    public static UserContributionActivity openHub(Activity caller, final int button) {
        // Under Robolectric the start is only recorded on the caller's shadow and nothing is
        // launched, so the next line builds the page from the recorded intent.
        ProductDetailActivity.launchActivity(caller, 8001L);
        final ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The button is clicked again on each poll because the page starts the hub only once its
        // photo list is in. peekNextStartedActivity leaves the intent in place, so
        // getNextStartedActivity below can still take it.
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                product.findViewById(button).performClick();
                return shadowOf(product).peekNextStartedActivity() != null;
            }
        });
        Intent hub = shadowOf(product).getNextStartedActivity();
        // setup() runs the lifecycle up to a visible activity, so the tab layout and the pager
        // exist when the method returns.
        return Robolectric.buildActivity(UserContributionActivity.class, hub).setup().get();
    }

    private static String title(android.view.View button) {
        return ((TextView) button.findViewById(R.id.user_contribution_button_title)).getText().toString();
    }

    /**
     * Asks the pager's adapter for the item at that position, so a tab's type can be checked
     * without swiping to it. A non-fragment item would fail the cast.
     */
    private static Fragment page(UserContributionActivity hub, int position) {
        ViewPager pager = (ViewPager) hub.findViewById(R.id.tabs_view_pager_viewpager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /**
     * The id names one bar's layout, and the value text is looked up inside that bar, because
     * every bar reuses the same inner id.
     */
    private static String bar(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.layout_rating_progress_value)).getText().toString();
    }

    @Test
    public void hubShowsReviewsThenPhotosAndTheProductsReviewsPageByPage() {
        final UserContributionActivity hub = openHub(mCaller, R.id.product_detail_reviews_button);
        TabLayout tabs = (TabLayout) hub.findViewById(R.id.tabs_view_pager_tab_layout);
        // With the config as the rule loads it, both tabs appear, with reviews in position 0 and
        // photos in position 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("42 reviews", ((TextView) tabs.getTabAt(0).getCustomView()
                .findViewById(R.id.user_contribution_button_subtitle)).getText().toString());
        assertEquals("25", title(tabs.getTabAt(1).getCustomView()));
        assertTrue(page(hub, 0) instanceof ReviewListFragment);
        assertTrue(page(hub, 1) instanceof PicShareFragment);

        // J47: page 1 of the reviews with the note bars over all twelve, then page 2 at the list's end
        final ListView list = (ListView) hub.findViewById(R.id.reviewlist_listview);
        // The list has header views, so ListView wraps the review adapter in a
        // HeaderViewListAdapter; the wrapper is removed to read the displayed count.
        final ProductReviewListAdapter adapter = (ProductReviewListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getReviewsDisplayed() == 10;
            }
        });
        assertEquals("5", bar(hub, R.id.layout_reviewlist_header_5_star_rates));
        assertEquals("4", bar(hub, R.id.layout_reviewlist_header_4_star_rates));
        assertEquals("1", bar(hub, R.id.layout_reviewlist_header_1_star_rates));
        // Selecting the last row moves the list to its end, which is where the next page is asked
        // for.
        list.setSelection(list.getCount() - 1);
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Laying the list out again on each poll applies the pending selection under
                // Robolectric. Page 2 then adds the last two reviews, so the count goes from 10 to
                // 12.
                list.layout(0, 0, 480, 800);
                return adapter.getReviewsDisplayed() == 12;
            }
        });
        // Proves that the second page was fetched from the server for offer 8001, using the
        // server's request log.
        assertTrue(StandInServer.getRequests().toString().contains("type=1&page=2&offer=8001"));

        // Write one: the product's review page
        hub.findViewById(R.id.review_list_fab).performClick();
        // ButterKnife's click listeners take clicks again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        Intent write = shadowOf(hub).getNextStartedActivity();
        // The write button opens the web view, with the review URL for this offer passed as
        // ARG_URL.
        assertEquals(WebViewActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("https://reviews.example/leave/1/8001", write.getStringExtra(WebViewActivity.ARG_URL));
    }

    /** France's config served again with the two switches given. */
    private static void franceWith(String reviews, String photos) {
        // Edits the server's config JSON in place, taking countries[0] as France, and sets the two
        // switches as the strings "1" or "0". It then reloads the config, blocking on the first
        // emission, so the next openHub reads the new values.
        JsonObject france = StandInServer.getOsmoseConfig().getAsJsonArray("countries").get(0).getAsJsonObject();
        france.getAsJsonObject("parameters").addProperty("isReviewEnabled", reviews);
        france.getAsJsonObject("parameters").addProperty("isPicshareEnabled", photos);
        SettingsUtils.configObservable(RuntimeEnvironment.getApplication(), "fr", "FR").toBlocking().first();
    }

    @Test
    public void hubHasOnlyTheTabsTheConfigEnables() {
        // No photos: the reviews alone
        franceWith("1", "0");
        // The product page is built anew after each reload, so its buttons reflect the current
        // switches.
        UserContributionActivity hub = openHub(mCaller, R.id.product_detail_reviews_button);
        assertEquals(1, ((TabLayout) hub.findViewById(R.id.tabs_view_pager_tab_layout)).getTabCount());
        assertTrue(page(hub, 0) instanceof ReviewListFragment);

        // No reviews: the photos alone, opened from the photo button
        franceWith("0", "1");
        hub = openHub(mCaller, R.id.product_detail_picshare_button);
        assertEquals(1, ((TabLayout) hub.findViewById(R.id.tabs_view_pager_tab_layout)).getTabCount());
        assertTrue(page(hub, 0) instanceof PicShareFragment);
    }
}
