/*
 * Static wrappers over Crashlytics. instantiate registers Crashlytics with Fabric for the given
 * context, and the other methods forward log messages, exceptions and custom keys to it.
 * setCrashlyticsConfig records language and country as two string keys.
 */
package com.dorrevan.android.decathlon.utils;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class FabricUtils {

    public static void instantiate(Context context){
        Fabric.with(context, new Crashlytics());
    }

    public static void log(String message) {
        Crashlytics.log(message);
    }

    public static void logException(Throwable e) {
        Crashlytics.logException(e);
    }

    public static void setString(String key, String value) {
        Crashlytics.setString(key, value);
    }

    public static void setLong(String key, Long value) {
        Crashlytics.setLong(key, value);
    }

    public static void setBoolean(String key, Boolean value) {
        Crashlytics.setBool(key, value);
    }

    /**
     * Stored under the keys "language" and "country", so each call overwrites the previous values.
     */
    public static void setCrashlyticsConfig(String language, String country) {
        setString("language", language);
        setString("country", country);
    }
}
