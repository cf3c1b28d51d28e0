/*
 * Wires one country row of CountryAdapter to its views. bind looks up the row container and the
 * country, shop and flag views in the source by id, then stores them in the holder's fields. It
 * also makes a click on the container call the holder's onClick, while unbind clears the fields so
 * the holder stops holding the views.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class CountryAdapter$ViewHolder$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.adapter.more.CountryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so any layout used
    // with this holder must contain all four ids.
    view = finder.findRequiredView(source, R.id.country_list_item, "field 'mContainer' and method 'onClick'");
    target.mContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.country_list_item_country, "field 'mCountryTextView'");
    target.mCountryTextView = (TextView) finder.castView(view, R.id.country_list_item_country, "field 'mCountryTextView'");
    view = finder.findRequiredView(source, R.id.country_list_item_shop, "field 'mShopTextView'");
    target.mShopTextView = (TextView) finder.castView(view, R.id.country_list_item_shop, "field 'mShopTextView'");
    view = finder.findRequiredView(source, R.id.country_list_item_flag, "field 'mFlag'");
    target.mFlag = (ImageView) finder.castView(view, R.id.country_list_item_flag, "field 'mFlag'");
  }

  @Override public void unbind(T target) {
    target.mContainer = null;
    target.mCountryTextView = null;
    target.mShopTextView = null;
    target.mFlag = null;
  }
}
