/*
 * Connects the review holder's fields to the views of a review row. bind looks up each required id
 * inside source in a fixed order and assigns the result to the matching field. unbind sets the
 * same 15 fields back to null, so the holder no longer keeps those views.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ProductReviewListAdapter$ProducReviewHolder$$ViewBinder<T extends ProductReviewListAdapter.ProducReviewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field description if the id is absent, so a
    // layout without one of these views stops binding at that field.
    view = finder.findRequiredView(source, R.id.list_review_item_review_date, "field 'mReviewDate'");
    // castView converts the found view to the field's declared type, here TextView, and a view of
    // another type fails with the same description.
    target.mReviewDate = finder.castView(view, R.id.list_review_item_review_date, "field 'mReviewDate'");
    view = finder.findRequiredView(source, R.id.list_review_item_review_author, "field 'mReviewAuthor'");
    target.mReviewAuthor = finder.castView(view, R.id.list_review_item_review_author, "field 'mReviewAuthor'");
    view = finder.findRequiredView(source, R.id.list_review_item_header_title, "field 'mReviewTitle'");
    target.mReviewTitle = finder.castView(view, R.id.list_review_item_header_title, "field 'mReviewTitle'");
    view = finder.findRequiredView(source, R.id.list_review_item_header_rate, "field 'mReviewRate'");
    target.mReviewRate = finder.castView(view, R.id.list_review_item_header_rate, "field 'mReviewRate'");
    view = finder.findRequiredView(source, R.id.list_review_item_header_ratingbar, "field 'mReviewRatingBar'");
    // The field is a RatingBar, so this id has to point at a rating bar for the cast to succeed.
    target.mReviewRatingBar = finder.castView(view, R.id.list_review_item_header_ratingbar, "field 'mReviewRatingBar'");
    view = finder.findRequiredView(source, R.id.list_review_item_positive_icon, "field 'mPositiveIcon'");
    // mPositiveIcon is declared as a plain View, so the found view is assigned without a cast.
    // mNegativeIcon and mBrandReponseLayout follow the same pattern below.
    target.mPositiveIcon = view;
    view = finder.findRequiredView(source, R.id.list_review_item_positive_review, "field 'mPositivePoints'");
    target.mPositivePoints = finder.castView(view, R.id.list_review_item_positive_review, "field 'mPositivePoints'");
    view = finder.findRequiredView(source, R.id.list_review_item_negative_icon, "field 'mNegativeIcon'");
    target.mNegativeIcon = view;
    view = finder.findRequiredView(source, R.id.list_review_item_negative_review, "field 'mNegativePoints'");
    target.mNegativePoints = finder.castView(view, R.id.list_review_item_negative_review, "field 'mNegativePoints'");
    view = finder.findRequiredView(source, R.id.list_review_item_full_review, "field 'mFullReview'");
    target.mFullReview = finder.castView(view, R.id.list_review_item_full_review, "field 'mFullReview'");
    view = finder.findRequiredView(source, R.id.list_review_item_full_review_read_more, "field 'mFullReviewReadMore'");
    target.mFullReviewReadMore = finder.castView(view, R.id.list_review_item_full_review_read_more, "field 'mFullReviewReadMore'");
    // The brand response container is kept as a View, so getView can show or hide the whole answer
    // block at once.
    view = finder.findRequiredView(source, R.id.list_review_item_brand_response_layout, "field 'mBrandReponseLayout'");
    target.mBrandReponseLayout = view;
    view = finder.findRequiredView(source, R.id.list_review_item_brand_response_body, "field 'mBrandResponseBody'");
    target.mBrandResponseBody = finder.castView(view, R.id.list_review_item_brand_response_body, "field 'mBrandResponseBody'");
    view = finder.findRequiredView(source, R.id.list_review_item_brand_response_read_more, "field 'mBrandResponseReadMore'");
    target.mBrandResponseReadMore = finder.castView(view, R.id.list_review_item_brand_response_read_more, "field 'mBrandResponseReadMore'");
    view = finder.findRequiredView(source, R.id.list_review_item_brand_response_useful, "field 'mBrandResponseUseful'");
    target.mBrandResponseUseful = finder.castView(view, R.id.list_review_item_brand_response_useful, "field 'mBrandResponseUseful'");
  }

  /**
   * Clearing each field bound above, including the three plain views, drops the holder's
   * references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mReviewDate = null;
    target.mReviewAuthor = null;
    target.mReviewTitle = null;
    target.mReviewRate = null;
    target.mReviewRatingBar = null;
    target.mPositiveIcon = null;
    target.mPositivePoints = null;
    target.mNegativeIcon = null;
    target.mNegativePoints = null;
    target.mFullReview = null;
    target.mFullReviewReadMore = null;
    target.mBrandReponseLayout = null;
    target.mBrandResponseBody = null;
    target.mBrandResponseReadMore = null;
    target.mBrandResponseUseful = null;
  }
}
