package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.data.query.HistoricProductQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.product.VideoGalleryActivity;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktInfoRequest;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    /** The screen the product page is opened from. */
    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();
    private final Realm mRealm = Realm.getDefaultInstance();

    private ProductDetailActivity open(Intent intent) {
        final ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(activity, R.id.product_detail_product_name).length() > 0;
            }
        });
        return activity;
    }

    private ProductDetailActivity openById(long id) {
        ProductDetailActivity.launchActivity(mCaller, id);
        return open(shadowOf(mCaller).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Size (or colour) items of a picker: the checkable views in its strip. */
    private static ViewGroup strip(Activity activity, int pickerId) {
        return (ViewGroup) activity.findViewById(pickerId).findViewById(R.id.galery_horizontal_linear);
    }

    private static View item(Activity activity, int pickerId, int index) {
        return strip(activity, pickerId).getChildAt(index).findViewById(R.id.list_picker_size_item_checkedtextview);
    }

    private static Article checkedSize(Activity activity) {
        ViewGroup strip = strip(activity, R.id.product_detail_size_picker_galery);
        for (int i = 0; i < strip.getChildCount(); i++) {
            android.widget.CheckedTextView size = (android.widget.CheckedTextView) item(activity, R.id.product_detail_size_picker_galery, i);
            if (size.isChecked()) {
                return (Article) size.getTag();
            }
        }
        return null;
    }

    private static void awaitText(final Activity activity, final int id, final String wanted) {
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(activity, id).contains(wanted);
            }
        });
    }

    private static void clickDialogButton(int which) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    @Test
    public void productPageByIdWritesTheHistory() {
        ProductDetailActivity activity = openById(8001L);

        assertEquals("Run One shoe", text(activity, R.id.product_detail_product_name));
        assertEquals(8001, HistoricProductQuery.findAll(mRealm).first().getProductId());
    }

    @Test
    public void productPageByEanSelectsItsSizeAndAnUnknownEanShowsTheInvalidBarcodeDialog() {
        ProductDetailActivity.launchActivity(mCaller, "3000000800121");
        ProductDetailActivity activity = open(shadowOf(mCaller).getNextStartedActivity());
        assertEquals("Run One shoe", text(activity, R.id.product_detail_product_name));
        assertEquals(Long.valueOf(180012), checkedSize(activity).getItem());

        ProductDetailActivity.launchActivity(mCaller, "3000000000000");
        Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(mCaller).getNextStartedActivity()).setup();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(mCaller.getString(R.string.scan_codebar_invalid_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_body_text)).getText().toString());
    }
}
