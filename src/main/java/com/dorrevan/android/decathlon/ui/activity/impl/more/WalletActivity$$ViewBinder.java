/*
 * Binds WalletActivity's tab layout and view pager fields by resource id after the parent binder
 * has run, and unbind sets both back to null. findRequiredView fails and names the quoted field
 * when the layout lacks either id, so a layout change that drops one breaks binding.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class WalletActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.more.WalletActivity> extends AbsToolbarActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so inherited fields are bound before these two.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.wallet_tabs_view_pager_tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.wallet_tabs_view_pager_tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.wallet_tabs_view_pager_viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.wallet_tabs_view_pager_viewpager, "field 'mViewPager'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
