/*
 * Binds StoreHolder's three text fields to the views of a store row and makes a tap on the
 * distance view call startMaps. bind looks up each id with findRequiredView, which fails with the
 * quoted description when a view is missing, and casts the view to the field's type; unbind nulls
 * the fields again.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class StoreHolder$$ViewBinder<T extends StoreHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_store_item_name, "field 'mNameOfStore'");
    target.mNameOfStore = finder.castView(view, R.id.list_store_item_name, "field 'mNameOfStore'");
    view = finder.findRequiredView(source, R.id.list_store_item_opening, "field 'mOpenClose'");
    target.mOpenClose = finder.castView(view, R.id.list_store_item_opening, "field 'mOpenClose'");
    view = finder.findRequiredView(source, R.id.list_store_item_distance_to_me, "field 'mDistanceToMe' and method 'startMaps'");
    target.mDistanceToMe = finder.castView(view, R.id.list_store_item_distance_to_me, "field 'mDistanceToMe'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // current one, so a quick double tap calls startMaps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startMaps();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mNameOfStore = null;
    target.mOpenClose = null;
    target.mDistanceToMe = null;
  }
}
