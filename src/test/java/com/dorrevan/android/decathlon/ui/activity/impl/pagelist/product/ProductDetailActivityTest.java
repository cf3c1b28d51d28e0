package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.HistoricProductQuery;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    /** The screen the product page is opened from. */
    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();

    private ProductDetailActivity open(Intent intent) {
        final ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) activity.findViewById(R.id.product_detail_product_name)).getText().length() > 0;
            }
        });
        return activity;
    }

    @Test
    public void productPageById() {
        ProductDetailActivity.launchActivity(mCaller, 8001L);
        ProductDetailActivity activity = open(shadowOf(mCaller).getNextStartedActivity());

        assertEquals("Run One shoe", ((TextView) activity.findViewById(R.id.product_detail_product_name)).getText().toString());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(8001, HistoricProductQuery.findAll(realm).first().getProductId());
    }
}
