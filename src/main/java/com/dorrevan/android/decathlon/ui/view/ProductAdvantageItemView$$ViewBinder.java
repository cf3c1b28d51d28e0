/*
 * Connects ProductAdvantageItemView's four @Bind fields to views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind(this, v) in that view reaches bind here, which
 * looks up each id inside the source view and casts the result to the field's type.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ProductAdvantageItemView$$ViewBinder<T extends ProductAdvantageItemView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an error naming the quoted field if its id is missing under
   * source, so the layout must contain all four ids; castView then checks the found view against
   * the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_detail_advantage_item_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.product_detail_advantage_item_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.product_detail_advantage_item_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.product_detail_advantage_item_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.product_detail_advantage_type_imageview, "field 'mTypeImageView'");
    target.mTypeImageView = finder.castView(view, R.id.product_detail_advantage_type_imageview, "field 'mTypeImageView'");
    view = finder.findRequiredView(source, R.id.product_detail_advantage_review_imageview, "field 'mReviewImageView'");
    target.mReviewImageView = finder.castView(view, R.id.product_detail_advantage_review_imageview, "field 'mReviewImageView'");
  }

  @Override public void unbind(final T target) {
    target.mTitle = null;
    target.mDescription = null;
    target.mTypeImageView = null;
    target.mReviewImageView = null;
  }
}
