/*
 * Opens the reviews list for a store straight from ListReviewsActivity.newIntent, passing a
 * rating, a title, the store type and the id 11. It then waits for the reviews to load and checks
 * the header, the footer and the button that opens the write page.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.network.request.ReviewsRequest;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductStandIn;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.ProductReviewListAdapter;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Rating;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A store's reviews (J31, the list of J47 with type 5) against the stand-in reviews host. */
@RunWith(RobolectricTestRunner.class)
public class ListReviewsActivityTest {

    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storeReviewsShowTheirNotesAndAllReviewsThenOpenTheStoresReviewPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        final ListReviewsActivity reviews = Robolectric.buildActivity(ListReviewsActivity.class,
                ListReviewsActivity.newIntent(caller, new Rating(3, 4.3), "Lille Centre", ReviewsRequest.TYPE_STORE, 11)).setup().get();
        final ListView list = (ListView) reviews.findViewById(R.id.reviewlist_listview);
        // The list view carries header and footer views, so its adapter is a
        // HeaderViewListAdapter, and the review adapter is the one it wraps.
        final ProductReviewListAdapter adapter = (ProductReviewListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reviews load asynchronously, so the condition holds only once the adapter shows
                // three of them.
                return adapter.getReviewsDisplayed() == 3;
            }
        });
        assertEquals("Lille Centre", text(reviews, R.id.toolbar_title));
        assertEquals("3", text(reviews, R.id.layout_reviewlist_header_reviews_number));
        // The 4-star row is an included layout, so its value is looked up inside that row's own
        // view.
        assertEquals("2", ((TextView) reviews.findViewById(R.id.layout_reviewlist_header_4_star_rates)
                .findViewById(R.id.layout_rating_progress_value)).getText().toString());
        // The footer is the list's last item; its view is built through the adapter so its text
        // can be read.
        assertEquals(reviews.getString(R.string.generic_review_list_footer_loading_finished),
                ((TextView) list.getAdapter().getView(list.getCount() - 1, null, list)).getText().toString());

        reviews.findViewById(R.id.review_list_fab).performClick();
        // ButterKnife's click listeners take clicks again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        Intent write = shadowOf(reviews).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), write.getComponent().getClassName());
        // The store id passed to newIntent, 11, closes the URL that WebViewActivity receives.
        assertEquals("https://reviews.example/leave/5/11", write.getStringExtra(WebViewActivity.ARG_URL));
    }
}
