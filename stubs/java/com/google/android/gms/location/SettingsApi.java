/* Stand-in for Google Play services location (com.google.android.gms.location.SettingsApi): checks the requests against the providers android.location.LocationManager has enabled. */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    SettingsApi() {
    }

    /**
     * High accuracy needs the GPS provider enabled, other priorities the GPS or the network one.
     * When a needed provider is off the result offers the system's location settings; when the
     * device has none, it cannot be resolved.
     */
    public PendingResult<LocationSettingsResult> checkLocationSettings(final GoogleApiClient client,
            final LocationSettingsRequest request) {
        return new PendingResult<LocationSettingsResult>() {
            @Override
            public void setResultCallback(final ResultCallback<? super LocationSettingsResult> callback) {
                final LocationSettingsResult result = new LocationSettingsResult(check(client.getContext(), request));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        };
    }

    private static Status check(Context context, LocationSettingsRequest request) {
        boolean needsGps = false;
        for (LocationRequest locationRequest : request.mRequests) {
            needsGps |= locationRequest.mPriority == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || (!needsGps && network)) {
            return new Status(LocationSettingsStatusCodes.SUCCESS, null, null);
        }
        boolean hasProvider = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                || (!needsGps && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER));
        if (!hasProvider) {
            return new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, null, null);
        }
        // The resolution opens the system's location settings screen, unlike Play services, whose
        // resolution is its own dialog for turning location on.
        PendingIntent settings = PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                PendingIntent.FLAG_IMMUTABLE);
        return new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings);
    }
}
