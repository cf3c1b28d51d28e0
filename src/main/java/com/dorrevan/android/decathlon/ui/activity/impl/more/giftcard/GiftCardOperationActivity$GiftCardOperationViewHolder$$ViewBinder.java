/*
 * Binds the amount, store and date text views of one operation row onto a view holder. Unlike the
 * activity binders, it implements ButterKnife.ViewBinder directly and has no parent binding to
 * call. Each lookup fails when its id is absent from the row.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class GiftCardOperationActivity$GiftCardOperationViewHolder$$ViewBinder<T extends GiftCardOperationActivity.GiftCardOperationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.giftcard_operation_item_amount, "field 'mAmount'");
    target.mAmount = (TextView) finder.castView(view, R.id.giftcard_operation_item_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.giftcard_operation_item_store, "field 'mStore'");
    target.mStore = (TextView) finder.castView(view, R.id.giftcard_operation_item_store, "field 'mStore'");
    view = finder.findRequiredView(source, R.id.giftcard_operation_item_date, "field 'mDate'");
    target.mDate = (TextView) finder.castView(view, R.id.giftcard_operation_item_date, "field 'mDate'");
  }

  /**
   * Clears the three row views, which are the only fields the holder has.
   */
  @Override public void unbind(T target) {
    target.mAmount = null;
    target.mStore = null;
    target.mDate = null;
  }
}
