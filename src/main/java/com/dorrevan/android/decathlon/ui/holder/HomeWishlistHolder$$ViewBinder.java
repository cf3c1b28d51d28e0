/*
 * Wires the wishlist home row: bind stores the required product list view in mListView and makes a
 * click on the whole-wishlist view call onWholeClick.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class HomeWishlistHolder$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.holder.HomeWishlistHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wishlist_products_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.wishlist_products_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.wishlist_whole, "method 'onWholeClick'");
    // DebouncingOnClickListener drops clicks that follow too closely on the previous one, so
    // repeated taps call onWholeClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onWholeClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the list field is cleared; the click listener stays on its view.
    target.mListView = null;
  }
}
