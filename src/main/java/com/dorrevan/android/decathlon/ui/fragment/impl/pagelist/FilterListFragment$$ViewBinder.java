/*
 * Copies the filter list view and the two product-count text views from the inflated layout into a
 * FilterListFragment's package-visible fields, and clears those same fields on unbind so the
 * fragment drops its view references.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class FilterListFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.FilterListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id fails with a message naming the quoted field.
    view = finder.findRequiredView(source, R.id.fragment_filter_list_listview, "field 'filterListView'");
    target.filterListView = finder.castView(view, R.id.fragment_filter_list_listview, "field 'filterListView'");
    view = finder.findRequiredView(source, R.id.totalProd, "field 'totalProd'");
    target.totalProd = finder.castView(view, R.id.totalProd, "field 'totalProd'");
    view = finder.findRequiredView(source, R.id.prodResult, "field 'prodResult'");
    target.prodResult = finder.castView(view, R.id.prodResult, "field 'prodResult'");
  }

  @Override
  public void unbind(T target) {
    target.filterListView = null;
    target.totalProd = null;
    target.prodResult = null;
  }
}
