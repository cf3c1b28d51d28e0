/*
 * Wires a HomeHeaderView. The shop date text view goes into its own field, and the same four views
 * are gathered into two lists: one drives the entrance animation and the other the scroll fade.
 * Unbind nulls all three fields, so the header must not animate or fade after unbinding.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class HomeHeaderView$$ViewBinder<T extends HomeHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_header_shop_date, "field 'mShopDateView'");
    target.mShopDateView = finder.castView(view, R.id.home_header_shop_date, "field 'mShopDateView'");
    // listOf keeps the lookup order, so later loops see the line, the "your" view, the world view,
    // then the shop date. The shop date view therefore appears as the single field and as the last
    // entry of each list.
    target.mEnteringAnimatedViews = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.home_header_your_decathlon_line, "field 'mEnteringAnimatedViews'"),
        finder.<View>findRequiredView(source, R.id.home_header_your, "field 'mEnteringAnimatedViews'"),
        finder.<View>findRequiredView(source, R.id.home_header_decathlon_world, "field 'mEnteringAnimatedViews'"),
        finder.<View>findRequiredView(source, R.id.home_header_shop_date, "field 'mEnteringAnimatedViews'")
    );
    target.mYourDecathlonViews = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.home_header_your_decathlon_line, "field 'mYourDecathlonViews'"),
        finder.<View>findRequiredView(source, R.id.home_header_your, "field 'mYourDecathlonViews'"),
        finder.<View>findRequiredView(source, R.id.home_header_decathlon_world, "field 'mYourDecathlonViews'"),
        finder.<View>findRequiredView(source, R.id.home_header_shop_date, "field 'mYourDecathlonViews'")
    );
  }

  @Override public void unbind(T target) {
    target.mShopDateView = null;
    target.mEnteringAnimatedViews = null;
    target.mYourDecathlonViews = null;
  }
}
