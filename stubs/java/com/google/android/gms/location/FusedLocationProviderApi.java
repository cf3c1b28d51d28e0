/* Stand-in for Google Play services location (com.google.android.gms.location.FusedLocationProviderApi): fixes from every provider of android.location.LocationManager, fused as they come. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {

    private final Map<LocationListener, Registration> mRegistrations = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * The newest fix any enabled provider holds, or null.
     */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    /**
     * Listens to every provider but the passive one, on the main looper, until the request's
     * number of updates has come or the client disconnects.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        // No check is made that the client is connected, unlike Play services, which throws
        // IllegalStateException for a client not yet connected.
        removeLocationUpdates(client, listener);
        LocationManager manager = manager(client);
        Registration registration = new Registration(client, request, listener, manager);
        mRegistrations.put(listener, registration);
        for (String provider : manager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                // The request's priority is never read here, unlike Play services, which picks its
                // location sources by the request's priority.
                manager.requestLocationUpdates(provider, request.mInterval, 0f, registration, Looper.getMainLooper());
            }
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Registration registration = mRegistrations.remove(listener);
        if (registration != null) registration.mManager.removeUpdates(registration);
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private final class Registration implements android.location.LocationListener {
        private final GoogleApiClient mClient;
        private final LocationRequest mRequest;
        private final LocationListener mListener;
        private final LocationManager mManager;
        private int mCount;
        private long mLastTime = Long.MIN_VALUE;

        Registration(GoogleApiClient client, LocationRequest request, LocationListener listener, LocationManager manager) {
            mClient = client;
            mRequest = request;
            mListener = listener;
            mManager = manager;
        }

        /**
         * Fixes closer together than the fastest interval are dropped.
         */
        @Override
        public void onLocationChanged(Location location) {
            if (!mClient.isConnected()) {
                removeLocationUpdates(mClient, mListener);
                return;
            }
            if (mLastTime != Long.MIN_VALUE && location.getTime() - mLastTime < mRequest.mFastestInterval) return;
            mLastTime = location.getTime();
            if (++mCount >= mRequest.mNumUpdates) removeLocationUpdates(mClient, mListener);
            mListener.onLocationChanged(location);
        }
    }
}
