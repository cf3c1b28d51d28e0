/*
 * Binds the five view fields of CartFragment to their ids in the inflated layout and routes three
 * clickable views to the fragment. The header close and continue-shopping views both call
 * closeDrawer; the checkout button calls goToCheckout. unbind nulls only the fields, and the click
 * listeners stay on the views themselves.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mEmptyLayout is a plain View, so it is assigned without castView, unlike the other fields.
    view = finder.findRequiredView(source, R.id.cart_empty_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.cart_empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.cart_empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.cart_total_amount, "field 'mTotalAmount'");
    target.mTotalAmount = finder.castView(view, R.id.cart_total_amount, "field 'mTotalAmount'");
    view = finder.findRequiredView(source, R.id.cart_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.cart_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.cart_webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.cart_webview, "field 'mWebView'");
    // Each listener captures target, so taps reach the fragment instance that was bound.
    // DebouncingOnClickListener collapses rapid repeated taps into a single call.
    view = finder.findRequiredView(source, R.id.cart_header_close, "method 'closeDrawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeDrawer();
      }
    });
    view = finder.findRequiredView(source, R.id.empty_cart_continue_shopping, "method 'closeDrawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeDrawer();
      }
    });
    view = finder.findRequiredView(source, R.id.cart_checkout_button, "method 'goToCheckout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToCheckout();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEmptyLayout = null;
    target.mEmptyView = null;
    target.mTotalAmount = null;
    target.mRecyclerView = null;
    target.mWebView = null;
  }
}
