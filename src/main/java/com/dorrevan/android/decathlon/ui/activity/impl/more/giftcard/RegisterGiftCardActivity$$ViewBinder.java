/*
 * Binds the gift-card registration screen's card-number field, PIN field and validate button onto
 * the activity after the toolbar base binder has run, and wires the button so a click calls the
 * activity's validate method with the clicked view. Unbind clears the same three fields after the
 * base unbind.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class RegisterGiftCardActivity$$ViewBinder<T extends RegisterGiftCardActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the toolbar views it handles are bound before this screen's
    // own views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.giftcard_register_card_number_edit_text, "field 'mCardNumberEditText'");
    target.mCardNumberEditText = finder.castView(view, R.id.giftcard_register_card_number_edit_text, "field 'mCardNumberEditText'");
    view = finder.findRequiredView(source, R.id.giftcard_register_pin_code_edit_text, "field 'mPinCode'");
    target.mPinCode = finder.castView(view, R.id.giftcard_register_pin_code_edit_text, "field 'mPinCode'");
    view = finder.findRequiredView(source, R.id.giftcard_register_validate, "field 'mValidate' and method 'validate'");
    target.mValidate = finder.castView(view, R.id.giftcard_register_validate, "field 'mValidate'");
    // ButterKnife's debouncing listener drops a rapid second tap, so one quick double tap does not
    // send two validate calls.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.validate(p0);
        }
      });

  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are cleared. The click listener stays attached to the button view
    // itself.
    target.mCardNumberEditText = null;
    target.mPinCode = null;
    target.mValidate = null;

  }
}
