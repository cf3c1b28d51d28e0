/*
 * Assigns MyProductsFragment's recycler and empty-state fields from views found by id in the bound
 * layout, and sets them back to null on unbind. Both lookups are required, so a layout that lacks
 * either id makes binding fail instead of leaving a field null.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

public class MyProductsFragment$$ViewBinder<T extends MyProductsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_products_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_products_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.my_products_empty_state, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.my_products_empty_state, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
