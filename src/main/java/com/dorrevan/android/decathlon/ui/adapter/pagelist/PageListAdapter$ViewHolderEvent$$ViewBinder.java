/*
 * Fills every view field of PageListAdapter.ViewHolderEvent with the view found under its resource
 * id in the given source, and clears the same fields again on unbind. The holder's constructor
 * calls ButterKnife.bind, which runs bind here, so the fields are set before the adapter first
 * reads them in onBindViewHolder. Each field is set in two steps: find the required view by id,
 * then cast it to the field's declared type. The field descriptions passed as strings are used
 * only to name the field in the error raised when a lookup or cast fails.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

/**
 * T is bounded to ViewHolderEvent so the package-private view fields can be assigned directly. The
 * binder sits in the same package as the holder, which is what makes those fields reachable.
 */
public class PageListAdapter$ViewHolderEvent$$ViewBinder<T extends PageListAdapter.ViewHolderEvent> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups search the whole source view, which for the holder is the inflated event item
   * layout. If any id is missing from that layout, binding stops with an error that names the
   * field. The fields bound before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The event tag image, top-level card layout, texts, product picture and review widgets come
    // first. The adapter loads a tag image into eTgImage and swaps the card background on
    // eMainLayout.
    view = finder.findRequiredView(source, R.id.pagelist_tg_event, "field 'eTgImage'");
    target.eTgImage = finder.castView(view, R.id.pagelist_tg_event, "field 'eTgImage'");
    view = finder.findRequiredView(source, R.id.pagelist_main_layout_event, "field 'eMainLayout'");
    target.eMainLayout = finder.castView(view, R.id.pagelist_main_layout_event, "field 'eMainLayout'");
    view = finder.findRequiredView(source, R.id.pagelist_label_event, "field 'eLabel'");
    target.eLabel = finder.castView(view, R.id.pagelist_label_event, "field 'eLabel'");
    view = finder.findRequiredView(source, R.id.pagelist_brand_event, "field 'eBrand'");
    target.eBrand = finder.castView(view, R.id.pagelist_brand_event, "field 'eBrand'");
    view = finder.findRequiredView(source, R.id.pagelist_image_event, "field 'eProductPicture'");
    target.eProductPicture = finder.castView(view, R.id.pagelist_image_event, "field 'eProductPicture'");
    view = finder.findRequiredView(source, R.id.pagelist_rating_bar_event, "field 'eRatingBarReview'");
    target.eRatingBarReview = finder.castView(view, R.id.pagelist_rating_bar_event, "field 'eRatingBarReview'");
    view = finder.findRequiredView(source, R.id.pagelist_review_note_event, "field 'eReviewNote'");
    target.eReviewNote = finder.castView(view, R.id.pagelist_review_note_event, "field 'eReviewNote'");
    view = finder.findRequiredView(source, R.id.pagelist_review_count_event, "field 'eReviewOpinionCount'");
    target.eReviewOpinionCount = finder.castView(view, R.id.pagelist_review_count_event, "field 'eReviewOpinionCount'");
    view = finder.findRequiredView(source, R.id.pagelist_review_layout_event, "field 'eReviewLayout'");
    target.eReviewLayout = finder.castView(view, R.id.pagelist_review_layout_event, "field 'eReviewLayout'");
    // The two price containers are bound as plain layouts so the adapter can show or hide one
    // block as a whole. Their inner views below are looked up from the same source view, not from
    // inside these containers.
    view = finder.findRequiredView(source, R.id.pagelist_include_redprice, "field 'eRedPriceLayout'");
    target.eRedPriceLayout = finder.castView(view, R.id.pagelist_include_redprice, "field 'eRedPriceLayout'");
    view = finder.findRequiredView(source, R.id.pagelist_include_yellowprice, "field 'eYellowPriceLayout'");
    target.eYellowPriceLayout = finder.castView(view, R.id.pagelist_include_yellowprice, "field 'eYellowPriceLayout'");
    // The yellow block holds the regular price: an optional "from" label, the integer part, the
    // currency symbol, the cent part and an optional star.
    view = finder.findRequiredView(source, R.id.yellow_price_from, "field 'eYellowPriceFrom'");
    target.eYellowPriceFrom = finder.castView(view, R.id.yellow_price_from, "field 'eYellowPriceFrom'");
    view = finder.findRequiredView(source, R.id.yellowprice_price, "field 'eYellowPrice'");
    target.eYellowPrice = finder.castView(view, R.id.yellowprice_price, "field 'eYellowPrice'");
    view = finder.findRequiredView(source, R.id.yellowprice_price_currency, "field 'eYellowPriceCurrency'");
    target.eYellowPriceCurrency = finder.castView(view, R.id.yellowprice_price_currency, "field 'eYellowPriceCurrency'");
    view = finder.findRequiredView(source, R.id.yellowprice_price_cent, "field 'eYellowPriceCent'");
    target.eYellowPriceCent = finder.castView(view, R.id.yellowprice_price_cent, "field 'eYellowPriceCent'");
    view = finder.findRequiredView(source, R.id.yellowprice_star, "field 'eYellowStar'");
    target.eYellowStar = finder.castView(view, R.id.yellowprice_star, "field 'eYellowStar'");
    // The red block holds the discounted price: the same parts as the yellow block plus the
    // crossed-out original price and the percentage.
    view = finder.findRequiredView(source, R.id.redprice_from, "field 'eRedPriceFrom'");
    target.eRedPriceFrom = finder.castView(view, R.id.redprice_from, "field 'eRedPriceFrom'");
    view = finder.findRequiredView(source, R.id.redprice_after_discount, "field 'eRedPrice'");
    target.eRedPrice = finder.castView(view, R.id.redprice_after_discount, "field 'eRedPrice'");
    view = finder.findRequiredView(source, R.id.redprice_currency, "field 'eRedPriceCurrency'");
    target.eRedPriceCurrency = finder.castView(view, R.id.redprice_currency, "field 'eRedPriceCurrency'");
    view = finder.findRequiredView(source, R.id.redprice_after_discount_cent, "field 'eRedPriceCent'");
    target.eRedPriceCent = finder.castView(view, R.id.redprice_after_discount_cent, "field 'eRedPriceCent'");
    view = finder.findRequiredView(source, R.id.redprice_crossed, "field 'eRedPriceCrossed'");
    target.eRedPriceCrossed = finder.castView(view, R.id.redprice_crossed, "field 'eRedPriceCrossed'");
    view = finder.findRequiredView(source, R.id.redprice_percent, "field 'eRedPricePercent'");
    target.eRedPricePercent = finder.castView(view, R.id.redprice_percent, "field 'eRedPricePercent'");
    view = finder.findRequiredView(source, R.id.redprice_star, "field 'eRedPriceStar'");
    target.eRedPriceStar = finder.castView(view, R.id.redprice_star, "field 'eRedPriceStar'");
  }

  /**
   * Sets to null each of the 23 fields that bind assigned, so the holder no longer holds
   * references to those views. Reading a field after this returns null.
   */
  @Override public void unbind(T target) {
    target.eTgImage = null;
    target.eMainLayout = null;
    target.eLabel = null;
    target.eBrand = null;
    target.eProductPicture = null;
    target.eRatingBarReview = null;
    target.eReviewNote = null;
    target.eReviewOpinionCount = null;
    target.eReviewLayout = null;
    target.eRedPriceLayout = null;
    target.eYellowPriceLayout = null;
    target.eYellowPriceFrom = null;
    target.eYellowPrice = null;
    target.eYellowPriceCurrency = null;
    target.eYellowPriceCent = null;
    target.eYellowStar = null;
    target.eRedPriceFrom = null;
    target.eRedPrice = null;
    target.eRedPriceCurrency = null;
    target.eRedPriceCent = null;
    target.eRedPriceCrossed = null;
    target.eRedPricePercent = null;
    target.eRedPriceStar = null;
  }
}
