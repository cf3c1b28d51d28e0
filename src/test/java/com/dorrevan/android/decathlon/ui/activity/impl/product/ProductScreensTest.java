/*
 * Checks the screens opened for product 8001. The video icon and count on ProductDetailActivity
 * lead to the gallery and then to the player; the user-benefits screen builds two tabs of
 * advantage rows; and the recommended-products grid fills. Each started activity is built from the
 * intent its caller recorded, and data that arrives later is awaited through ProductStandIn.await
 * callables.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screens the product page and the product actions open: videos (J21), user benefits (J22), recommended products (J23). */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    /**
     * Runs the main looper after the click so that work the click posts, such as starting the next
     * activity, happens before the test reads the started intent.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Titles of the advantage rows under the view, in layout order. */
    private static void titles(View view, List<String> titles) {
        if (view.getId() == R.id.product_detail_advantage_item_title) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void productVideosAndThePlayer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProductDetailActivity.launchActivity(caller, 8001L);
        // launchActivity only records the start on the caller; the intent is taken from there so
        // the page gets the same extras.
        final ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The icon shows from the start; the count once the product is there.
                return ((TextView) page.findViewById(R.id.product_detail_video_number_icon)).length() > 0;
            }
        });
        assertEquals(View.VISIBLE, page.findViewById(R.id.product_detail_video_icon).getVisibility());
        // The product has one video, so the count reads "1", and the gallery below must show one
        // row.
        assertEquals("1", ((TextView) page.findViewById(R.id.product_detail_video_number_icon)).getText().toString());
        click(page.findViewById(R.id.product_detail_video_icon));

        Intent videos = shadowOf(page).getNextStartedActivity();
        VideoGalleryActivity gallery = Robolectric.buildActivity(VideoGalleryActivity.class, videos).setup().get();
        final RecyclerView list = (RecyclerView) gallery.findViewById(R.id.activity_video_gallery_recycler);
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A RecyclerView's children are its laid-out rows, so this waits until the single
                // video's row exists before its play button is clicked.
                return list.getChildCount() == 1;
            }
        });
        click(list.getChildAt(0).findViewById(R.id.video_gallery_play));

        Intent player = shadowOf(gallery).getNextStartedActivity();
        VideoPlayerActivity playerActivity = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup().get();
        // The largest rendition is played.
        assertEquals("https://media.example/videos/vid-8001-1280.mp4",
                shadowOf((VideoView) playerActivity.findViewById(R.id.activity_video_view)).getVideoPath());
    }

    @Test
    public void userBenefitsTwoTabs() {
        UserBenefitsActivity activity = Robolectric.buildActivity(UserBenefitsActivity.class,
                UserBenefitsActivity.newIntent(RuntimeEnvironment.getApplication(), 8001L)).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.tabs_view_pager_viewpager);
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both pages are child views at the same time, so the title search below spans
                // both tabs.
                return pager.getChildCount() == 2;
            }
        });
        List<String> titles = new ArrayList<String>();
        titles(pager, titles);
        // There are three titles across both pages, and they are checked as a set, since the
        // pager's child order is not fixed.
        assertEquals(3, titles.size());
        assertEquals(true, titles.contains("Cushioning") && titles.contains("Grip") && titles.contains("Care"));

        ((TabLayout) activity.findViewById(R.id.tabs_view_pager_tab_layout)).getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void recommendedProducts() {
        RecommendedProductsActivity activity = Robolectric.buildActivity(RecommendedProductsActivity.class,
                RecommendedProductsActivity.newIntent(RuntimeEnvironment.getApplication(), 8001L)).setup().get();
        final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.activity_recommended_products_recycler_view);
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait ends as soon as any adapter is set, and at that point the count is
                // expected to be exactly one product.
                return grid.getAdapter() != null;
            }
        });
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
