/*
 * Small colour helpers: one resolves a colour resource onto a TextView, the other rescales a
 * colour's alpha.
 */
package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class ColorUtils {

    public static void setTextColor(Context context, TextView textView, @ColorRes int colorRes) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Scales the colour's alpha by factor (0 gives transparent, 1 keeps it), keeping its RGB.
     */
    public static int adjustAlpha(int color, float factor) {
        // Example: alpha 255 with factor 0.5 gives 127.5, which rounds to 128.
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    private ColorUtils() {
    }
}
