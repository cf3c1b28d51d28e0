/*
 * Connects a ProductInformationViewHolder to three views found under a source by resource id: the
 * brand logo, the product name and the product reference. bind must run before the holder's fields
 * are used. findRequiredView fails if an id is absent, and castView fails if the view is not the
 * field's type. unbind nulls the same three fields, so the holder no longer holds those views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

@SuppressWarnings("unused")
public class ProductDetailFragment$ProductInformationViewHolder$$ViewBinder<T extends ProductDetailFragment.ProductInformationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.product_description_brand_logo, "field 'mLogo'");
    target.mLogo = finder.castView(view, R.id.product_description_brand_logo, "field 'mLogo'");

    view = finder.findRequiredView(source, R.id.product_detail_product_name, "field 'mProductName'");
    target.mProductName = finder.castView(view, R.id.product_detail_product_name, "field 'mProductName'");

    view = finder.findRequiredView(source, R.id.product_detail_product_reference, "field 'mProductRef'");
    target.mProductRef = finder.castView(view, R.id.product_detail_product_reference, "field 'mProductRef'");
  }

  @Override
  public void unbind(final T target) {
    target.mLogo = null;
    target.mProductName = null;
    target.mProductRef = null;
  }
}
