/*
 * Looks up each of the six voucher row views by id in the given source and stores it, cast to its
 * field's type, on the target holder. unbind clears the same six fields. The string passed with
 * each id names the field, and ButterKnife uses it in the error it raises when a required view is
 * not found.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class VouchersAdapter$ViewHolder$$ViewBinder<T extends VouchersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs before its cast, so a missing id fails at the lookup. Fields are filled in
   * the same order they are declared on the holder.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_voucher_rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.wallet_voucher_rl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.wallet_voucher_display_code, "field 'mDisplayBarcode'");
    target.mDisplayBarcode = finder.castView(view, R.id.wallet_voucher_display_code, "field 'mDisplayBarcode'");
    view = finder.findRequiredView(source, R.id.wallet_voucher_code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.wallet_voucher_code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.wallet_voucher_created, "field 'mCreatedDate'");
    target.mCreatedDate = finder.castView(view, R.id.wallet_voucher_created, "field 'mCreatedDate'");
    view = finder.findRequiredView(source, R.id.wallet_voucher_expiration_date, "field 'mExpirationDate'");
    target.mExpirationDate = finder.castView(view, R.id.wallet_voucher_expiration_date, "field 'mExpirationDate'");
    view = finder.findRequiredView(source, R.id.wallet_voucher_total, "field 'mTotal'");
    target.mTotal = finder.castView(view, R.id.wallet_voucher_total, "field 'mTotal'");
  }

  /**
   * Nulls every field bind assigned, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.mRl = null;
    target.mDisplayBarcode = null;
    target.mCode = null;
    target.mCreatedDate = null;
    target.mExpirationDate = null;
    target.mTotal = null;
  }
}
