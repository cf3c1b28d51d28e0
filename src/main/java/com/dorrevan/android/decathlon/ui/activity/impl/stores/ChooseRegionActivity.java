/*
 * Opens the region picker as a child screen with an up arrow and a fixed title. newIntent packs a
 * product id and a SKU id into the intent, and getFragment reads them back to build
 * ChooseRegionFragment.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsFragmentActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.stores.ChooseRegionFragment;

public class ChooseRegionActivity extends AbsFragmentActivity<ChooseRegionFragment>
{
    @Override
    protected void setupUI(@Nullable final Bundle savedInstanceState, final boolean rotated)
    {
        super.setupUI(savedInstanceState, rotated);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.mystore_chooseregion_title);
    }

    @Override
    public ChooseRegionFragment getFragment()
    {
        // A missing extra reads as 0, so a launch that skips newIntent passes 0 for both ids.
        return ChooseRegionFragment.newInstance(getIntent().getLongExtra("bundle_argument_product_detail_id", 0),
                getIntent().getLongExtra("bundle_argument_product_actions_sku_id", 0));
    }

    public static Intent newIntent(final Context context, final long productid, final long skuId)
    {
        final Intent intent = new Intent(context, ChooseRegionActivity.class);
        // These keys must match the reads in getFragment; ListStoresActivity uses the same two
        // keys for the same values.
        intent.putExtra("bundle_argument_product_detail_id", productid);
        intent.putExtra("bundle_argument_product_actions_sku_id", skuId);
        return intent;
    }
}
