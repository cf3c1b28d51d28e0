/*
 * Covers the card scan screen through the ScanScreen rule. A code, either drawn into a generated
 * camera frame or typed into the manual field, is checked; an accepted card number is saved in
 * shared preferences and the screen finishes. ScanScreen.await polls for up to 20 seconds and
 * returns false on timeout, which is why each wait sits inside assertTrue.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.scan;

import android.support.design.widget.TextInputLayout;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.google.zxing.BarcodeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DecathlonCardScanActivityTest {

    @Rule
    public ScanScreen mScreen = new ScanScreen();

    @Test
    public void theScannedCardIsStoredAndTheScreenClosed() throws Exception {
        final DecathlonCardScanActivity activity = ScanScreen.start(DecathlonCardScanActivity.class);

        ScanScreen.show(activity, BarcodeFormat.EAN_13, "2090000010015");

        assertTrue(ScanScreen.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        }));
        // The whole scanned text is stored unchanged as the card number.
        assertEquals("2090000010015", SharedPreferencesUtils.getCardNumber(activity));
    }

    @Test
    public void otherCodesAndUnknownCardsAreRefused() throws Exception {
        final DecathlonCardScanActivity activity = ScanScreen.start(DecathlonCardScanActivity.class);

        // Not a card of the brand: nothing is asked
        ScanScreen.show(activity, BarcodeFormat.EAN_13, "3000000800119");
        // A code that does not start with 209 is dropped before any request is made, so no
        // recorded request goes to the card service's host.
        assertFalse(StandInServer.getRequests().toString().contains("fidelity.example"));

        // A card nobody holds
        ScanScreen.show(activity, BarcodeFormat.EAN_13, "2090000099997");
        assertTrue(ScanScreen.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The refusal can show as a text anywhere in the window, a snackbar included, so
                // the recursive text search of ScanScreen.shows is used.
                return ScanScreen.shows(activity, activity.getString(R.string.mydecathlon_invalidcard_message));
            }
        }));
        assertFalse(activity.isFinishing());
        // A refused card leaves the screen open and stores nothing, so getCardNumber returns null.
        assertNull(SharedPreferencesUtils.getCardNumber(activity));
    }

    @Test
    public void withoutTheCameraTheCardNumberIsTypedIn() throws Exception {
        final DecathlonCardScanActivity activity = ScanScreen.startWithoutCamera(DecathlonCardScanActivity.class);

        // 13 characters from "209" only
        ScanScreen.type(activity, "209000001001");
        // Twelve characters fail the length check and set an error on the input layout; the
        // thirteen-character number below is accepted.
        assertEquals(activity.getString(R.string.mydecathlon_invalidcard_message),
                ((TextInputLayout) activity.findViewById(R.id.scanner_view_text_input_layout)).getError());
        ScanScreen.type(activity, "2090000010015");
        assertTrue(ScanScreen.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        }));
        assertEquals("2090000010015", SharedPreferencesUtils.getCardNumber(activity));
    }
}
