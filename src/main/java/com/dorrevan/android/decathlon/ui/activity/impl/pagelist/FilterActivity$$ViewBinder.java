/*
 * Binds the filter screen's button bar and its shadow onto the activity after the toolbar base
 * binder, and attaches debouncing click listeners that call the activity's clear and apply
 * handlers. The two buttons are looked up only to attach listeners, so unbind clears just the two
 * stored fields.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class FilterActivity$$ViewBinder<T extends FilterActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.activity_filter_buttons, "field 'filterActionButtons'");
    target.filterActionButtons = finder.castView(view, R.id.activity_filter_buttons, "field 'filterActionButtons'");
    view = finder.findRequiredView(source, R.id.filter_buttons_shadow, "field 'filterActionButtonsShadow'");
    // The shadow is kept as a plain View, so no cast is needed.
    target.filterActionButtonsShadow = view;
    // The button is required even though no field keeps it; binding fails when the layout lacks
    // it.
    view = finder.findRequiredView(source, R.id.activity_filter_clear_button, "method 'onButtonClearClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onButtonClearClick();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_filter_apply_button, "method 'onButtonApplyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onButtonApplyClick();
        }
      });

  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are cleared. The listeners stay attached to their views.
    target.filterActionButtons = null;
    target.filterActionButtonsShadow = null;

  }
}
