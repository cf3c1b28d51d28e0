/*
 * Wires the store stock fragment to its layout: bind looks up the required recycler view by id and
 * casts it into the fragment's mListView, and unbind sets that field back to null.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ListStoreStockFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.stores.ListStoreStockFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_stock_recycler_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.store_stock_recycler_view, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
