/*
 * Finds the autocomplete row's text view and divider by id in the source and assigns them to the
 * holder. unbind nulls both fields.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class AutocompleteAdapter$AutocompleteItemHolder$$ViewBinder<T extends AutocompleteAdapter.AutocompleteItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.autocomplete_item, "field 'title'");
    target.title = finder.castView(view, R.id.autocomplete_item, "field 'title'");
    view = finder.findRequiredView(source, R.id.autocomplete_item_divider, "field 'divider'");
    // No cast is done here because the divider field is declared as a plain View.
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.divider = null;
  }
}
