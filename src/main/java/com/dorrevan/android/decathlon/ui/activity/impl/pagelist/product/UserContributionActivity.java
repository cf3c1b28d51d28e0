/*
 * Shows a product's reviews and picshares as tabs over a view pager, with each tab switched on or
 * off by stored config. setupData reads the product, the picshare list and the starting tab from
 * the intent. setupUI counts the enabled tabs, attaches the pager adapter and adds one custom tab
 * view per enabled kind, in the same order: reviews, then picshares. The pager and tab layout
 * track each other through a page-change listener on one side and a tab-selected listener on the
 * other.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShareList;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.network.request.ReviewsRequest;
import com.dorrevan.android.decathlon.template.PlaceHolderFragment;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.PicShareFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.ReviewListFragment;
import com.dorrevan.android.decathlon.ui.holder.UserContributionHelper;

/**
 * Activity for displaying tabs containing picshares and reviews of a product.
 */
public class UserContributionActivity extends AbsToolbarActivity {

    @Bind(R.id.tabs_view_pager_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.tabs_view_pager_tab_layout)
    TabLayout mTabLayout;

    /**
     * Read from the intent in setupData; either value may be null, and getItem and setupUI check
     * for that before using it.
     */
    Product mProduct;
    private PicShareList mPicShareList;

    /**
     * Index of the tab to open first, read from the intent with 0 as the default.
     */
    private int mPosition;

    /**
     * Number of enabled tabs, from 0 to 2, used as the adapter's page count; it must be set before
     * the adapter is attached in setupUI.
     */
    int nbTabs;

    public class UserContributionPagerAdapter extends FragmentStatePagerAdapter {

        public UserContributionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reviews at 0, picshares next (at 0 when reviews are off, as the tabs and the callers
            // count). Any other case, including missing picshare or product data, gets a
            // placeholder page.
            if (ConfigQuery.isReviewEnabled(mRealm) && position == 0
                    && mProduct != null
                    && mProduct.getInfoProduit() != null) {
                // Reviews are requested for the product type, using the model number narrowed to
                // an int.
                return ReviewListFragment.newInstance(mProduct,
                        ReviewsRequest.TYPE_PRODUCT,
                        mProduct.getInfoProduit()
                                .getMODEL().intValue());
            } else if (ConfigQuery.isPicshareEnabled(mRealm)
                    && position == (ConfigQuery.isReviewEnabled(mRealm) ? 1 : 0)
                    && mPicShareList != null
                    && mProduct != null
                    && mProduct.getInfoProduit() != null) {
                return PicShareFragment.newInstance(mProduct.getInfoProduit().getMODEL().intValue(), mPicShareList);
            } else {
                // Returning a placeholder keeps the page count at nbTabs even when data is
                // missing.
                return PlaceHolderFragment.newInstance(1);
            }
        }

        @Override
        public int getCount() {
            // Must agree with the tabs added in setupUI, which use the same two config checks in
            // the same order.
            return nbTabs;
        }
    }

    public static void launchActivity(Context context,
                                      Product pageProduct,
                                      PicShareList picShareList,
                                      int position) {
        // The product goes in as a parcelable and the picshare list as a serializable, matching
        // how setupData reads them back.
        Intent intent = new Intent(context, UserContributionActivity.class);
        intent.putExtra("bundle_argument_product_user_contribution_product", pageProduct);
        intent.putExtra("bundle_argument_product_user_contribution_picshare", picShareList);
        intent.putExtra("bundle_argument_product_user_contribution_tab_position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_tabs_view_pager;
    }

    @Override
    protected void setupUI(final Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        setTitle(R.string.product_whatotherssay_title);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //get active tabs
        nbTabs = (ConfigQuery.isReviewEnabled(mRealm) ? 1 : 0)
                + (ConfigQuery.isPicshareEnabled(mRealm) ? 1 : 0);

        UserContributionPagerAdapter adapter =
                new UserContributionPagerAdapter(getSupportFragmentManager());

        // nbTabs is computed just above because the pager asks the adapter for its count once the
        // adapter is attached.
        mViewPager.setAdapter(adapter);

        TabLayout.Tab tab;
        View tabView;
        LayoutInflater inflater = LayoutInflater.from(this);

        if (ConfigQuery.isReviewEnabled(mRealm)) {
            tab = mTabLayout.newTab();
            // Each tab gets its own inflated button view; with no product, the review button is
            // left without a rating.
            tabView = inflater.inflate(R.layout.layout_user_contribution_button, null);
            tab.setCustomView(tabView);

            if (mProduct != null) {
                UserContributionHelper.initReviewButton(this, tabView, mProduct.getRating());
            }

            mTabLayout.addTab(tab);
        }

        if (ConfigQuery.isPicshareEnabled(mRealm)) {
            tab = mTabLayout.newTab();
            tabView = inflater.inflate(R.layout.layout_user_contribution_button, null);
            tab.setCustomView(tabView);

            // Without a picshare list the tab is still added, but its count is not filled in and
            // its page shows the placeholder.
            if (mPicShareList != null) {
                UserContributionHelper.initPicShareButton(this, tabView, mPicShareList.getNumber());
            }

            mTabLayout.addTab(tab);
        }

        // With at most two pages, an off-screen limit of 1 keeps both pages alive once they have
        // been shown.
        mViewPager.setOffscreenPageLimit(1);
        // Swipes update the selected tab through this listener; the tab listener below does the
        // reverse.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                mTabLayout));
        // Opens the requested tab, and the page-change listener above moves the tab indicator to
        // match.
        mViewPager.setCurrentItem(mPosition);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                @Override
                                                public void onTabSelected(TabLayout.Tab tab) {
                                                    mViewPager.setCurrentItem(tab.getPosition());
                                                }

                                                @Override
                                                public void onTabUnselected(TabLayout.Tab tab) {

                                                }

                                                @Override
                                                public void onTabReselected(TabLayout.Tab tab) {
                                                    // Reselecting a tab also moves the pager back to
                                                    // that tab's page.
                                                    mViewPager.setCurrentItem(tab.getPosition());
                                                }
                                            }
        );
    }

    @Override
    protected void setupData() {
        super.setupData();

        // Missing extras leave these values null, or 0 for the position. setupUI reads mProduct,
        // mPicShareList and mPosition, so this must run before it.
        mProduct = getIntent().getParcelableExtra("bundle_argument_product_user_contribution_product");
        mPicShareList = (PicShareList) getIntent().getSerializableExtra("bundle_argument_product_user_contribution_picshare");

        mPosition = getIntent().getIntExtra("bundle_argument_product_user_contribution_tab_position", 0);
    }
}
