/*
 * Shows a product's user benefits and features as two swipeable tabs. setupUI creates the two tabs
 * and links them to the pager in both directions. Each onResume reads mId via Dart.inject, fetches
 * the product page for that id on an IO thread, and on the main thread installs a
 * UserBenefitsPagerAdapter built from the response. The adapter always reports two pages. It
 * builds each page on demand as a scrolling column of ProductAdvantageItemView rows, and errors
 * are only logged.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.pojo.product.BenefsUtilisateur;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Functionalities;
import com.torrodex.decathlonservices.data.osmose.pojo.product.InfoConseilTechno;
import com.torrodex.decathlonservices.data.osmose.pojo.product.InfoProduit;
import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.request.osmose.impl.product.PageProductRequest;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.view.ProductAdvantageItemView;
import com.dorrevan.android.decathlon.utils.LogUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Display {@link UserBenefitsPagerAdapter}
 */
public class UserBenefitsActivity extends AbsToolbarActivity {

    @Bind(R.id.tabs_view_pager_tab_layout)
    TabLayout mTabLayout;

    @Bind(R.id.tabs_view_pager_viewpager)
    ViewPager mViewPager;

    /**
     * Set by Dart.inject in onResume from the extra written by newIntent; it is 0 before that.
     */
    @InjectExtra("bundle_argument_product_detail_id")
    long mId;

    public static Intent newIntent(Context context, long productId) {
        Intent intent = new Intent(context, UserBenefitsActivity.class);
        intent.putExtra("bundle_argument_product_detail_id", productId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tabs_view_pager;
    }

    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.myproducts_action_user_benefits);

        // Injection must come before the request below is built, since the request reads mId.
        Dart.inject(this);

        // Work runs on an IO thread and the result is observed on the main thread, because setting
        // the pager adapter touches views.
        mSubscriptions.add(new PageProductRequest(ConfigQuery.findEnvId(mRealm), mId).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageProduct>() {
                    @Override
                    public void call(PageProduct pageProduct) {
                            // Each delivered response installs a new adapter, so the pages are
                            // rebuilt from the latest product data.
                            mViewPager.setAdapter(new UserBenefitsPagerAdapter(pageProduct));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error is logged, and the pager keeps its previous
                        // adapter, or none.
                        LogUtils.e(UserBenefitsActivity.class.getSimpleName(), throwable.getMessage(), throwable);
                    }
                }));
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        // Tab order must match the adapter's page positions: tab 0 shows advantages (benefits) and
        // tab 1 shows features.
        TabLayout.Tab advantagesTab = mTabLayout.newTab();
        advantagesTab.setText(R.string.productdetail_advantages_title);

        TabLayout.Tab featuresTab = mTabLayout.newTab();
        featuresTab.setText(R.string.productdetail_features_title);

        // The tab strip takes the full width, with its height wrapping its content.
        mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTabLayout.addTab(advantagesTab);
        mTabLayout.addTab(featuresTab);

        // Swiping the pager updates which tab is selected.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        // Selecting a tab moves the pager to the page with the same index, completing the two-way
        // link.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                // Reselecting also jumps to the tab's page, so the pager returns there if it
                // drifted.
                mViewPager.setCurrentItem(tab.getPosition());
            }
        });

    }

    /**
     * PagerAdapter for Benefits and Features.
     */
    private class UserBenefitsPagerAdapter extends PagerAdapter {

        /**
         * Response data that every page is built from; it is set once per adapter.
         */
        private PageProduct mPageProduct;

        public UserBenefitsPagerAdapter(PageProduct pageProduct) {
            mPageProduct = pageProduct;
        }

        @Override
        public int getCount() {
            // The fixed count of 2 matches the two tabs added in setupUI.
            return 2;
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // Works because instantiateItem returns the page's ScrollView itself as the key
            // object.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {

            final ScrollView scrollView = new ScrollView(UserBenefitsActivity.this);
            final LinearLayout layout = new LinearLayout(UserBenefitsActivity.this);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Both pages read from the same product info section of the response.
            InfoProduit infosProduit = mPageProduct.getData().getInfoProduit();

            // This pixel size is used as left and right padding on every row.
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_16);

            switch (position) {
                case 0:
                    List<BenefsUtilisateur> benefices = infosProduit.getBenefsUtilisateur();
                    // Each benefit in the list becomes one row; an empty list leaves the page
                    // blank.
                    final int beneficeSize = benefices.size();
                    // The media base URL is passed with each benefit to bindWithData.
                    final String imageBaseUrl = ConfigQuery.findMediaUrl(mRealm);


                    for(int i = 0 ; i < beneficeSize; i++){
                        ProductAdvantageItemView productAdvantage = new ProductAdvantageItemView(UserBenefitsActivity.this);
                        productAdvantage.bindWithData(benefices.get(i), imageBaseUrl);
                        productAdvantage.setPadding(margin, 0, margin, 0);
                        layout.addView(productAdvantage);
                    }
                    break;
                case 1:
                    final List<Functionalities> functionalities = infosProduit.getFunctionalities();
                    final List<InfoConseilTechno> infoConseilTechnos = infosProduit.getInfoConseilTechno();

                    // functionalities first, then the technical advice entries
                    int functionnalitiesSize = functionalities.size();
                    // For example, 3 functionalities and 2 advice entries give 5 rows: indexes 0
                    // to 2 bind functionalities, and indexes 3 and 4 bind advice entries 0 and 1.
                    int featuresSize = functionalities.size() + infoConseilTechnos.size();

                    for(int i = 0 ; i < featuresSize; i++){
                        ProductAdvantageItemView productAdvantage = new ProductAdvantageItemView(UserBenefitsActivity.this);
                        if(i < functionnalitiesSize){
                            productAdvantage.bindWithData(functionalities.get(i));
                        }else{
                            // Subtracting the functionality count shifts the index into the advice
                            // list.
                            productAdvantage.bindWithData(infoConseilTechnos.get(i-functionnalitiesSize));
                        }
                        productAdvantage.setPadding(margin, 0, margin, 0);
                        layout.addView(productAdvantage);
                    }
                    break;
            }
            // Wrapping the column in a ScrollView lets long lists scroll within the page.
            scrollView.addView(layout);

            // The page must be attached to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(scrollView);
            return scrollView;
        }

        @Override
        public void destroyItem(final ViewGroup collection, final int position, final Object view) {
            // Removes the page built by instantiateItem, so a page is rebuilt when it comes back
            // into range.
            collection.removeView((View) view);
        }
    }
}
