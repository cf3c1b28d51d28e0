/*
 * Connects the register-card button of the empty gift card row to EmptyGiftCardHolder.registerCard
 * through a debouncing click listener; the holder receives no view fields, which is why unbind is
 * empty.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class GiftCardAdapter$EmptyGiftCardHolder$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.adapter.more.GiftCardAdapter.EmptyGiftCardHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.giftcard_register_card_button, "method 'registerCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerCard();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
