/*
 * Binds the three views of a filter detail row into a FilterDetailAdapter.FilterItemHolder. bind
 * finds each required view by id in the source and casts it into the matching holder field, and
 * unbind clears those fields again.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class FilterDetailAdapter$FilterItemHolder$$ViewBinder<T extends FilterDetailAdapter.FilterItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into the error the finder raises when this id is missing from the
    // row layout.
    view = finder.findRequiredView(source, R.id.list_pagelist_filterdetail_name, "field 'filterName'");
    target.filterName = finder.castView(view, R.id.list_pagelist_filterdetail_name, "field 'filterName'");
    view = finder.findRequiredView(source, R.id.list_pagelist_filterdetail_itemcount, "field 'filterCount'");
    target.filterCount = finder.castView(view, R.id.list_pagelist_filterdetail_itemcount, "field 'filterCount'");
    view = finder.findRequiredView(source, R.id.list_pagelist_filterdetail_ic, "field 'iconCheck'");
    target.iconCheck = finder.castView(view, R.id.list_pagelist_filterdetail_ic, "field 'iconCheck'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.filterName = null;
    target.filterCount = null;
    target.iconCheck = null;
  }
}
