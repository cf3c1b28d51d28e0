/* Stand-in for Google Play services analytics (com.google.android.gms.analytics.Tracker): a hit is logged, not uploaded. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {

    private static final String TAG = "GAv4";

    Tracker() {
    }

    public void send(Map<String, String> params) {
        Log.v(TAG, "hit " + params);
    }
}
