/*
 * Scans an EAN-13 barcode, or takes typed text, as a fidelity card number. Only values starting
 * with "209" trigger a request, to a URL and password read from the Realm config. On success the
 * card number returned by the service is saved in shared preferences and the screen finishes;
 * otherwise a snackbar is shown. Typed codes reach the same request because handleCodeResult
 * forwards to handleScanningResult. The request runs on the io scheduler, its result is handled on
 * the main thread, and its subscription is kept in mSubscriptions.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.google.zxing.BarcodeFormat;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.pojo.fidelityCard.FidelityCard;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.network.request.fidelity.FidelityCardRequest;
import com.dorrevan.android.decathlon.ui.activity.AbsScanActivity;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DecathlonCardScanActivity extends AbsScanActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DecathlonCardScanActivity.class);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean recreated) {
        super.setupUI(savedInstanceState, recreated);
        setTitle(R.string.mydecathlon_scanner_scan_my_card_title);
    }

    @Override
    public List<BarcodeFormat> getBarcodeFormats() {
        List<BarcodeFormat> formats = new ArrayList<>(1);
        formats.add(BarcodeFormat.EAN_13);
        return formats;
    }

    @Override
    public void handleScanningResult(BarcodeFormat barcodeFormat, String result) {
        // Results without the "209" prefix are dropped here with no request and no message.
        if (result.startsWith("209")) {
            // The scanned text is appended directly to the configured URL, while the password is
            // passed to the request separately.
            mSubscriptions.add(new FidelityCardRequest(ConfigQuery.findFidelityCardRequestUrl(mRealm) + result, ConfigQuery.findFidelityCardRequestPassword(mRealm)).asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ServiceResponse<FidelityCard>>() {
                        @Override
                        public void call(ServiceResponse<FidelityCard> fidcardResponse) {

                            // A null response, a failed status and missing data all count as an
                            // invalid card. Only a full success stores the number from the
                            // response, not the scanned text, and then finishes.
                            if (fidcardResponse != null && fidcardResponse.isSuccess() && fidcardResponse.data != null) {
                                SharedPreferencesUtils.setCardNumber(DecathlonCardScanActivity.this, fidcardResponse.data.numeroCarte);
                                finish();
                            } else {
                                Snackbar.make(mScannerView, R.string.mydecathlon_invalidcard_message, Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors emitted by the request observable end here with the generic
                            // error snackbar rather than the invalid-card message.
                            displayErrorSnackbar(mScannerView);
                        }
                    }));
        }
    }

    @Override
    public boolean isInputValid(String textInput) {
        // For example "2091234567890" (13 characters) passes, while "2091234" fails on length and
        // "1231234567890" fails on prefix.
        return (textInput.length() == 13 && textInput.startsWith("209"));
    }

    @Override
    public String getInvalidInputErrorMessage() {
        return getString(R.string.mydecathlon_invalidcard_message);
    }

    @Override
    public void handleCodeResult(String textInput) {
        handleScanningResult(BarcodeFormat.EAN_13, textInput);
    }
}
