/*
 * Binds CountryChooserActivity's recycler view and header to their views in the layout, and clears
 * them again on unbind.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.country;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class CountryChooserActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.country.CountryChooserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView converts the
    // found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.countrylist_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.countrylist_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.country_list_header, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.country_list_header, "field 'mHeader'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views.
    target.mRecyclerView = null;
    target.mHeader = null;
  }
}
