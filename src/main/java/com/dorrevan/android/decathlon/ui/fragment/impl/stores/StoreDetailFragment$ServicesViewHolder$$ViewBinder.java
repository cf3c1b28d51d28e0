/*
 * Binds the single title text of a service row into ServicesViewHolder, throws if the row layout
 * lacks that id, and clears the field on unbind.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class StoreDetailFragment$ServicesViewHolder$$ViewBinder<T extends StoreDetailFragment.ServicesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_detail_item_service_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.store_detail_item_service_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
  }
}
