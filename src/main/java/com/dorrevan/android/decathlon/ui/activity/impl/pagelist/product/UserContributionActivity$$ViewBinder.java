/*
 * Binds UserContributionActivity's view pager and tab layout after the toolbar bindings, and nulls
 * both on unbind.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class UserContributionActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivity> extends com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both views are required; a layout lacking either id makes findRequiredView throw.
    view = finder.findRequiredView(source, R.id.tabs_view_pager_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.tabs_view_pager_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabs_view_pager_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs_view_pager_tab_layout, "field 'mTabLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
