/*
 * Home screen with up to five icon tabs built from the action-bar menu records in Realm; each tab
 * shows a fragment chosen by its menu's webview flag or param. Intent extras made by newIntent ask
 * for the catalog or a given category. setupData reads them, and setupUI builds the icons, pager
 * and tabs and then jumps to the requested tab. Tab positions are menu rank minus one, so each
 * display method looks up a param's rank with MenuQuery.findMenuPosition and selects that tab. The
 * catalog fragment is kept in one field, so the pager adapter, the catalog tab's click handler and
 * the display methods all act on the same instance.
 */
package com.dorrevan.android.decathlon.ui.activity.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.realm.Menu;
import com.github.clans.fab.FloatingActionButton;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.MigrateToNewApp;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MenuQuery;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.template.PlaceHolderFragment;
import com.dorrevan.android.decathlon.ui.activity.AbsCartActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.FidelityCardActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.scan.ProductScanActivity;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.HomeIntermediaryFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.WebViewFragmentMenu;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.FidelityCardFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.MoreFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.CatalogFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.product.MyProductsFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.stores.ChooseRegionFragment;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.AnimationUtils;

import io.realm.RealmResults;

public class MainActivity extends AbsCartActivity {

    /**
     * THEME_DARK is the only theme for which changeTabTheme sets icons and animates the
     * background.
     */
    public static final int THEME_DARK = 0;

    /**
     * Sentinel meaning no category was requested; it is compared with equals because the field
     * holds a boxed Long.
     */
    public static final Long NO_SPECIFIC_CATEGORY = (long) -1;

    /**
     * Dark icon drawable ids indexed by menu rank minus one, sized for the five-tab cap.
     */
    private int[] mDarkTabIconResId = new int[5];
    private Long mShowCategory = NO_SPECIFIC_CATEGORY;
    private int mCurrentTabTheme = THEME_DARK;
    private CatalogFragment mCatalogFragment;
    private boolean mShowCatalog;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Menu count capped at five; it is also the adapter's page count.
     */
    public int mTabsNumber;

    @Bind(R.id.appbarlayout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.home_tablayout)
    TabLayout mTabLayout;
    @Bind(R.id.home_pager)
    ViewPager mViewPager;
    @Bind(R.id.home_fab)
    FloatingActionButton mFab;
    /**
     * Menus in query order; index i gives both the fragment for page i and the analytics param for
     * tab i.
     */
    RealmResults<Menu> mMenus;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // These flags clear the existing task, so the home screen becomes the new root and nothing
        // stays stacked above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent newIntent(Context context, boolean showCatalog) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Read back in setupData; it makes setupUI select the catalog tab.
        intent.putExtra("bundle_argument_show_catalog", showCatalog);
        return intent;
    }

    public static Intent newIntent(Context context, Long categoryToDisplay) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("bundle_argument_show_category", categoryToDisplay);
        return intent;
    }

    /**
     * Opens the product scanner from the floating button.
     */
    @OnClick(R.id.home_fab)
    public void startScan() {
        startActivity(ProductScanActivity.newIntent(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupData() {
        super.setupData();
        DataSynchronizer.syncData();
        // Missing extras fall back to no catalog and NO_SPECIFIC_CATEGORY.
        mShowCatalog = getIntent().getBooleanExtra("bundle_argument_show_catalog", false);
        mShowCategory = getIntent().getLongExtra("bundle_argument_show_category",
                NO_SPECIFIC_CATEGORY);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean reused) {
        super.setupUI(savedInstanceState, reused);

        // A generic greeting is used as the title when the native catalog menu is disabled or the
        // catalog is shown as a web view.
        if (!MenuQuery.isMenuCatalogEnable(mRealm) || ConfigQuery.isWebviewCatalog(mRealm)) {
            setTitle(R.string.generic_hello);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }

        mFab.hide(false);

        mMenus = MenuQuery.findMenuActionBar(mRealm);
        // For example, seven menus give five tabs and three menus give three.
        mTabsNumber = Math.min(mMenus.size(), 5);

        for (int i = 0; i < mTabsNumber; i++) {
            Menu menu = mMenus.get(i);
            // The slot is the rank minus one, not i, so a menu of rank 2 fills slot 1 whatever the
            // query order. The drawable name is ic_<logo>_dark_selector, and getIdentifier yields
            // 0 when no such drawable exists.
            mDarkTabIconResId[menu.getRank() - 1] = getResources()
                    .getIdentifier("ic_" + menu.getLogo() + "_dark_selector",
                            "drawable", getPackageName());
        }

        // With no menus the pager gets no adapter and the tab layout is not made visible here.
        if (mTabsNumber > 0) {
            setupViewPager();
            setupTabLayout();
        }

        // This runs after the tabs exist, because the display methods select tabs by position.
        if (mShowCatalog) {
            displayCatalog();
        }

        if (!NO_SPECIFIC_CATEGORY.equals(mShowCategory)) {
            displayCategory();
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes mMenus directly, because tabs and pages share
                // positions.
                AnalyticsUtils.clickNavBarButton(mMenus.get(tab.getPosition()).getParam());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void switchInStoreMode() {
        super.switchInStoreMode();
        // isInStoreMode is set by the parent call, so the scan button appears only in store mode;
        // setupUI hides it at start without animation.
        if (isInStoreMode) {
            mFab.show(true);
        } else {
            mFab.hide(true);
        }
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void changeTabTheme(int theme) {
        // A call with the current theme does nothing. Because the field starts at THEME_DARK, a
        // first call with THEME_DARK is also a no-op.
        if (mCurrentTabTheme != theme) {
            mCurrentTabTheme = theme;
            int[] resources = new int[mTabLayout.getTabCount()];
            int blackColor = ContextCompat.getColor(this, R.color.black_overlay);

            switch (theme) {
                case THEME_DARK:
                    resources = mDarkTabIconResId;
                    // Fades the tab background from transparent to the overlay colour.
                    animateTabLayoutBackgroundColor(Color.TRANSPARENT, blackColor);
                    break;
                default:
                    break;
            }

            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        ImageView tabIcon = ButterKnife.findById(view,
                                R.id.tablayout_custom_view_icon);
                        // Index i matches the rank-minus-one filling of the icon array.
                        tabIcon.setImageResource(resources[i]);
                    }
                }
            }
        }
    }

    public void displayCatalog() {
        // A result of 0 or less is treated as no catalog tab; for example, catalog rank 3 selects
        // tab 2.
        int position = MenuQuery.findMenuPosition(mRealm, "Catalog");

        if (position > 0) {
            TabLayout.Tab tab = mTabLayout.getTabAt(position - 1 /*rank starting from 1*/);
            if (tab != null) {
                if (mCatalogFragment != null) {
                    // The catalog is reset to its top category before the switch, so the tab opens
                    // at its root.
                    mCatalogFragment.displayTopCategory();
                }
                tab.select();
            }
        }
    }

    public void displayCategory() {
        int position = MenuQuery.findMenuPosition(mRealm, "Catalog");

        if (position > 0) {
            TabLayout.Tab tab = mTabLayout.getTabAt(position - 1 /*rank starting from 1*/);

            if (tab != null) {
                // An existing catalog fragment is kept as it is; a new one is made only when none
                // exists, opening at mShowCategory.
                if (mCatalogFragment == null) {
                    mCatalogFragment = CatalogFragment.newInstance(mShowCategory);
                }

                tab.select();
            }
        }
    }

    public void displayAccount() {
        int position = MenuQuery.findMenuPosition(mRealm, "More");

        if (position > 0) {
            TabLayout.Tab tab = mTabLayout.getTabAt(position - 1 /*rank starting from 1*/);

            if (tab != null) {
                tab.select();
            }
        }
    }

    public void displayStores() {
        int position = MenuQuery.findMenuPosition(mRealm, "MyStore");

        if (position > 0) {
            TabLayout.Tab tab = mTabLayout.getTabAt(position - 1 /*rank starting from 1*/);

            if (tab != null) {
                tab.select();
            }
        }
    }

    public void displayFidelityCard() {
        int position = MenuQuery.findMenuPosition(mRealm, "Fidelity");

        if (position > 0) {
            TabLayout.Tab tab = mTabLayout.getTabAt(position - 1 /*rank starting from 1*/);

            if (tab != null) {
                tab.select();
            }
        } else {
            // With no Fidelity tab, the card opens in its own activity with the loyalty card
            // title.
            startActivity(FidelityCardActivity.newIntent(this,
                    getString(R.string.mydecathlon_loyalty_decathlon_card_title)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Passing false marks this as a fresh build rather than a reused one.
        setupUI(savedInstanceState, false);

        // The catalog fragment opens at the requested category if there is one; the adapter
        // returns this same instance for the Catalog page.
        if (!NO_SPECIFIC_CATEGORY.equals(mShowCategory)) {
            mCatalogFragment = CatalogFragment.newInstance(mShowCategory);
        } else {
            mCatalogFragment = CatalogFragment.newInstance();
        }

        // The migration dialog shows only when the new app is not installed and the config enables
        // the pop-up.
        if (!MigrateToNewApp.hasNewApp(this)
                && ConfigQuery.shouldDisplayPopUp(mRealm)) {
            MigrateToNewApp.displayDialogDownloadNewApp(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: close the drawer, else ask the current page's fragment.
        // instantiateItem returns the existing fragment for that position. Only when neither
        // consumes the press does the fallback below run.
        if (!closeDrawer() && (mSectionsPagerAdapter == null
                || !((AbsFragment) mSectionsPagerAdapter.instantiateItem(mViewPager,
                mViewPager.getCurrentItem())).handleBackPressed())) {
            // From any other tab, back scrolls to the first tab; from the first tab, the default
            // behaviour applies.
            if (mViewPager.getCurrentItem() > 0) {
                mViewPager.setCurrentItem(0, true);
            } else {
                super.onBackPressed();
            }
        }
    }

    private void setupViewPager() {
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
    }

    private void setupTabLayout() {
        mTabLayout.setVisibility(View.VISIBLE);
        // setupWithViewPager makes one tab per page, so the custom views must be set after this
        // call.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            setupTab(i);
        }

        // The first tab starts selected.
        TabLayout.Tab tab = mTabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }

    private void setupTab(final int position) {
        final View v = LayoutInflater.from(this).inflate(R.layout.tab_custom_view, mTabLayout,
                false);
        final ImageView tabIcon = ButterKnife.findById(v, R.id.tablayout_custom_view_icon);
        tabIcon.setImageResource(mDarkTabIconResId[position]);

        final TabLayout.Tab tab = mTabLayout.getTabAt(position);
        // The catalog tab's position is its rank minus one; a rank of 0 gives -1, which no
        // position matches.
        int catalogRank = MenuQuery.findMenuPosition(mRealm, "Catalog");

        // Clicking the catalog tab always brings the catalog back to its top category
        if (position == (catalogRank - 1)) {
            // This click handler on the custom view resets the catalog and then selects the tab
            // itself.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCatalogFragment != null) {
                        mCatalogFragment.displayTopCategory();
                    }
                    tab.select();
                }
            });
        }

        // getTabAt returns null for an out-of-range position, and then the view is not attached.
        if (tab != null) {
            tab.setCustomView(v);
        }
    }

    private void animateTabLayoutBackgroundColor(int colorFrom, int colorTo) {
        AnimationUtils.animateChangeColor(mTabLayout, colorFrom, colorTo);
    }

    /**
     * Creates the {@link Fragment} of each tab from the action bar menus.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called when a page must be created. A webview flag of 1 shows the menu's URL path,
            // whatever its param.
            Menu menu = mMenus.get(position);
            AbsFragment mainFragment;
            if (menu.getWebview() == 1) {
                mainFragment = WebViewFragmentMenu.newInstance(menu.getUrlPath(), false);
            } else {
                String param = menu.getParam();
                if (param.equals("Home")) {
                    mainFragment = HomeIntermediaryFragment.newInstance();
                } else if (param.equals("Catalog")) {
                    // Returns the shared instance rather than a new one, so display methods and
                    // tab clicks reach the fragment that is shown.
                    mainFragment = mCatalogFragment;
                } else if (param.equals("MyProducts")) {
                    mainFragment = MyProductsFragment.newInstance();
                } else if (param.equals("MyStore")) {
                    mainFragment = ChooseRegionFragment.newInstance();
                } else if (param.equals("More")) {
                    mainFragment = MoreFragment.newInstance();
                } else if (param.equals("Fidelity")) {
                    mainFragment = FidelityCardFragment.newInstance();
                } else {
                    // An unknown param gets a placeholder numbered from 1, e.g. position 4 gives
                    // 5.
                    mainFragment = PlaceHolderFragment.newInstance(position + 1);
                }
            }

            return mainFragment;
        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no fragment states with the pager.
            return null;
        }

        @Override
        public int getCount() {
            // Must equal the tab count, since the tabs are created from the pages.
            return mTabsNumber;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because each tab shows a custom icon view.
            return null;
        }
    }

    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    }
}
