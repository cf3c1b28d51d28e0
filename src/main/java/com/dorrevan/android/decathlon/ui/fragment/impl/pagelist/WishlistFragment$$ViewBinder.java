/*
 * Fills a WishlistFragment's empty-state layout, empty-state view and product list from the
 * inflated layout, and routes clicks on the header close button and the continue-shopping button
 * to its closeDrawer. unbind clears only the three fields; the click listeners stay on their
 * views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class WishlistFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.pagelist.WishlistFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wishlist_empty_layout, "field 'mEmptyLayout'");
    // Declared as a plain View, so it is assigned without a cast.
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.wishlist_empty_state, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.wishlist_empty_state, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.wishlist_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.wishlist_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.wishlist_header_close, "method 'closeDrawer'");
    // The debouncing listener ignores clicks that follow within the same main-thread pass, so a
    // quick double tap closes the drawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDrawer();
      }
    });
    view = finder.findRequiredView(source, R.id.empty_wishlist_continue_shopping, "method 'closeDrawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDrawer();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEmptyLayout = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
  }
}
