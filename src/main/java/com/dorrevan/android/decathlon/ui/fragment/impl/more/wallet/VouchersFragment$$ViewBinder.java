/*
 * Connects the empty-state view and the recycler of VouchersFragment to the inflated layout by id.
 * unbind clears both fields again, so they are non-null only between bind and unbind.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

public class VouchersFragment$$ViewBinder<T extends VouchersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout has no view with this id.
    // castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.fragment_vouchers_empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.fragment_vouchers_empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.fragment_vouchers_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.fragment_vouchers_recycler, "field 'mRecycler'");
  }

  @Override public void unbind(T target) {
    target.mEmptyView = null;
    target.mRecycler = null;
  }
}
