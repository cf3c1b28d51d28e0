/*
 * Shows one store's details from a store id carried in the intent, with the toolbar hidden.
 * newIntent also records whether the screen was opened from a deep link. onBackPressed reads that
 * flag after closing the screen to decide whether to open MainActivity.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrevan.android.decathlon.ui.activity.AbsFragmentActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.stores.StoreDetailFragment;
import com.dorrevan.android.decathlon.utils.DeepLinkUtils;

public class StoreDetailActivity extends AbsFragmentActivity<StoreDetailFragment>
{
	protected long mStoreId;

	@Override
	protected void setupData()
	{
		super.setupData();
		// Without the extra the id is 0, and StoreDetailFragment is built with 0.
		mStoreId = getIntent().getLongExtra("arg.store.id", 0);
	}

	@Override
	protected void setupUI(@Nullable final Bundle savedInstanceState, final boolean rotated)
	{
		super.setupUI(savedInstanceState, rotated);
		mToolbar.setVisibility(View.GONE);
	}

	@Override
	public StoreDetailFragment getFragment()
	{
		return StoreDetailFragment.newInstance(mStoreId);
	}

	public static Intent newIntent(Context context, long storeId, boolean fromdeeplink)
	{
		final Intent intent = new Intent(context, StoreDetailActivity.class);
		intent.putExtra("arg.store.id", storeId);
		intent.putExtra("fromDeeplink", fromdeeplink);
		return intent;
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        // A missing flag reads as false, so a plain launch just goes back. For a deep-link launch,
        // MainActivity is started and the deep-link key is reset through DeepLinkUtils.
        if (intent != null && intent.getBooleanExtra("fromDeeplink", false) == true) {
            startActivity(MainActivity.newIntent(this));
            DeepLinkUtils.resetFrabricKeyForDeepLink();
        }
    }
}
