/* Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest): how often, how precisely and how many times to locate. */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    long mInterval = 60L * 60L * 1000L;
    long mFastestInterval = mInterval / 6;
    int mPriority = PRIORITY_BALANCED_POWER_ACCURACY;
    int mNumUpdates = Integer.MAX_VALUE;

    public LocationRequest setInterval(long millis) {
        // The fastest interval stays as it is; Play services resets it to a sixth unless it was
        // set.
        mInterval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        mNumUpdates = numUpdates;
        return this;
    }
}
