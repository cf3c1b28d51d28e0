/* Stand-in for Google Play services maps (com.google.android.gms.maps.model.BitmapDescriptor): a marker image, from a resource or a bitmap. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapDescriptor {

    private final int mResId;
    private final Bitmap mBitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        mResId = resId;
        mBitmap = bitmap;
    }

    void showIn(ImageView view) {
        if (mBitmap != null) {
            view.setImageBitmap(mBitmap);
        } else {
            view.setImageResource(mResId);
        }
    }
}
