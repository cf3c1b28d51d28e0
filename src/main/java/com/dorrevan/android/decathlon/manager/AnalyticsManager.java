package com.dorrevan.android.decathlon.manager;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.dorrevan.android.decathlon.R;

public class AnalyticsManager {

    private static Tracker mTracker;
    /**
     * Kept per instance, while the tracker is shared by all instances.
     */
    private final Context mContext;
    private static AnalyticsManager sInstance;


    /**
     * start must run before getsInstance, which otherwise returns null. The tracker is built once
     * from the global_tracker configuration and kept in a static field, so every instance shares
     * it.
     */
    public AnalyticsManager(Context ctx) {
        mContext = ctx;
        // Because of this check, later constructions reuse the first tracker and pass their
        // context to nothing but mContext.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(ctx);
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
    }

    public static void start(Context ctx) {
        sInstance = new AnalyticsManager(ctx);
    }

    public static AnalyticsManager getsInstance(){
        return sInstance;
    }

    public Tracker getTracker() {
        return mTracker;
    }

}
