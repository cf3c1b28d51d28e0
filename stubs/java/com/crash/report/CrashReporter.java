/* Stand-in for the crash-report wrapper com.crash.report.CrashReporter (not served by any registry):
 * the two calls the older VerticalTextView makes, writing to the device log. */
package com.crash.report;

import android.util.Log;

public final class CrashReporter {

    private static final String TAG = "CrashReporter";

    private CrashReporter() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
