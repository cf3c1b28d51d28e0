/*
 * Lists stores, either as a plain list or with stock for one product. newIntent stores a region, a
 * product id and a SKU id as extras, and setupData copies them into fields. setupUI and
 * getFragment read those fields, so both rely on setupData having run first. A product id above 0
 * selects the stock list and its title; otherwise the region decides between a select-shop title
 * and a transparent, untitled toolbar.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsFragmentActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.stores.ListStoreFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.stores.ListStoreStockFragment;

public class ListStoresActivity extends AbsFragmentActivity
{
    /**
     * Null when no region was passed; either fragment receives it as given.
     */
    protected String mRegion;
    protected long mProductId;
    protected long mSkuId;

    @Override
    protected void setupData()
    {
        super.setupData();
        mRegion = getIntent().getStringExtra("bundle_argument_use_location");
        // A missing id defaults to 0, which the checks below treat as no product.
        mProductId = getIntent().getLongExtra("bundle_argument_product_detail_id", 0);
        mSkuId = getIntent().getLongExtra("bundle_argument_product_actions_sku_id", 0);
    }

    @Override
    protected void setupUI(@Nullable final Bundle savedInstanceState, final boolean rotated)
    {
        super.setupUI(savedInstanceState, rotated);

        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The product id wins over the region: newIntent(ctx, "r", 5, 0) still shows the
            // stock-check title.
            if (mProductId > 0)
            {
                setTitle(getString(R.string.productdetail_stockstore_check_button));
            }
            else if (null != mRegion)
            {
                setTitle(getString(R.string.mystore_selectshop_title).trim());
            }
            else
            {
                // Reached with no product and a null region, e.g. newIntent(ctx, null, 0, 0). None
                // of this block runs when the action bar is null.
                changeToolbarToTranparent(false);
                setTitle(null);
            }
        }
    }

    @Override
    public Fragment getFragment()
    {
        // This is the same test as in setupUI, so the fragment and the title match. The SKU id
        // goes only to the stock fragment.
        return mProductId > 0 ? ListStoreStockFragment.newInstance(mProductId, mSkuId, mRegion) : ListStoreFragment.newInstance(mRegion);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ListStoreFragment asks for the location permission through this activity, so the answer is handed on to it.
        getSupportFragmentManager().findFragmentById(R.id.fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static Intent newIntent(final Context context, final String region, final long productId, final long skuId)
    {
        final Intent intent = new Intent(context, ListStoresActivity.class);
        intent.putExtra("bundle_argument_use_location", region);
        intent.putExtra("bundle_argument_product_detail_id", productId);
        intent.putExtra("bundle_argument_product_actions_sku_id", skuId);
        return intent;
    }
}
