/*
 * Runs the parent's view bindings, then finds the recycler view by id and stores it on the
 * activity; unbind clears that reference after the parent's unbind.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class RecommendedProductsActivity$$ViewBinder<T extends RecommendedProductsActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so this class only adds the one field the subclass declares.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.activity_recommended_products_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_recommended_products_recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the reference lets the view hierarchy be released while the activity object
    // remains.
    target.mRecyclerView = null;
  }
}
