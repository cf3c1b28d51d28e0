package com.dorrevan.android.decathlon.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.analytics.c;
import com.google.android.gms.analytics.f;
import com.google.android.gms.analytics.g;
import com.google.android.gms.analytics.l;
import com.dorrevan.android.decathlon.util.AppInfo;

import java.util.HashMap;

/**
 * Application class that adds analytics calls. Its public methods and getTracker all lock on this
 * instance, so calls from different threads run one at a time.
 */
public class AnalyticsApp extends AppProject {

    private static final String TAG = AnalyticsApp.class.getSimpleName();

    /**
     * Trackers already created, by {@link TrackerType}.
     */
    HashMap<TrackerType, l> trackers = new HashMap<TrackerType, l>();

    /**
     * Gets the {@link l} for a {@link TrackerType}, creating it on first use.
     *
     * @param context The context used to read the tracking ID and the app version.
     * @param trackerType The {@link TrackerType} whose tracker to return.
     *
     * @return l.
     */
    private synchronized l getTracker(Context context, TrackerType trackerType) {
        // The setup below runs once per TrackerType. Later calls return the cached object and
        // ignore the context passed in.
        if (!trackers.containsKey(trackerType)) {
            c analytics = c.a(this);
            l tracker;
            if (trackerType == TrackerType.APP_TRACKER) {
                // Only APP_TRACKER reads its id from the "decathlonPrefs" preferences. When the
                // key is absent, a warning is logged and a fixed literal is used instead.
                SharedPreferences settings = context.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);
                String googleAnalyticsWS = settings.getString("googleAnalyticsAndroid", null);
                if (googleAnalyticsWS != null) {
                    tracker = analytics.a(googleAnalyticsWS);
                } else {
                    Log.w(TAG, "ANALYTICS ACCOUNT NOT FOUND");
                    tracker = analytics.a("UA-00000000-0");
                }

            } else {
                tracker = analytics.c();
            }
            // The version comes from the context of the first call for this type.
            tracker.b(AppInfo.getAppVersion(context));
            tracker.a(true);
            trackers.put(trackerType, tracker);

        }
        return trackers.get(trackerType);
    }

    /**
     * Send event
     *
     * @param context        Context
     * @param category       Category
     * @param actionViewName Action/view name
     * @param contentType    Label (Content type)
     */
    public final synchronized void sendEvent(Context context, String category, String actionViewName, String contentType) {
        l tracker = getTracker(context, TrackerType.APP_TRACKER);

        tracker.a(new g()
                .a(category)
                .b(actionViewName)
                .c(contentType)
                .a());
    }

    /**
     * Tracks the given screen path.
     *
     * @param context Le context courant.
     * @param screenName le screename.
     */
    public final synchronized void trackScreen(Context context, String screenName) {
        l tracker = getTracker(context, TrackerType.APP_TRACKER);
        // Both calls run under the app's lock, so another trackScreen cannot run between setting
        // the name and sending the hit.
        tracker.a(screenName);
        tracker.a(new f().a());
    }

    /**
     * Track screen path, with common prefix
     *
     * @param context    Context
     * @param prefxPath  Prefix (common part) of the path
     * @param screenPath Screen path
     */
    public final synchronized void trackScreenPath(Context context, final String prefxPath, final String screenPath) {
        // No separator is added after the prefix, so screenPath should start with "/". For
        // example, "MyDecathlon" and "/scan/launch" give "/MyDecathlon/scan/launch".
        trackScreen(context, "/" + prefxPath + screenPath);
    }

    /**
     * Sends a view hit, built with the builder's b() option, on the app tracker.
     *
     * @param context the Context
     */
    public final synchronized void trackAppView(Context context) {
        l tracker = getTracker(context, TrackerType.APP_TRACKER);

        final f hitbuilder = new f();
        tracker.a(hitbuilder.b().a());
    }

}
