/*
 * Draws card numbers as barcode bitmaps. Three public entry points pick QR, EAN-13 or Code 128 and
 * delegate to generateCodeOnImage, which encodes through BarcodeGeneratorUtil and returns null
 * when encoding fails.
 */
package com.dorrevan.android.decathlon.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.dorrevan.android.decathlon.ui.adapter.more.VouchersAdapter;

/**
 * Utilitary class for barcode generation
 */
public class BarCodeUtils {


    /**
     * Generate qr code image
     */
    public static Bitmap getQrCodeImage(String cardNumber, int qrCodeSize) {
        // Passes qrCodeSize for both sides, so the QR image is square.
        return generateCodeOnImage(BarcodeFormat.QR_CODE, cardNumber, qrCodeSize, qrCodeSize);
    }

    /**
     * Generate 1D barcode
     */
    public static Bitmap getBarcodeImage(String cardNumber, int barCodeWidth, int barCodeHeight) {

        return generateCodeOnImage(BarcodeFormat.EAN_13, cardNumber, barCodeWidth, barCodeHeight);
    }

    /**
     * Getting Long Barcode image
     */
    public static Bitmap getLongBarcodeImage(String cardNumber, int barCodeWidth, int barCodeHeight) {
        return generateCodeOnImage(BarcodeFormat.CODE_128, cardNumber, barCodeWidth, barCodeHeight);
    }

    /**
     * Generic method to generate a barcode image
     */
    protected static Bitmap generateCodeOnImage(BarcodeFormat barCodeFormat, String cardNumber, int barCodeWidth, int barCodeHeight) {

        // Stays null unless encoding returns, so callers get null after a caught failure in
        // encodeAsBitmap.
        Bitmap bmp = null;
        try {
            bmp = BarcodeGeneratorUtil.encodeAsBitmap(
                    cardNumber,
                    barCodeFormat,
                    barCodeWidth,
                    barCodeHeight);

            Matrix matrix = new Matrix();
            // An identity Matrix applies no scaling or rotation, so the result keeps the encoded
            // width and height.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (NullPointerException npe) {
            // A NullPointerException, such as a null result from encodeAsBitmap reaching getWidth,
            // is logged with VouchersAdapter's simple class name as the tag.
            LogUtils.e(VouchersAdapter.class.getSimpleName(), npe.getMessage(), npe.getCause());
        }
        return bmp;
    }

}
