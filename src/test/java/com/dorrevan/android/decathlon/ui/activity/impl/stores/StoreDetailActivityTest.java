/*
 * Robolectric tests of the store detail screen and the service detail screen it leads to. Each
 * test first gets the stores already stored by the StoresStandIn rule. open builds
 * StoreDetailActivity from its newIntent with a store id, then holds the test until the
 * StandInServer has logged a storeInfos request and both the reviews and schedules texts are
 * filled, so the checks run only once the loads have landed. Taps are checked through the intent
 * the activity started, read from its shadow; ListReviewsActivity and ServiceDetailActivity are
 * then built from that very intent.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.product.ListReviewsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static com.dorrevan.android.decathlon.ui.activity.impl.stores.ChooseRegionActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: a store's detail; J30: one of its services. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest {

    /**
     * Runs before each test and returns only once the synchronised stores are in Realm, so every
     * store id used below can be looked up.
     */
    @Rule
    public StoresStandIn mStandIn = new StoresStandIn();

    /**
     * Only the context newIntent builds store intents from. JUnit makes a new test instance per
     * test, so each test gets a fresh one.
     */
    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();

    /** The detail of a store once its infos and its rating have come. */
    private static StoreDetailActivity open(Intent intent) {
        final StoreDetailActivity activity = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        // The request, the reviews text and the schedules text are checked together because each
        // comes from a separate load. The request alone does not prove the views were bound yet.
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The whole request log is turned into one string, so "storeInfos" matches
                // anywhere in any logged request.
                return StandInServer.getRequests().toString().contains("storeInfos")
                        && ((TextView) activity.findViewById(R.id.store_detail_reviews_text)).length() > 0
                        && ((TextView) activity.findViewById(R.id.store_detail_schedules)).length() > 0;
            }
        });
        return activity;
    }

    /**
     * Throws if the id is missing from the layout (null) or is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the views with this id under the group, in order. */
    private static List<String> texts(ViewGroup group, int id) {
        // Only direct children are walked, but each child's whole subtree is searched.
        // findViewById returns the first match, so a child adds at most one text, and children
        // without the id add none.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Rate: the store's reviews list it opens, and the number of reviews that list heads. */
    private static String rate(Activity store) {
        click(store.findViewById(R.id.store_detail_rate_store));
        Intent list = shadowOf(store).getNextStartedActivity();
        assertEquals(ListReviewsActivity.class.getName(), list.getComponent().getClassName());
        // Building the list from the started intent keeps the extras the store screen put in it.
        // The returned text is the list header's review count.
        return text(Robolectric.buildActivity(ListReviewsActivity.class, list).setup().get(), R.id.layout_reviewlist_header_reviews_number);
    }

    @Test
    public void storeDetail() {
        // Store 11 has schedules, events, one service, a phone number, web pages and three
        // reviews.
        StoreDetailActivity activity = open(StoreDetailActivity.newIntent(mCaller, 11, false));

        // The address lines are joined with the platform line separator, so the expected text is
        // built the same way.
        assertEquals("2 rue du Sport" + System.getProperty("line.separator") + "59000 Lille", text(activity, R.id.store_detail_address));
        assertEquals(6, ((ViewGroup) activity.findViewById(R.id.store_detail_standard_schedules_container)).getChildCount());
        // Events of the next 30 days, soonest first (the one in 45 days and the past ones left out).
        ViewGroup events = (ViewGroup) activity.findViewById(R.id.store_detail_container_event);
        // The middle card's title comes from the app's string resource, not from the store data.
        assertEquals(Arrays.asList("Atelier yoga", activity.getString(R.string.mystore_detail_exceptionalopening_label), "Sortie vélo"),
                texts(events, R.id.store_detail_card_event_title));
        ViewGroup main = (ViewGroup) activity.findViewById(R.id.store_detail_main_container);
        // Among the main container's children only service cards carry this title id, so the list
        // holds exactly the one service.
        assertEquals(Arrays.asList("Atelier"), texts(main, R.id.store_detail_item_service_title));
        // Three reviews of 5, 4 and 4 on the reviews host (the bar shows half stars).
        assertEquals(4.5f, ((RatingBar) activity.findViewById(R.id.store_detail_reviews_rating_bar)).getRating(), 0.01f);
        // The reviews average 13 / 3 = 4.33, so the text begins with "4.3". The "(3 " check
        // matches the count in brackets.
        assertTrue(text(activity, R.id.store_detail_reviews_text).startsWith("4.3"));
        assertTrue(text(activity, R.id.store_detail_reviews_text).contains("(3 "));
        // The reviews list opened from Rate heads the same three reviews.
        assertEquals("3", rate(activity));

        click(activity.findViewById(R.id.store_detail_cell_phone));
        Intent call = shadowOf(activity).getNextStartedActivity();
        // Tapping the phone opens the dialler with the number rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+33300000011", call.getDataString());

        click(activity.findViewById(R.id.store_detail_email));
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contact.getComponent().getClassName());
        // The contact link opens in the app's web view, with its address passed in the "arg.url"
        // extra.
        assertEquals("https://shop.example/FR/store/11", contact.getStringExtra("arg.url"));

        assertEquals("Lille Centre", text(activity, R.id.store_detail_facebook_link));
        click(activity.findViewById(R.id.store_detail_layout_facebook));
        // getNextStartedActivity takes intents in the order they were started, which is why each
        // tap is checked right after it.
        assertEquals("https://shop.example/facebook/lille", shadowOf(activity).getNextStartedActivity().getStringExtra("arg.url"));
    }

    @Test
    public void serviceDetail() {
        StoreDetailActivity store = open(StoreDetailActivity.newIntent(mCaller, 11, false));
        ViewGroup main = (ViewGroup) store.findViewById(R.id.store_detail_main_container);
        // The last child of the main container is the service card, the store's only service.
        click(main.getChildAt(main.getChildCount() - 1));

        ServiceDetailActivity activity = Robolectric.buildActivity(ServiceDetailActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals("Atelier", text(activity, R.id.toolbar_title));
        assertEquals("Réparation de vélos", text(activity, R.id.store_detail_service_detail_text));
        // The service's button opens its page in the app's web view.
        click(activity.findViewById(R.id.store_detail_service_detail_button));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://shop.example/FR/workshop", page.getStringExtra("arg.url"));
    }

    @Test
    public void storeWithoutInfos() {
        // A store with no schedules, events, services, phone, pages or reviews.
        StoreDetailActivity activity = open(StoreDetailActivity.newIntent(mCaller, 31, false));
        // With no events, the event container is absent from the layout (not just hidden), so the
        // lookup gives null.
        assertNull(activity.findViewById(R.id.store_detail_container_event));
        assertEquals(View.GONE, activity.findViewById(R.id.store_detail_cell_phone).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.store_detail_layout_facebook).getVisibility());
        // With no reviews, the zero-reviews label stands in place of the average, and Rate still
        // opens a list heading "0".
        assertEquals(activity.getString(R.string.product_reviews_zero_reviews_label), text(activity, R.id.store_detail_reviews_text));
        assertEquals("0", rate(activity));

        // A store the app does not know.
        StoreDetailActivity unknown = Robolectric.buildActivity(StoreDetailActivity.class,
                StoreDetailActivity.newIntent(mCaller, 99, false)).setup().get();
        // Built without open, so nothing waits for infos. The empty state shows and the action
        // button is hidden as soon as setup returns.
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.store_detail_empty_layout).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.store_detail_fab).getVisibility());
    }
}
