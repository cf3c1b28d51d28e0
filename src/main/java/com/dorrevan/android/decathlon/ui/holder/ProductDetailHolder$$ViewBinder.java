/*
 * Connects each view field of ProductDetailHolder to its view in a product row and clears those
 * fields again. bind looks up every id under source and assigns the view, cast to the field's
 * type, to the matching field of target. unbind sets the same fields back to null. The two methods
 * cover the same list of fields, so any field added to one needs a matching line in the other, or
 * it either stays unset or keeps its view after unbinding.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ProductDetailHolder$$ViewBinder<T extends ProductDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception carrying the quoted field description when
   * source has no view with that id, so a layout missing any of these ids fails here, at bind
   * time, rather than later through a null field. castView then converts the found View to the
   * declared type of the field and likewise fails with the quoted description on a type mismatch.
   * The single local view is reused for every pair, and each lookup is followed at once by its
   * cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pagelist_main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.pagelist_main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.pagelist_label, "field 'label'");
    target.label = finder.castView(view, R.id.pagelist_label, "field 'label'");
    view = finder.findRequiredView(source, R.id.yellow_price_from, "field 'yellowPriceFrom'");
    target.yellowPriceFrom = finder.castView(view, R.id.yellow_price_from, "field 'yellowPriceFrom'");
    view = finder.findRequiredView(source, R.id.pagelist_brand, "field 'brand'");
    target.brand = finder.castView(view, R.id.pagelist_brand, "field 'brand'");
    view = finder.findRequiredView(source, R.id.pagelist_image, "field 'productPicture'");
    target.productPicture = finder.castView(view, R.id.pagelist_image, "field 'productPicture'");
    view = finder.findRequiredView(source, R.id.pagelist_rating_bar, "field 'ratingBarReview'");
    target.ratingBarReview = finder.castView(view, R.id.pagelist_rating_bar, "field 'ratingBarReview'");
    view = finder.findRequiredView(source, R.id.pagelist_review_note, "field 'reviewNote'");
    target.reviewNote = finder.castView(view, R.id.pagelist_review_note, "field 'reviewNote'");
    view = finder.findRequiredView(source, R.id.pagelist_review_count, "field 'reviewOpinionCount'");
    target.reviewOpinionCount = finder.castView(view, R.id.pagelist_review_count, "field 'reviewOpinionCount'");
    view = finder.findRequiredView(source, R.id.pagelist_review_layout, "field 'reviewLayout'");
    target.reviewLayout = finder.castView(view, R.id.pagelist_review_layout, "field 'reviewLayout'");
    view = finder.findRequiredView(source, R.id.pagelist_include_redprice, "field 'redPriceLayout'");
    target.redPriceLayout = finder.castView(view, R.id.pagelist_include_redprice, "field 'redPriceLayout'");
    view = finder.findRequiredView(source, R.id.pagelist_include_yellowprice, "field 'yellowPriceLayout'");
    target.yellowPriceLayout = finder.castView(view, R.id.pagelist_include_yellowprice, "field 'yellowPriceLayout'");
    // Each lookup searches all descendants of source, so a price view is found wherever it sits
    // below the row's root view.
    view = finder.findRequiredView(source, R.id.yellowprice_price, "field 'yellowPrice'");
    target.yellowPrice = finder.castView(view, R.id.yellowprice_price, "field 'yellowPrice'");
    view = finder.findRequiredView(source, R.id.yellowprice_price_currency, "field 'yellowPriceCurrency'");
    target.yellowPriceCurrency = finder.castView(view, R.id.yellowprice_price_currency, "field 'yellowPriceCurrency'");
    view = finder.findRequiredView(source, R.id.yellowprice_price_cent, "field 'yellowPriceCent'");
    target.yellowPriceCent = finder.castView(view, R.id.yellowprice_price_cent, "field 'yellowPriceCent'");
    view = finder.findRequiredView(source, R.id.yellowprice_star, "field 'yellowPriceStar'");
    target.yellowPriceStar = finder.castView(view, R.id.yellowprice_star, "field 'yellowPriceStar'");
    view = finder.findRequiredView(source, R.id.redprice_from, "field 'redPriceFrom'");
    target.redPriceFrom = finder.castView(view, R.id.redprice_from, "field 'redPriceFrom'");
    view = finder.findRequiredView(source, R.id.redprice_after_discount, "field 'redPrice'");
    target.redPrice = finder.castView(view, R.id.redprice_after_discount, "field 'redPrice'");
    view = finder.findRequiredView(source, R.id.redprice_currency, "field 'redPriceCurrency'");
    target.redPriceCurrency = finder.castView(view, R.id.redprice_currency, "field 'redPriceCurrency'");
    view = finder.findRequiredView(source, R.id.redprice_after_discount_cent, "field 'redPriceCent'");
    target.redPriceCent = finder.castView(view, R.id.redprice_after_discount_cent, "field 'redPriceCent'");
    view = finder.findRequiredView(source, R.id.redprice_crossed, "field 'redPriceCrossed'");
    target.redPriceCrossed = finder.castView(view, R.id.redprice_crossed, "field 'redPriceCrossed'");
    view = finder.findRequiredView(source, R.id.redprice_percent, "field 'redPricePercent'");
    target.redPricePercent = finder.castView(view, R.id.redprice_percent, "field 'redPricePercent'");
    view = finder.findRequiredView(source, R.id.redprice_star, "field 'redPriceStar'");
    target.redPriceStar = finder.castView(view, R.id.redprice_star, "field 'redPriceStar'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the holder no longer references the
   * row's views; the fields must be bound again before they are used.
   */
  @Override public void unbind(T target) {
    target.mainLayout = null;
    target.label = null;
    target.yellowPriceFrom = null;
    target.brand = null;
    target.productPicture = null;
    target.ratingBarReview = null;
    target.reviewNote = null;
    target.reviewOpinionCount = null;
    target.reviewLayout = null;
    target.redPriceLayout = null;
    target.yellowPriceLayout = null;
    target.yellowPrice = null;
    target.yellowPriceCurrency = null;
    target.yellowPriceCent = null;
    target.yellowPriceStar = null;
    target.redPriceFrom = null;
    target.redPrice = null;
    target.redPriceCurrency = null;
    target.redPriceCent = null;
    target.redPriceCrossed = null;
    target.redPricePercent = null;
    target.redPriceStar = null;
  }
}
