package com.dorrevan.android.decathlon.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.search.AutocompleteActivity;
import com.dorrevan.android.decathlon.utils.AnimationUtils;

/**
 * Base activity class with toolbar
 */
public abstract class AbsToolbarActivity extends AbsActivity {

    @Bind(R.id.toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.toolbar_title)
    protected TextView mTitle;

    @Bind(R.id.toolbar_title_search)
    protected TextView mSearchTextView;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setupUI(final Bundle savedInstanceState, final boolean isCreating) {
        super.setupUI(savedInstanceState, isCreating);

        // This binds only when the fields are still unset. ButterKnife.bind(this) binds the fields
        // of the runtime class as well, including subclass views.
        if(mToolbar == null) {
            ButterKnife.bind(this);
        }

        // Attach the action bar to handle the basic features (options menu, home button, etc.)
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        } else {
            // Fails fast, because subclasses call getSupportActionBar after this and expect the
            // toolbar to be attached.
            throw new UnsupportedOperationException("ActionBar cannot be null");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu);
        int id = getMenuResId();
        // A value of 0 means no menu, as getMenuResId documents, and inflating it would fail.
        if (id != 0) {
            getMenuInflater().inflate(id, menu);
        }
        // Returns true so the menu is displayed even when nothing was inflated.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button goes back
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Home acts as back. The item is still passed to super afterwards.
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Changes the color of the toolbar
     * @param animated should we use the animation
     */
    public void changeToolbarToColor(boolean animated) {
        if (animated) {
            // Animates from 0, which is fully transparent ARGB, to the standard blue. The
            // transparent method below reverses this.
            AnimationUtils.animateChangeColor(mToolbar, 0, ContextCompat.getColor(this, R.color.standard_blue_color));
        } else {
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.standard_blue_color));
        }
    }

    /**
     * Make the toolbar transparent
     * @param animated should we use the animation
     */
    public void changeToolbarToTranparent(boolean animated) {
        if (animated) {
            AnimationUtils.animateChangeColor(mToolbar, ContextCompat.getColor(this, R.color.standard_blue_color), 0);
        } else {
            mToolbar.setBackgroundColor(0);
        }
    }

    public void setTitle(final String title) {
        // Setting any title hides the search field that shares the toolbar.
        mSearchTextView.setVisibility(View.GONE);
        mTitle.setText(title);
    }

    @Override
    @StringRes
    public void setTitle(final int title) {
        mSearchTextView.setVisibility(View.GONE);
        mTitle.setText(title);
    }

    /**
     * @return The resource id of the menu.
     *         Return 0 if no menu.
     */
    @MenuRes
    protected int getMenuResId() {
        return 0;
    }

    @OnClick(R.id.toolbar_title_search)
    protected void OnClickSearchTitle() {
        Intent intent= new Intent(this, AutocompleteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("onSearch", true);
        intent.putExtras(bundle);
        // SINGLE_TOP reuses an AutocompleteActivity already at the top of the task instead of
        // stacking another. The "onSearch" flag then arrives through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
