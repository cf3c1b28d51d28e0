/*
 * ButterKnife view binder for WebViewFragmentMenu. bind looks up the web view, the empty-state
 * view and the popup container by id, casts each to its field type and fails with the quoted field
 * name if one is missing. unbind sets all three fields back to null, which the web client's null
 * checks on mWebView depend on.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class WebViewFragmentMenu$$ViewBinder<T extends WebViewFragmentMenu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.webview_fragment_empty_view, "field 'mEmptyStateView'");
    target.mEmptyStateView = finder.castView(view, R.id.webview_fragment_empty_view, "field 'mEmptyStateView'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mEmptyStateView = null;
    target.container = null;
  }
}
