/*
 * Drives the product photo screens end to end under Robolectric. A hub opened from the product
 * page shows the photo grid, and scrolling to its end loads a further page. Tapping a tile starts
 * PicSharePagerActivity from the intent the hub recorded. The single test then takes one pager
 * page through like, report and share, so each step relies on what the last one left: the same
 * activity, the same page view and the account stored just before. Conditions that depend on
 * answers arriving later are handed to ProductStandIn.await as callables.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductStandIn;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivityTest;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktInfoRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer photos of a product (J48): the grid paged, a photo's page, like, report, share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicSharePagerActivityTest {

    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    /**
     * A bare activity that is built and set up for each test instance; it only serves as the
     * caller handed to UserContributionActivityTest.openHub.
     */
    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();

    /** The page of the pager showing the named customer's photo. */
    private static View page(PicSharePagerActivity activity, String firstname) {
        // Searches the pager's attached children by the name they show rather than by index, so
        // the result does not depend on the order the pager keeps its child views in; only pages
        // the pager has attached can be found.
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.picshare_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (firstname.equals(text(pager.getChildAt(i), R.id.picshare_pager_name))) {
                return pager.getChildAt(i);
            }
        }
        // A missing page fails the test here instead of passing null into later findViewById
        // calls.
        throw new AssertionError("no page of " + firstname);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void photosArePagedAndAPhotoIsLikedOnceSignedInAndReported() throws Exception {
        UserContributionActivity hub = UserContributionActivityTest.openHub(mCaller, R.id.product_detail_picshare_button);
        // The hub opens on the second tab (index 1), and the pager item and the selected tab must
        // agree on it.
        assertEquals(1, ((ViewPager) hub.findViewById(R.id.tabs_view_pager_viewpager)).getCurrentItem());
        assertEquals(1, ((TabLayout) hub.findViewById(R.id.tabs_view_pager_tab_layout)).getSelectedTabPosition());
        final GridLayout grid = (GridLayout) hub.findViewById(R.id.picshare_gridlayout);
        // The first page of the grid holds 24 tiles; the paging below expects exactly one more, 25
        // in all.
        assertEquals(24, grid.getChildCount());

        // Scrolled down to the loader (the scroll change the next frame tells): the second page of the 25
        final ScrollView scroll = (ScrollView) hub.findViewById(R.id.picshare_gridlayout_scroll);
        // dispatchOnScrollChanged is not public, so it is looked up and opened through reflection;
        // invoking it fires the observer's scroll-changed listeners at once instead of waiting on
        // a draw.
        final Method scrollChanged = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrollChanged.setAccessible(true);
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Each poll scrolls to the grid's current height and fires the listeners again, so
                // a retry still lands at the bottom if tiles were added between polls; the
                // condition only holds once the 25th tile is in.
                scroll.scrollTo(0, grid.getHeight());
                scrollChanged.invoke(scroll.getViewTreeObserver());
                return grid.getChildCount() == 25;
            }
        });
        // Once the 25th tile is in, the loader is set to GONE, so it takes no space under the
        // grid.
        assertEquals(View.GONE, hub.findViewById(R.id.picshare_gridlayout_loader).getVisibility());

        // A photo's page: who, how old, where, its likes
        grid.getChildAt(0).performClick();
        final PicSharePagerActivity photos = Robolectric.buildActivity(PicSharePagerActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        View anne = page(photos, "Anne");
        assertEquals("20 years old, France", text(anne, R.id.picshare_pager_age));
        // A photo with no likes shows its count as the string "0"; the like step below moves it to
        // "1".
        assertEquals("0", text(anne, R.id.picshare_pager_like_text));
        photos.findViewById(R.id.picshare_pager_arrow_right).performClick();
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.picshare_pager)).getCurrentItem());
        // The age field of the second photo holds a text other than the "years old, country" form,
        // so both forms are checked.
        assertEquals("Instagram", text(page(photos, "Lea"), R.id.picshare_pager_age));

        // Signed out: the sign-in pop-up
        anne.findViewById(R.id.picshare_pager_layout_like).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_connection_button).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());

        // Signed in on an account with no e-mail: the pop-up again
        MyDktInfoDataFactory.copyToRealmOrUpdate(new MyDktInfoRequest("at-paul-1", "rt-paul", 3600L, "FR", 1, true)
                .asObservable().toBlocking().first().data, false);
        anne.findViewById(R.id.picshare_pager_layout_like).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_connection_button).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());

        // Signed in: the like is counted once
        MyDktInfoDataFactory.copyToRealmOrUpdate(new MyDktInfoRequest("at-jeanne-1", "rt-jeanne-1", 3600L, "FR", 1, true)
                .asObservable().toBlocking().first().data, false);
        final TextView likes = (TextView) anne.findViewById(R.id.picshare_pager_like_text);
        anne.findViewById(R.id.picshare_pager_layout_like).performClick();
        // The like is counted asynchronously, so the counter's text is polled until it reads "1".
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "1".equals(likes.getText().toString());
            }
        });
        // A second tap on the same photo must not count again: the test waits for a toast, then
        // checks that it is the like-twice error and that the counter still reads "1".
        anne.findViewById(R.id.picshare_pager_layout_like).performClick();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals(photos.getString(R.string.product_picshare_like_twice_error_label), ShadowToast.getTextOfLatestToast());
        assertEquals("1", likes.getText().toString());

        // Report: the host's report page for the photo
        anne.findViewById(R.id.picshare_pager_report).performClick();
        Intent report = shadowOf(photos).getNextStartedActivity();
        // The report page opens in WebViewActivity, with its URL handed over as the ARG_URL extra.
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("https://photos.example/report/1100/101", report.getStringExtra(WebViewActivity.ARG_URL));

        // Share: the photo fetched, written out and handed to the chooser
        anne.findViewById(R.id.picshare_pager_share_icon).performClick();
        // A one-element array lets the anonymous callable hand the started intent back out,
        // because Java only lets it capture final locals.
        final Intent[] chooser = new Intent[1];
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so the intent is kept from
                // the first poll that finds it.
                chooser[0] = shadowOf(photos).getNextStartedActivity();
                return chooser[0] != null;
            }
        });
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and the type is checked on
        // that inner intent.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The photo is written to temporary_file.jpg at the root of external storage before
        // sharing; a non-zero length shows that bytes were written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg").length() > 0);
    }
}
