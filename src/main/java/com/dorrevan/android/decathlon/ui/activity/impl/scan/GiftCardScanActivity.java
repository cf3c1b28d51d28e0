/*
 * Scans CODE_128 or QR codes, or takes typed text, for a gift card. A scan containing "http" with
 * an http or https scheme opens in a browser. Any other scan of at least 16 characters sends its
 * first 16 to RegisterGiftCardActivity and closes this screen. Typed codes take handleCodeResult,
 * which needs exactly 16 characters.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsScanActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.RegisterGiftCardActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftCardScanActivity extends AbsScanActivity {

    /**
     * The pattern is anchored, so only exactly 16 ASCII digits match; "1234" and a 17-digit string
     * both fail.
     */
    public static final String INPUT_16_DIGIT_REGEX = "^[0-9]{16}$";

    public static Intent newIntent(Context context) {
        return new Intent(context, GiftCardScanActivity.class);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean recreated) {
        super.setupUI(savedInstanceState, recreated);
        setTitle(R.string.mydecathlon_scanner_scan_my_card_title);
        setEditTextHint(R.string.more_giftcardregister_enter_16_numbers_title);
    }

    @Override
    public List<BarcodeFormat> getBarcodeFormats() {
        List<BarcodeFormat> formats = new ArrayList<>(1);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.QR_CODE);
        return formats;
    }

    @Override
    public void handleScanningResult(BarcodeFormat format, String result) {

        // Any text containing "http" takes this branch even when the scheme test below fails, so
        // such text never reaches gift card registration.
        if (result.contains("http")) {
            Uri uri = Uri.parse(result);
            String scheme = uri.getScheme();
            // For scheme-less text getScheme gives null, and equalsIgnoreCase(null) is false, so
            // nothing is opened.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No browser: the scanner stays open, as for a code it does not handle.
                }
            }
        } else if (result.length() >= 16) {
            // Longer scans are cut to their first 16 characters, so a 19-character code sends only
            // the first 16.
            startActivity(RegisterGiftCardActivity.newIntent(this, result.substring(0, 16), false));
            finish();
        }
    }

    @Override
    public boolean isInputValid(String textInput) {
        return textInput.matches(INPUT_16_DIGIT_REGEX);
    }

    @Override
    public String getInvalidInputErrorMessage() {
        return getString(R.string.giftcard_add_error_message);
    }

    @Override
    public void handleCodeResult(String code) {
        // Only the length is tested here; the digits-only rule is in isInputValid.
        if (code.length() == 16) {
            startActivity(RegisterGiftCardActivity.newIntent(this, code, false));
            finish();
        }
    }
}
