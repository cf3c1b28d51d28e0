/*
 * Looks up the barcode image, close icon and code text of VoucherBarCodeActivity by resource id
 * and assigns them to its fields. It fails with the quoted field name if a view is missing, and
 * unbind nulls all three. It implements ButterKnife.ViewBinder directly, so there is no parent
 * binding to run first.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class VoucherBarCodeActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.more.VoucherBarCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.wallet_voucher_barcode, "field 'imgBarCode'");
        target.imgBarCode = finder.castView(view, R.id.wallet_voucher_barcode, "field 'imgBarCode'");
        view = finder.findRequiredView(source, R.id.wallet_voucher_barcode_close, "field 'imgClose'");
        target.imgClose = finder.castView(view, R.id.wallet_voucher_barcode_close, "field 'imgClose'");
        view = finder.findRequiredView(source, R.id.wallet_voucher_barcode_code, "field 'txtBarCode'");
        target.txtBarCode = finder.castView(view, R.id.wallet_voucher_barcode_code, "field 'txtBarCode'");
    }

    @Override public void unbind(T target) {

        target.imgBarCode = null;
        target.imgClose = null;
        target.txtBarCode = null;
    }
}
