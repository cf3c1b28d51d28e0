/*
 * Connects RatingProgressComponent's value text, rating bar and the two progress bar images to
 * views in its inflated layout, and nulls all four on unbind.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class RatingProgressComponent$$ViewBinder<T extends RatingProgressComponent> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field if an id is missing under source,
   * and castView checks each view against the field's declared type; both bars are bound as plain
   * ImageViews, not progress widgets.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_rating_progress_value, "field 'mProgressValue'");
    target.mProgressValue = finder.castView(view, R.id.layout_rating_progress_value, "field 'mProgressValue'");
    view = finder.findRequiredView(source, R.id.layout_rating_progress_ratingbar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.layout_rating_progress_ratingbar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.layout_rating_progress_progressbar_progress, "field 'mProgressBarProgress'");
    target.mProgressBarProgress = finder.castView(view, R.id.layout_rating_progress_progressbar_progress, "field 'mProgressBarProgress'");
    view = finder.findRequiredView(source, R.id.layout_rating_progress_progressbar_background, "field 'mProgressBarBackground'");
    target.mProgressBarBackground = finder.castView(view, R.id.layout_rating_progress_progressbar_background, "field 'mProgressBarBackground'");
  }

  @Override public void unbind(final T target) {
    target.mProgressValue = null;
    target.mRatingBar = null;
    target.mProgressBarProgress = null;
    target.mProgressBarBackground = null;
  }
}
