/*
 * Binds the drawer layout and the cart/wishlist view of an AbsCartActivity after the toolbar
 * binder has bound its own fields, and clears both in unbind.
 */
package com.dorrevan.android.decathlon.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class AbsCartActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.AbsCartActivity> extends com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout; the field name in the string
    // is used only in that error message.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.cart_wishlist, "field 'mCartWishlist'");
    target.mCartWishlist = finder.castView(view, R.id.cart_wishlist, "field 'mCartWishlist'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after the parent unbind so the activity no longer holds these views.
    target.mDrawerLayout = null;
    target.mCartWishlist = null;
  }
}
