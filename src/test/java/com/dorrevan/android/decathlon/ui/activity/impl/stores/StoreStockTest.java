/*
 * A Robolectric test of finding a sku's stock across a region's stores. It starts
 * ChooseRegionActivity with ids 8001 and 180011, validates the region, and builds
 * ListStoresActivity from the intent that starts. It then waits until the store schedules have
 * been requested and the first row shows both its stock and its opening hours. Finally it checks
 * the row count, the stock colour of the first rows, and a row's expanding actions, ending with
 * the dial intent.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static com.dorrevan.android.decathlon.ui.activity.impl.stores.ChooseRegionActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26: the stock of a product's sku in the stores of a region. */
@RunWith(RobolectricTestRunner.class)
public class StoreStockTest {

    /**
     * Returns only once the synchronised stores are stored, which the list is built from.
     */
    @Rule
    public StoresStandIn mStandIn = new StoresStandIn();

    @Test
    public void stockOfASkuInTheStoresOfARegion() {
        // The product page without a location asks for a region first.
        Activity product = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseRegionActivity region = Robolectric.buildActivity(ChooseRegionActivity.class,
                ChooseRegionActivity.newIntent(product, 8001, 180011)).setup().get();
        // With no location, the around-me button is invisible, so validating the region is the
        // path taken.
        assertEquals(View.INVISIBLE, region.findViewById(R.id.button_around_me).getVisibility());
        click(region.findViewById(R.id.button_validate));

        final ListStoresActivity activity = Robolectric.buildActivity(ListStoresActivity.class,
                shadowOf(region).getNextStartedActivity()).setup().get();
        // This list and the activity are final because the anonymous Callable below reads them.
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.store_stock_recycler_view);
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // findViewHolderForAdapterPosition gives null until the row is laid out, hence the
                // null check before reading the row's views.
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
                return StandInServer.getRequests().toString().contains("stores_schedules") && row != null
                        && row.itemView.findViewById(R.id.store_stock_item_stock).getVisibility() == View.VISIBLE
                        && ((TextView) row.itemView.findViewById(R.id.list_store_item_opening)).length() > 0;
            }
        });

        // Every store of the region; the sku is in stock in Lille Centre only.
        assertEquals(10, list.getAdapter().getItemCount());
        // Only the first three rows are checked. The Lille Centre row's stock text must be in the
        // available colour, and every other row's in the grey one.
        for (int i = 0; i < 3; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            boolean lille = "Lille Centre".equals(((TextView) row.findViewById(R.id.list_store_item_name)).getText().toString());
            assertEquals(ContextCompat.getColor(activity, lille ? R.color.product_detail_available_color : R.color.text_grey_level_one),
                    ((TextView) row.findViewById(R.id.store_stock_item_stock)).getCurrentTextColor());
        }

        // A row opens on its actions; calling the store dials it.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // A row's actions stay gone until the row itself is tapped.
        assertEquals(View.GONE, row.findViewById(R.id.store_stock_item_more_actions).getVisibility());
        click(row);
        assertEquals(View.VISIBLE, row.findViewById(R.id.store_stock_item_more_actions).getVisibility());
        click(row.findViewById(R.id.store_stock_more_actions_call));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Same number the store detail test dials for store 11.
        assertEquals("tel:+33300000011", call.getDataString());
    }
}
