/*
 * Binds the home screen's app bar, tab layout, pager and floating button into a MainActivity after
 * the parent cart binder has bound its own views. The floating button's clicks call startScan
 * through a debouncing listener. unbind lets the parent clear its fields first, then nulls the
 * same four fields, so the activity stops referring to the views.
 */
package com.dorrevan.android.decathlon.ui.activity.impl;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsCartActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends AbsCartActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.appbarlayout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbarlayout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.home_tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.home_tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.home_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.home_pager, "field 'mViewPager'");
    // The description names both the field and the click method, since this one view backs both.
    view = finder.findRequiredView(source, R.id.home_fab, "field 'mFab' and method 'startScan'");
    target.mFab = finder.castView(view, R.id.home_fab, "field 'mFab'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap opens
    // only one scanner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startScan();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFab = null;
  }
}
