/*
 * Checks the product scan screen against the scanned or typed formats it accepts. EAN-13 codes,
 * labels carrying an EAN inside a longer text, RSS Expanded GTINs and QR links all start
 * ProductDetailActivity; short typed codes start a search; and codes that are too short or come
 * from another site are refused. The ScanScreen rule grants the camera with autofocus unless a
 * test changes the feature first, as the autofocus test does before starting the screen.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.scan;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.google.zxing.BarcodeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductScanActivityTest {

    @Rule
    public ScanScreen mScreen = new ScanScreen();

    @Test
    public void scannedCodesOpenTheirProductPage() throws Exception {
        ProductScanActivity activity = ScanScreen.start(ProductScanActivity.class);

        ScanScreen.show(activity, BarcodeFormat.EAN_13, "3000000800119");
        // The same activity keeps reading codes, and each accepted one records a new start intent.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3000000800119", page.getStringExtra("bundle_argument_product_ean"));
        // The stand-in product of that EAN (a valid check digit) shows
        final ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, page).setup().get();
        assertTrue(ScanScreen.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Run One shoe".equals(((TextView) product.findViewById(R.id.product_detail_product_name)).getText().toString());
            }
        }));

        // A CODE-128 label carries the EAN from its 4th character
        ScanScreen.show(activity, BarcodeFormat.CODE_128, "FR03000000800126X1");
        // Worked example: in "FR03000000800126X1" the characters at indexes 3 to 15 give
        // "3000000800126"; the "FR0" prefix and the trailing "X1" are dropped.
        assertEquals("3000000800126", shadowOf(activity).getNextStartedActivity().getStringExtra("bundle_argument_product_ean"));

        // An RSS Expanded label (ZXing reads but does not draw it) carries the GTIN after (01),
        // its last digit included
        activity.handleScanningResult(BarcodeFormat.RSS_EXPANDED, "(01)03000000800119");
        assertEquals("3000000800119", shadowOf(activity).getNextStartedActivity().getStringExtra("bundle_argument_product_ean"));

        // A QR code of the shop's /qr links names the product
        ScanScreen.show(activity, BarcodeFormat.QR_CODE, "https://shop.example/qr/8001");
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        // A link on the right path passes the product id as a long extra, 8001, instead of an EAN.
        assertEquals(8001L, page.getLongExtra("bundle_argument_product_detail_id", 0));
    }

    @Test
    public void withoutTheCameraACodeIsTypedIn() throws Exception {
        ProductScanActivity activity = ScanScreen.startWithoutCamera(ProductScanActivity.class);
        // With the camera refused, the screen covers the preview with the black overlay and shows
        // the manual field.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scanner_black_overlay).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scanner_view_text_input_layout).getVisibility());

        ScanScreen.type(activity, "3000000800218");
        assertEquals("3000000800218", shadowOf(activity).getNextStartedActivity().getStringExtra("bundle_argument_product_ean"));

        // Shorter codes are searched for
        ScanScreen.type(activity, "800213");
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageListActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("arg_search_page_list", false));
        assertEquals("800213", search.getStringExtra("arg_page_list_child_name"));

        // Too short: an error under the field, nothing opens
        ScanScreen.type(activity, "80021");
        assertEquals(activity.getString(R.string.scan_codebar_invalid_message),
                ((TextInputLayout) activity.findViewById(R.id.scanner_view_text_input_layout)).getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAutofocusAMessageShowsUntilTheScreenIsTouched() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, false);
        ProductScanActivity activity = ScanScreen.start(ProductScanActivity.class);
        String message = activity.getString(R.string.scan_no_auto_focus);
        assertTrue(ScanScreen.shows(activity, message));

        activity.findViewById(R.id.scanner_view).performClick();
        // The message is expected to be gone only after the main looper has run one second ahead,
        // so the check waits for that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ScanScreen.shows(activity, message));
        // Codes are still read
        ScanScreen.show(activity, BarcodeFormat.EAN_13, "3000000800119");
        assertEquals("3000000800119", shadowOf(activity).getNextStartedActivity().getStringExtra("bundle_argument_product_ean"));
    }

    @Test
    public void aQrCodeOfAnotherSiteIsRefusedAndTheScreenLeft() throws Exception {
        ProductScanActivity activity = ScanScreen.start(ProductScanActivity.class);

        ScanScreen.show(activity, BarcodeFormat.QR_CODE, "https://elsewhere.example/qr/8001");

        // A QR link to another host shows a toast, opens nothing and finishes the screen instead
        // of waiting for another code.
        assertEquals(activity.getString(R.string.productdetail_onlinestock_unavailable_title), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
