/*
 * Fills CardEventViewHolder's fields from one card view. The title is required, while the image,
 * more-information link, month, day and description are looked up as optional and left null when
 * absent. This lets one holder bind both card layouts the fragment inflates, the schedule card and
 * the event card, each of which holds only some of these views. unbind nulls all six fields.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class StoreDetailFragment$CardEventViewHolder$$ViewBinder<T extends StoreDetailFragment.CardEventViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_detail_card_event_title, "field 'mCardTitle'");
    target.mCardTitle = finder.castView(view, R.id.store_detail_card_event_title, "field 'mCardTitle'");
    // With a null description, findOptionalView returns null for a missing id, and castView passes
    // that null through unchanged.
    view = finder.findOptionalView(source, R.id.store_detail_card_event_image, null);
    target.mCardImage = finder.castView(view, R.id.store_detail_card_event_image, "field 'mCardImage'");
    view = finder.findOptionalView(source, R.id.store_detail_card_event_more_information, null);
    target.mCardMoreInfo = finder.castView(view, R.id.store_detail_card_event_more_information, "field 'mCardMoreInfo'");
    view = finder.findOptionalView(source, R.id.store_detail_card_event_month, null);
    target.mMonth = finder.castView(view, R.id.store_detail_card_event_month, "field 'mMonth'");
    view = finder.findOptionalView(source, R.id.store_detail_card_event_day_of_week, null);
    target.mDayOfWeek = finder.castView(view, R.id.store_detail_card_event_day_of_week, "field 'mDayOfWeek'");
    view = finder.findOptionalView(source, R.id.store_detail_card_event_description, null);
    target.mInformation = finder.castView(view, R.id.store_detail_card_event_description, "field 'mInformation'");
  }

  @Override public void unbind(T target) {
    target.mCardTitle = null;
    target.mCardImage = null;
    target.mCardMoreInfo = null;
    target.mMonth = null;
    target.mDayOfWeek = null;
    target.mInformation = null;
  }
}
