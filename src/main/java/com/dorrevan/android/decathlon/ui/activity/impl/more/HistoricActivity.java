/*
 * Shows the history fragment in a fixed container, with a menu action that deletes the history.
 * setupData creates a fragment when none is held. setupUI either adopts a HistoricFragment already
 * in the container, as after recreation, or adds the held one, so the container never receives a
 * second copy. The delete action goes to whichever fragment mHistoricFragment references at that
 * point.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.HistoricFragment;

public class HistoricActivity extends AbsToolbarActivity {

    HistoricFragment mHistoricFragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, HistoricActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_historic;
    }

    @Override
    protected void setupData()
    {
        super.setupData();
        if (mHistoricFragment == null) {
            mHistoricFragment = new HistoricFragment();
        }
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean restored) {
        super.setupUI(savedInstanceState, restored);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.generic_history);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reusing the fragment the manager already holds avoids stacking a duplicate and keeps
        // mHistoricFragment pointing at the visible fragment.
        if (fragmentManager.findFragmentById(R.id.activity_historic_fragment) instanceof HistoricFragment) {
            mHistoricFragment = (HistoricFragment) fragmentManager.findFragmentById(R.id.activity_historic_fragment);
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds the instance that setupData created.
        fragmentTransaction.add(R.id.activity_historic_fragment, mHistoricFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_historic, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The delete action is consumed here; any other item, such as home, goes to the base
            // class.
            case R.id.menu_history :
                mHistoricFragment.deleteHistory();
                return true;
            default :
                return super.onOptionsItemSelected(item);
        }
    }
}
