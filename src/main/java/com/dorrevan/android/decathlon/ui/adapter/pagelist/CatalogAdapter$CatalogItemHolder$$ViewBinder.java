/*
 * Fills the title, sport icon and divider fields of a catalog row holder, looking up each one by
 * id as a required view; unbind sets all three back to null.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class CatalogAdapter$CatalogItemHolder$$ViewBinder<T extends CatalogAdapter.CatalogItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog_list_main_title, "field 'title'");
    target.title = finder.castView(view, R.id.catalog_list_main_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.catalog_sport_icon, "field 'sportIcon'");
    target.sportIcon = finder.castView(view, R.id.catalog_sport_icon, "field 'sportIcon'");
    // The divider field is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.catalog_item_divider, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.sportIcon = null;
    target.divider = null;
  }
}
