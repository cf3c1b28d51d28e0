/*
 * Scans product barcodes in four formats and opens the matching product detail screen.
 * handleScanningResult picks how to get the id from the barcode format. A QR code must point at
 * the configured e-commerce host's /qr path and end in a numeric segment. An EAN-13 code is used
 * whole, CODE_128 yields characters 3 to 15, and RSS_EXPANDED is parsed with a regex. Typed text
 * of 13 characters opens a product directly, and other accepted lengths start a search.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsScanActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductScanActivity extends AbsScanActivity {

    public static final String LOG_TAG = ProductScanActivity.class.getSimpleName();

    public static Intent newIntent(Context context) {
        return new Intent(context, ProductScanActivity.class);
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean recreated) {
        super.setupUI(savedInstanceState, recreated);
        setTitle(R.string.product_scanner_scan_a_product_title);
    }

    @Override
    public List<BarcodeFormat> getBarcodeFormats() {
        List<BarcodeFormat> formats = new ArrayList<>(4);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.RSS_EXPANDED);
        return formats;
    }

    @Override
    public void handleScanningResult(BarcodeFormat format, String result) {
        Log.e("format", "format::" + format);
        switch (format) {
            case QR_CODE:
                Uri decodedUri = Uri.parse(result);
                if (isUrlWebCommerce(decodedUri)) {
                    Log.d("ProductScanActivity", "isUrlWebCommerce true");
                    String stringProductId;
                    try {
                        stringProductId = decodedUri.getLastPathSegment();
                        // A non-numeric last segment, or a missing one (null), throws
                        // NumberFormatException. That exception is only logged, and no product is
                        // opened.
                        int productId = Integer.parseInt(stringProductId);
                        Log.d("ProductScanActivity", "launchActivity ProductScanActivity " + productId);
                        ProductDetailActivity.launchActivity(this, productId);
                    } catch (NumberFormatException e) {
                        LogUtils.e(LOG_TAG, "ProductId in review qrCode is not a number:" + decodedUri, e);
                    }
                } else {
                    // After any other QR content the toast is shown and the screen is left.
                    Toast.makeText(this, R.string.productdetail_onlinestock_unavailable_title, Toast.LENGTH_LONG).show();
                    onBackPressed();
                }

                break;
            case EAN_13:
                ProductDetailActivity.launchActivity(this, result);
                break;
            case CODE_128: {
                // Only codes longer than 16 characters are used. substring(3, 16) keeps indexes 3
                // to 15, so "ABC1234567890123XYZ" gives "1234567890123".
                if (result.length() > 16) {
                    ProductDetailActivity.launchActivity(this, result.substring(3, 16));
                }
                break;
            }
            case RSS_EXPANDED:
                // Product id follows the parenthesised application identifier, without leading zeros
                Pattern p = Pattern.compile("\\([0-9]+\\)0*([0-9]+).*$");
                // For example, "(01)0001234567(10)AB" yields "1234567". Other characters may
                // follow the id. With digits only, as in "(01)0012345", the id is "12345".
                Matcher m = p.matcher(result);
                // matches() needs the whole string to fit the pattern, so text not starting with a
                // parenthesised number is ignored. The 0* gives back a digit when it must, so
                // "(01)000" yields "0".
                if (m.matches()) {
                    String productId = m.group(1);
                    ProductDetailActivity.launchActivity(this, productId);
                }
                break;
        }
    }

    @Override
    public boolean isInputValid(String textInput) {
        // Any characters are accepted, not only digits, with a length of 6 to 13 inclusive.
        return textInput.length() >= 6 && textInput.length() <= 13;
    }

    @Override
    public String getInvalidInputErrorMessage() {
        return getString(R.string.scan_codebar_invalid_message);
    }

    @Override
    public void handleCodeResult(String textInput) {
        // Exactly 13 characters is treated as an EAN-13 code; any other length sends the text to a
        // search instead.
        if (textInput.length() == 13)
            ProductDetailActivity.launchActivity(this, textInput);
        else
            PageListActivity.launchActivityForSearch(this, textInput);
    }

    private boolean isUrlWebCommerce(Uri decodedUri) {

        String webCommerceBaseUrl = Uri.parse(ConfigQuery.findUrlECommerce(mRealm)).getHost().replace("www.", "");

        // This is a substring test on the whole URI, so the marker can appear anywhere in it,
        // including in the query.
        if (decodedUri.toString().contains(webCommerceBaseUrl + "/qr")) {
            return true;
        } else {
            return false;

        }

    }
}
