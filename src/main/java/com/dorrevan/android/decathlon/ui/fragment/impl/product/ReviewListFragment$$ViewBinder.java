/*
 * Wires a ReviewListFragment to its views. bind looks up eight rating-header views by id and casts
 * each into the matching field, then attaches a click handler to the review button that calls
 * leaveReview. Because findRequiredView fails on a missing id, every one of these views must be
 * reachable from source when bind runs. unbind clears the eight view fields so the fragment stops
 * referencing those views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

@SuppressWarnings("unused")
public class ReviewListFragment$$ViewBinder<T extends ReviewListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    // Each find-then-cast pair passes the same id and a field description, which goes into the
    // error message if the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_5_star_rates, "field 'm5StarProgressComponent'");
    target.m5StarProgressComponent = finder.castView(view, R.id.layout_reviewlist_header_5_star_rates, "field 'm5StarProgressComponent'");

    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_4_star_rates, "field 'm4StarProgressComponent'");
    target.m4StarProgressComponent = finder.castView(view, R.id.layout_reviewlist_header_4_star_rates, "field 'm4StarProgressComponent'");

    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_3_star_rates, "field 'm3StarProgressComponent'");
    target.m3StarProgressComponent = finder.castView(view, R.id.layout_reviewlist_header_3_star_rates, "field 'm3StarProgressComponent'");

    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_2_star_rates, "field 'm2StarProgressComponent'");
    target.m2StarProgressComponent = finder.castView(view, R.id.layout_reviewlist_header_2_star_rates, "field 'm2StarProgressComponent'");

    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_1_star_rates, "field 'm1StarProgressComponent'");
    target.m1StarProgressComponent = finder.castView(view, R.id.layout_reviewlist_header_1_star_rates, "field 'm1StarProgressComponent'");

    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_rate, "field 'mHeaderRate'");
    target.mHeaderRate = finder.castView(view, R.id.layout_reviewlist_header_rate, "field 'mHeaderRate'");

    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_rate_ratingbar, "field 'mHeaderRatingBar'");
    target.mHeaderRatingBar = finder.castView(view, R.id.layout_reviewlist_header_rate_ratingbar, "field 'mHeaderRatingBar'");

    view = finder.findRequiredView(source, R.id.layout_reviewlist_header_reviews_number, "field 'mHeaderReviewNumber'");
    target.mHeaderReviewNumber = finder.castView(view, R.id.layout_reviewlist_header_reviews_number, "field 'mHeaderReviewNumber'");

    // The button is looked up only to attach a listener and is never stored. The debouncing
    // listener ignores further clicks until it re-enables itself on the next main-thread post, so
    // a quick double tap calls leaveReview once.
    view = finder.findRequiredView(source, R.id.review_list_fab, "method 'leaveReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leaveReview();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays attached to the button
   * view.
   */
  @Override
  public void unbind(final T target) {
    target.m5StarProgressComponent = null;
    target.m4StarProgressComponent = null;
    target.m3StarProgressComponent = null;
    target.m2StarProgressComponent = null;
    target.m1StarProgressComponent = null;
    target.mHeaderRate = null;
    target.mHeaderRatingBar = null;
    target.mHeaderReviewNumber = null;
  }
}
