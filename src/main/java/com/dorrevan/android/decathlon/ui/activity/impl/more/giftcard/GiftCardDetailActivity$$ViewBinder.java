/*
 * Binds the five views of the gift card detail screen onto the activity's fields and wires the
 * number and password views to showHide; unbind clears the same fields. bind must run before the
 * activity reads those fields, and each findRequiredView call fails when its id is absent from the
 * inflated layout.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class GiftCardDetailActivity$$ViewBinder<T extends GiftCardDetailActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lets the parent binder bind its own views first; unbind keeps the same order by calling
    // super.unbind before clearing this screen's fields.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.giftcard_detail_card_amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.giftcard_detail_card_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.giftcard_detail_card_qr, "field 'mQrCode'");
    target.mQrCode = finder.castView(view, R.id.giftcard_detail_card_qr, "field 'mQrCode'");
    view = finder.findRequiredView(source, R.id.giftcard_detail_card_number, "field 'mCardNumberEditText' and method 'showHide'");
    target.mCardNumberEditText = finder.castView(view, R.id.giftcard_detail_card_number, "field 'mCardNumberEditText'");
    // The debouncing listener passes the clicked view, cast to TextView, to showHide, so tapping
    // the number view toggles the masking of that same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.showHide(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "showHide", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.giftcard_detail_password, "field 'mPasswordEditText' and method 'showHide'");
    target.mPasswordEditText = finder.castView(view, R.id.giftcard_detail_password, "field 'mPasswordEditText'");
    // Uses the same handler as the number view, so each of the two views toggles only its own
    // masking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.showHide(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "showHide", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.giftcard_detail_expiration, "field 'mExpiration'");
    target.mExpiration = finder.castView(view, R.id.giftcard_detail_expiration, "field 'mExpiration'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mAmount = null;
    target.mQrCode = null;
    target.mCardNumberEditText = null;
    target.mPasswordEditText = null;
    target.mExpiration = null;
  }
}
