/*
 * Runs the parent's bindings, then finds the view pager and tab layout by id and stores them on
 * the activity. unbind clears both after the parent's unbind.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class UserBenefitsActivity$$ViewBinder<T extends UserBenefitsActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings come first; this class adds only the two fields the subclass declares.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tabs_view_pager_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.tabs_view_pager_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabs_view_pager_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs_view_pager_tab_layout, "field 'mTabLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Both references are cleared so the views can be released while the activity object remains.
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
