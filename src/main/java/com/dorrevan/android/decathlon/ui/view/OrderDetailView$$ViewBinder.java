/*
 * Binds the seven views of an OrderDetailView: product image, brand, label, size, quantity, unit
 * price and total price. Each view is found by resource id and stored in the field named in its
 * message, and unbind nulls each one. castView converts each view to the field's declared type,
 * ImageView for the image and TextView for the rest. A view of another class under one of these
 * ids therefore fails during bind, not later when data is filled in.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class OrderDetailView$$ViewBinder<T extends OrderDetailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.order_detail_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.order_detail_brand, "field 'mBrand'");
    target.mBrand = finder.castView(view, R.id.order_detail_brand, "field 'mBrand'");
    view = finder.findRequiredView(source, R.id.order_detail_label, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.order_detail_label, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.order_detail_size, "field 'mSize'");
    target.mSize = finder.castView(view, R.id.order_detail_size, "field 'mSize'");
    view = finder.findRequiredView(source, R.id.order_detail_quantity, "field 'mQuantity'");
    target.mQuantity = finder.castView(view, R.id.order_detail_quantity, "field 'mQuantity'");
    view = finder.findRequiredView(source, R.id.order_detail_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.order_detail_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.order_detail_price_total, "field 'mPriceTotal'");
    target.mPriceTotal = finder.castView(view, R.id.order_detail_price_total, "field 'mPriceTotal'");
  }

  /**
   * Unbind must clear every field that bind sets. A field bound above but not cleared here would
   * keep a reference to the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mImage = null;
    target.mBrand = null;
    target.mLabel = null;
    target.mSize = null;
    target.mQuantity = null;
    target.mPrice = null;
    target.mPriceTotal = null;
  }
}
