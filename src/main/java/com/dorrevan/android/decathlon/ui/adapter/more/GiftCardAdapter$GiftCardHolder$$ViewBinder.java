/*
 * Binds a gift card row. The amount and expiration-date text views are looked up by id and cast
 * into the holder's fields, and the display and order-history buttons call displayCard and
 * displayOrderHistory when clicked. Only the two text views are stored, so unbind clears just
 * those, and the button listeners stay on the views.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class GiftCardAdapter$GiftCardHolder$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.adapter.more.GiftCardAdapter.GiftCardHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view that is not a TextView, fails here with an error naming the field in
    // the quoted description.
    view = finder.findRequiredView(source, R.id.giftcard_card_amount, "field 'mAmount'");
    target.mAmount = (TextView) finder.castView(view, R.id.giftcard_card_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.giftcard_card_expiration_date, "field 'mExpirationDate'");
    target.mExpirationDate = (TextView) finder.castView(view, R.id.giftcard_card_expiration_date, "field 'mExpirationDate'");
    view = finder.findRequiredView(source, R.id.giftcard_card_display_button, "method 'displayCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.displayCard();
      }
    });
    view = finder.findRequiredView(source, R.id.giftcard_card_order_history_button, "method 'displayOrderHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.displayOrderHistory();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mAmount = null;
    target.mExpirationDate = null;
  }
}
