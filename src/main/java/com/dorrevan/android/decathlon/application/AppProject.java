package com.dorrevan.android.decathlon.application;

import android.app.Application;
import android.content.Context;

/**
 * Application that keeps the application context for static access.
 */
public class AppProject extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept static so code without a Context can reach it. getAppContext returns null until
        // this has run.
        appContext = getApplicationContext();
    }

    /**
     * Returns the current app context
     *
     * @return context
     */
    public static Context getAppContext() {
        return appContext;
    }

    private static Context appContext;
}
