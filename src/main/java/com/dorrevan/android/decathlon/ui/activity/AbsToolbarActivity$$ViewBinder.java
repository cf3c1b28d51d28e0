/*
 * Binds the toolbar, title and search-title fields of an AbsToolbarActivity to views looked up in
 * a source, and nulls them on unbind. A click on the search title calls the activity's
 * OnClickSearchTitle, which opens the autocomplete screen.
 */
package com.dorrevan.android.decathlon.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class AbsToolbarActivity$$ViewBinder<T extends AbsToolbarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_title_search, "field 'mSearchTextView' and method 'OnClickSearchTitle'");
    target.mSearchTextView = finder.castView(view, R.id.toolbar_title_search, "field 'mSearchTextView'");
    // The debouncing listener collapses rapid repeat clicks, so a double tap does not start the
    // search screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClickSearchTitle();
        }
      });
  }

  /**
   * Only the three fields bound here are cleared. Subclass binders null their own fields after
   * calling this method.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTitle = null;
    target.mSearchTextView = null;
  }
}
