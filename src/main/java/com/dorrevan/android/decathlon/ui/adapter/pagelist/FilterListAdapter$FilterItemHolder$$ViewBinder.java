/*
 * Binds the three views of a filter group row into a FilterListAdapter.FilterItemHolder. bind
 * looks up each required view by id in the source, failing with the quoted field name when one is
 * absent. It casts each view into the holder's label, icon or sort image field, and unbind sets
 * all three back to null.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class FilterListAdapter$FilterItemHolder$$ViewBinder<T extends FilterListAdapter.FilterItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_pagelist_filter_name, "field 'filterName'");
    target.filterName = finder.castView(view, R.id.list_pagelist_filter_name, "field 'filterName'");
    view = finder.findRequiredView(source, R.id.list_pagelist_filter_icon, "field 'filterIcon'");
    target.filterIcon = finder.castView(view, R.id.list_pagelist_filter_icon, "field 'filterIcon'");
    view = finder.findRequiredView(source, R.id.list_pagelist_image_sort, "field 'filterSortImage'");
    target.filterSortImage = finder.castView(view, R.id.list_pagelist_image_sort, "field 'filterSortImage'");
  }

  /**
   * After unbind the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.filterName = null;
    target.filterIcon = null;
    target.filterSortImage = null;
  }
}
