/*
 * Hosts a ReviewListFragment set up from intent extras. newIntent builds the intent, setupData
 * copies the extras into fields, getFragment passes the parcelable, type and model to the
 * fragment, and setupUI shows the title and up arrow. The two newIntent overloads differ only in
 * whether a parcelable of items is included.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.dorrevan.android.decathlon.ui.activity.AbsFragmentActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.ReviewListFragment;

public class ListReviewsActivity extends AbsFragmentActivity<ReviewListFragment>
{
    protected String mTitle;
    protected int mType;
    protected int mModel;
    protected Parcelable mParcelable;

    public static Intent newIntent(Context context, Parcelable parcelable, String title, int type, int model)
    {
        Intent intent = new Intent(context, ListReviewsActivity.class);
        intent.putExtra("bundle_argument_reviews_parcelable_items", parcelable);
        intent.putExtra("bundle_argument_generic_title", title);
        intent.putExtra("bundle_argument_reviews_type", type);
        intent.putExtra("bundle_argument_reviews_model", model);
        return intent;
    }

    /**
     * No parcelable extra is added here, so setupData stores null in mParcelable and the fragment
     * receives null.
     */
    public static Intent newIntent(Context context, String title, int type, int model)
    {
        Intent intent = new Intent(context, ListReviewsActivity.class);
        intent.putExtra("bundle_argument_generic_title", title);
        intent.putExtra("bundle_argument_reviews_type", type);
        intent.putExtra("bundle_argument_reviews_model", model);
        return intent;
    }

    @Override
    protected void setupData()
    {
        super.setupData();

        mParcelable = getIntent().getParcelableExtra("bundle_argument_reviews_parcelable_items");
        mTitle = getIntent().getStringExtra("bundle_argument_generic_title");
        // A missing type or model reads as 0.
        mType = getIntent().getIntExtra("bundle_argument_reviews_type", 0);
        mModel = getIntent().getIntExtra("bundle_argument_reviews_model", 0);

    }

    @Override
    public ReviewListFragment getFragment()
    {
        // Relies on setupData having filled the fields first; called before that, it would pass
        // null and zeros.
        return ReviewListFragment.newInstance(mParcelable, mType, mModel);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isFirstInstance)
    {
        super.setupUI(savedInstanceState, isFirstInstance);

        ActionBar actionBar = getSupportActionBar();

        // The up arrow and title are applied only when a non-empty title was given; otherwise the
        // action bar is left as the parent set it up.
        if (actionBar != null &&
                !TextUtils.isEmpty(mTitle))
        {
            actionBar.setDisplayHomeAsUpEnabled(true);

            setTitle(mTitle);
        }
    }
}
