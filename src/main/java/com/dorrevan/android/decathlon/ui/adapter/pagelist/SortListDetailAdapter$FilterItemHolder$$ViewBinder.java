/*
 * bind looks up the filter name text and the check icon by id in the source, casts each to its
 * field's type and stores it on the holder; unbind nulls both fields.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class SortListDetailAdapter$FilterItemHolder$$ViewBinder<T extends SortListDetailAdapter.FilterItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the quoted field.
    view = finder.findRequiredView(source, R.id.list_pagelist_filterdetail_name, "field 'filterName'");
    target.filterName = finder.castView(view, R.id.list_pagelist_filterdetail_name, "field 'filterName'");
    view = finder.findRequiredView(source, R.id.list_pagelist_filterdetail_ic, "field 'iconCheck'");
    target.iconCheck = finder.castView(view, R.id.list_pagelist_filterdetail_ic, "field 'iconCheck'");
  }

  @Override public void unbind(T target) {
    target.filterName = null;
    target.iconCheck = null;
  }
}
