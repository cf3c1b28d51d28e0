/*
 * Binds the operation list container, the balance view and the expiry view of the gift card
 * history screen onto the activity's fields, after the parent's bindings. unbind clears the same
 * three fields after the parent clears its own. Each lookup fails when its id is missing from the
 * inflated layout.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class GiftCardOperationActivity$$ViewBinder<T extends GiftCardOperationActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.giftcard_operation_layout, "field 'mOperationLayout'");
    target.mOperationLayout = (LinearLayout) finder.castView(view, R.id.giftcard_operation_layout, "field 'mOperationLayout'");
    view = finder.findRequiredView(source, R.id.giftcard_operation_amount, "field 'mAmount'");
    target.mAmount = (TextView) finder.castView(view, R.id.giftcard_operation_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.giftcard_operation_expiration_title, "field 'mExpiration'");
    target.mExpiration = (TextView) finder.castView(view, R.id.giftcard_operation_expiration_title, "field 'mExpiration'");
  }

  /**
   * Runs the parent unbind first, in the same order that bind uses.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mOperationLayout = null;
    target.mAmount = null;
    target.mExpiration = null;
  }
}
