/*
 * Hosts a new InfosFragment under a toolbar that shows the up arrow and the informations title.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsFragmentActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.InfosFragment;

/**
 * Infos activity
 *
 */
public class InfosActivity extends AbsFragmentActivity<InfosFragment> {

    /**
     * Intent Builder
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, InfosActivity.class);
    }


    @Override
    protected void setupUI(Bundle savedInstanceState, boolean restored)
    {
        super.setupUI(savedInstanceState, restored);

        ActionBar actionBar = getSupportActionBar();
        // When there is no action bar, neither the up arrow nor the title is set.
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            setTitle(R.string.generic_informations);
        }
    }

    @Override
    public InfosFragment getFragment() {
        // Returns a new fragment instance on every call.
        return new InfosFragment();
    }

}
