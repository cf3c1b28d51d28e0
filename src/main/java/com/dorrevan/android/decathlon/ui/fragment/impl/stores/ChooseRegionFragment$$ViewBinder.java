/*
 * Binds ChooseRegionFragment's wheel picker, country name and flag fields to views found by id in
 * the given source. It also wires debounced clicks: the country name to changeRegion, the validate
 * button to validateRegion and the around-me button to storesAroundMe with the clicked view.
 * findRequiredView fails when a view is missing and uses the quoted descriptions in its message.
 * unbind clears the three fields but leaves the click listeners on the views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.WheelPickerView;

public class ChooseRegionFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.stores.ChooseRegionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wheel_picker, "field 'mWheelPicker'");
    target.mWheelPicker = (WheelPickerView) finder.castView(view, R.id.wheel_picker, "field 'mWheelPicker'");
    view = finder.findRequiredView(source, R.id.choose_your_region_country, "field 'mCountryName' and method 'changeRegion'");
    target.mCountryName = (TextView) finder.castView(view, R.id.choose_your_region_country, "field 'mCountryName'");
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so one tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeRegion();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_your_region_country_flag, "field 'mCountryFlag'");
    target.mCountryFlag = (ImageView) finder.castView(view, R.id.choose_your_region_country_flag, "field 'mCountryFlag'");
    view = finder.findRequiredView(source, R.id.button_validate, "method 'validateRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.validateRegion();
      }
    });
    view = finder.findRequiredView(source, R.id.button_around_me, "method 'storesAroundMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.storesAroundMe(p0);
      }
    });
  }

  @Override public void unbind(final T target) {
    target.mWheelPicker = null;
    target.mCountryName = null;
    target.mCountryFlag = null;
  }
}
