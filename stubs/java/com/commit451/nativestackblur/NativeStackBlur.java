/* Stand-in for NativeStackBlur (com.commit451.nativestackblur.NativeStackBlur): the same triangle-weighted blur, computed in Java instead of native code. */
package com.commit451.nativestackblur;

import android.graphics.Bitmap;

public final class NativeStackBlur {

    private NativeStackBlur() {
    }

    /**
     * Returns a blurred copy: each channel is averaged over radius pixels each side, weighted
     * radius + 1 at the centre down to 1 at the ends, across then down; edges repeat.
     */
    public static Bitmap process(Bitmap original, int radius) {
        int width = original.getWidth();
        int height = original.getHeight();
        int[] pixels = new int[width * height];
        original.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius >= 1) {
            int[] pass = new int[pixels.length];
            blur(pixels, pass, width, height, 1, width, radius);
            blur(pass, pixels, height, width, width, 1, radius);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Blurs lines of length pixels each, a pixel being step apart within a line and lines being
     * lineStep apart.
     */
    private static void blur(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0, weights = 0;
                for (int k = -radius; k <= radius; k++) {
                    int weight = radius + 1 - Math.abs(k);
                    int pixel = in[base + Math.max(0, Math.min(length - 1, i + k)) * step];
                    a += (pixel >>> 24) * weight;
                    r += ((pixel >> 16) & 0xFF) * weight;
                    g += ((pixel >> 8) & 0xFF) * weight;
                    b += (pixel & 0xFF) * weight;
                    weights += weight;
                }
                out[base + i * step] = (int) (a / weights) << 24 | (int) (r / weights) << 16 | (int) (g / weights) << 8 | (int) (b / weights);
            }
        }
    }
}
