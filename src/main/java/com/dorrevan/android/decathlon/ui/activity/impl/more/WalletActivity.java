/*
 * Shows up to three wallet sections as tabs over a ViewPager: payment cards, vouchers and gift
 * cards, each present only when its ConfigQuery flag is set. newIntent stores the requested
 * WALLET_TAB as an extra, and setupData reads it back. setupUI counts the enabled sections into
 * mNbTabs, sets WalletPagerAdapter, adds one custom TextView tab per section in a fixed order, and
 * converts the requested tab into a position. The tab listener and TabLayoutOnPageChangeListener
 * keep tabs and pages in step both ways. WalletPagerAdapter re-reads the flags to map each
 * position to a fragment in that same order.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.wallet.GiftCardsFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.wallet.PaymentCardsFragment;
import com.dorrevan.android.decathlon.ui.fragment.impl.more.wallet.VouchersFragment;
import com.dorrevan.android.decathlon.utils.StringUtils;

public class WalletActivity extends AbsToolbarActivity {

    public enum WALLET_TAB {
        PAYMENT_CARD,
        VOUCHERS,
        GIFTCARDS
    }

    /**
     * Set from the intent extra in setupData. If the extra is missing it stays null, and the
     * switch in setupUI throws a NullPointerException.
     */
    private WALLET_TAB mTabToDisplay;

    @Bind(R.id.wallet_tabs_view_pager_tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.wallet_tabs_view_pager_viewpager)
    ViewPager mViewPager;

    private int mNbTabs;

    public static Intent newIntent(Context context, WALLET_TAB tab) {
        Intent intent = new Intent(context, WalletActivity.class);
        // This key must match the one read in setupData.
        intent.putExtra("bundle_argument_product_user_contribution_tab_position", tab);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean isRecreated) {
        super.setupUI(savedInstanceState, isRecreated);

        setTitle(R.string.mydecathlon_account_wallet_label);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        boolean mShouldDisplayPayment = ConfigQuery.shouldDisplayWalletPaymentCard(mRealm);
        boolean mShouldDisplayVouchers = ConfigQuery.shouldDisplayWalletVouchers(mRealm);
        boolean mShouldDisplayGiftcards = ConfigQuery.shouldDisplayWalletGiftCard(mRealm);

        // mNbTabs ranges from 0 to 3. For example, payment off with vouchers and gift cards on
        // gives 0 + 1 + 1 = 2.
        mNbTabs = (mShouldDisplayPayment ? 1 : 0) + (mShouldDisplayVouchers ? 1 : 0) + (mShouldDisplayGiftcards ? 1 : 0);

        // mNbTabs is computed above because the adapter's getCount returns it as soon as the pager
        // asks.
        WalletPagerAdapter adapter = new WalletPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);

        TabLayout.OnTabSelectedListener listener =new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    TextView textView = (TextView)tab.getCustomView();
                    if (textView!=null) { textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.standard_blue_color));}
                    mViewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    TextView textView = ((TextView)tab.getCustomView());
                    if (textView!=null) { textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_grey_level_one));}
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
        };
        // The listener is installed before any tab is added. TabLayout selects the first tab
        // added, so that tab gets the blue selected colour and page 0 through onTabSelected.
        mTabLayout.setOnTabSelectedListener(listener);


        // These three blocks add tabs in payment, vouchers, gift cards order. getItem and the
        // position switch below assume this exact order.
        if (mShouldDisplayPayment) {
            TabLayout.Tab paymentCardTab = mTabLayout.newTab();
            TextView paymentCard = new TextView(getApplicationContext());
            StringUtils.setTextAppearance(paymentCard, getApplicationContext(), R.style.WalletTabStyle);
            paymentCard.setText(getApplicationContext().getString(R.string.more_wallet_payment_cards_title));
            paymentCard.setGravity(Gravity.CENTER);
            paymentCardTab.setCustomView(paymentCard);
            mTabLayout.addTab(paymentCardTab);
        }

        if (mShouldDisplayVouchers) {
            TabLayout.Tab vouchersTab = mTabLayout.newTab();
            TextView vouchers = new TextView(getApplicationContext());
            StringUtils.setTextAppearance(vouchers, getApplicationContext(), R.style.WalletTabStyle);
            vouchers.setText(getApplicationContext().getString(R.string.more_home_evouchers_title));
            vouchers.setGravity(Gravity.CENTER);
            vouchersTab.setCustomView(vouchers);
            mTabLayout.addTab(vouchersTab);
        }

        if (mShouldDisplayGiftcards) {
            TabLayout.Tab giftCardTab = mTabLayout.newTab();
            TextView giftCard = new TextView(getApplicationContext());
            StringUtils.setTextAppearance(giftCard, getApplicationContext(), R.style.WalletTabStyle);
            giftCard.setText(getApplicationContext().getString(R.string.generic_giftcard));
            giftCard.setGravity(Gravity.CENTER);
            giftCardTab.setCustomView(giftCard);
            mTabLayout.addTab(giftCardTab);
        }

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        int position = 0;

        // Tab index = number of displayed tabs preceding the requested one
        switch (mTabToDisplay) {
            // Cases fall through on purpose. GIFTCARDS adds one if vouchers are shown, then one
            // more if payment is shown. With all three enabled that gives 2, and with payment off
            // it gives 1. VOUCHERS counts only payment, and PAYMENT_CARD stays at 0.
            case GIFTCARDS:
                if (mShouldDisplayVouchers) {
                    position++;
                }
            case VOUCHERS:
                if (mShouldDisplayPayment) {
                    position++;
                }
                break;
            case PAYMENT_CARD:
            default:
                break;
        }
        mViewPager.setCurrentItem(position);
        // With no enabled tabs there is nothing to select. getTabAt returns null for a position
        // past the last tab, for instance VOUCHERS requested while only payment is shown, and the
        // null check covers that.
        if (mTabLayout.getTabCount() > 0) {
            TabLayout.Tab selectedTab = mTabLayout.getTabAt(position);
            if (selectedTab != null) {
                selectedTab.select();
            }
        }
    }

    @Override
    protected void setupData() {
        super.setupData();

        Bundle bundle = getIntent().getExtras();
        mTabToDisplay = (WALLET_TAB) bundle.get("bundle_argument_product_user_contribution_tab_position");

    }

    public class WalletPagerAdapter extends FragmentStatePagerAdapter {

        public WalletPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 is the first enabled section, and position 1 is vouchers only when both
         * payment and vouchers are on, otherwise gift cards. Position 2 occurs only with all three
         * enabled, so it is gift cards. For example, payment off with vouchers on gives vouchers
         * at 0 and gift cards at 1. The flags are read again on each call, so pages match the tabs
         * only while the config is unchanged since setupUI.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            boolean mShouldDisplayPayment = ConfigQuery.shouldDisplayWalletPaymentCard(mRealm);
            boolean mShouldDisplayVouchers = ConfigQuery.shouldDisplayWalletVouchers(mRealm);

            switch (position) {
                case 0:
                    fragment = mShouldDisplayPayment ? PaymentCardsFragment.newInstance() : mShouldDisplayVouchers ? VouchersFragment.newInstance() : GiftCardsFragment.newInstance();
                    break;
                case 1:
                    fragment =  mShouldDisplayVouchers && mShouldDisplayPayment ? VouchersFragment.newInstance() : GiftCardsFragment.newInstance();
                    break;
                case 2:
                    fragment = GiftCardsFragment.newInstance();
                    break;
                default:
                    fragment = PaymentCardsFragment.newInstance();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // This returns the count computed in setupUI, so getItem sees only positions below it.
            return mNbTabs;
        }

    }
}
