/*
 * Connects the buy-now button of the gift card purchase row to BuyGiftCardHolder.buyGiftCard,
 * through a listener that drops rapid repeated clicks; no fields are bound, so unbind has nothing
 * to clear.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class GiftCardAdapter$BuyGiftCardHolder$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.adapter.more.GiftCardAdapter.BuyGiftCardHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.giftcard_buy_now_button, "method 'buyGiftCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buyGiftCard();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
