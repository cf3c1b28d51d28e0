/*
 * Finds the payment method label and amount text views of a ListPaymentView by id and assigns them
 * to its fields. Unbind sets both fields back to null. If either id is absent from the inflated
 * layout, binding stops with an error naming the missing field.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ListPaymentView$$ViewBinder<T extends ListPaymentView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_payment_method, "field 'mPaymentMethod'");
    target.mPaymentMethod = finder.castView(view, R.id.order_detail_payment_method, "field 'mPaymentMethod'");
    view = finder.findRequiredView(source, R.id.order_detail_payment, "field 'mPayment'");
    target.mPayment = finder.castView(view, R.id.order_detail_payment, "field 'mPayment'");
  }

  @Override public void unbind(T target) {
    target.mPaymentMethod = null;
    target.mPayment = null;
  }
}
