/*
 * Checks the gift card scan screen. A scanned link opens in the browser and the screen stays open.
 * A card code starts RegisterGiftCardActivity with its number and closes the screen, whether the
 * code comes from the camera or from the manual field.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.scan;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.RegisterGiftCardActivity;
import com.google.zxing.BarcodeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiftCardScanActivityTest {

    @Rule
    public ScanScreen mScreen = new ScanScreen();

    @Test
    public void aScannedLinkOpensTheBrowserAndACardItsRegistration() throws Exception {
        GiftCardScanActivity activity = ScanScreen.start(GiftCardScanActivity.class);

        ScanScreen.show(activity, BarcodeFormat.QR_CODE, "https://shop.example/giftcards");
        // ScanScreen.show runs the looper itself, so the browser intent is already recorded here
        // without any wait.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://shop.example/giftcards"), browser.getData());
        assertFalse(activity.isFinishing());

        // The card number is the code's first 16 characters
        ScanScreen.show(activity, BarcodeFormat.CODE_128, "62800012345678901234");
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterGiftCardActivity.class.getName(), register.getComponent().getClassName());
        // Worked example: the 20-character code "62800012345678901234" is cut to its first 16
        // characters, "6280001234567890".
        assertEquals("6280001234567890", register.getStringExtra("bundle_argument_giftcard_card_number"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheCameraSixteenDigitsAreTypedIn() {
        GiftCardScanActivity activity = ScanScreen.startWithoutCamera(GiftCardScanActivity.class);

        ScanScreen.type(activity, "628000123456789");
        // Fifteen digits are one short: an error shows under the field and nothing is started.
        assertEquals(activity.getString(R.string.giftcard_add_error_message),
                ((TextInputLayout) activity.findViewById(R.id.scanner_view_text_input_layout)).getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Sixteen digits pass unchanged, and the screen finishes once the registration is started.
        ScanScreen.type(activity, "6280001234567890");
        assertEquals("6280001234567890", shadowOf(activity).getNextStartedActivity().getStringExtra("bundle_argument_giftcard_card_number"));
        assertTrue(activity.isFinishing());
    }
}
