/* Stand-in for Crashlytics Answers (com.crashlytics.android.answers.Answers): events go to the device log instead of the metrics service. */
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    private static final Answers sInstance = new Answers();

    public static Answers getInstance() {
        return sInstance;
    }

    public void logCustom(CustomEvent event) {
        Log.d("Answers", "custom event " + event);
    }
}
