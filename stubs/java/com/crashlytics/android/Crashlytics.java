/* Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): log lines, keys and caught exceptions go to the device log instead of a crash report. */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.TreeMap;

public class Crashlytics extends Kit {

    private static final String TAG = "CrashlyticsCore";
    private static final Map<String, String> sKeys = new TreeMap<>();

    /**
     * The app makes its kit once a process starts (FabricUtils.instantiate): its report starts with no keys.
     */
    public Crashlytics() {
        synchronized (sKeys) {
            sKeys.clear();
        }
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Logged with the keys set so far, as a report would carry them.
     */
    public static void logException(Throwable throwable) {
        synchronized (sKeys) {
            Log.w(TAG, "non-fatal, keys " + sKeys, throwable);
        }
    }

    public static void setString(String key, String value) {
        synchronized (sKeys) {
            sKeys.put(key, value);
        }
    }

    public static void setLong(String key, long value) {
        setString(key, Long.toString(value));
    }

    public static void setBool(String key, boolean value) {
        setString(key, Boolean.toString(value));
    }
}
