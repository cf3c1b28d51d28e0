/* Stand-in for Google Play services analytics (com.google.android.gms.analytics.GoogleAnalytics): hands out trackers that take hits without uploading them. */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new GoogleAnalytics();
        return sInstance;
    }

    /**
     * @param configResId the tracker's configuration XML; nothing is uploaded, so it is not read
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
