/*
 * Drives a one-shot fused location lookup for subclasses, which call startLocating and then
 * receive onLocationChanged or onLocationError. startLocating builds the Play services client and
 * the requests, then asks for the fine location permission. A grant leads to a settings check, run
 * only when requesting is forced, whose result may open a system dialog answered in
 * onActivityResult. Separately, onStart connects the client and onConnected fetches the last known
 * location or asks for one update. mCurrentLocation is shared by all these paths: once it is set,
 * setUpLocation does nothing more, and while it is null with forced requesting, a refusal closes
 * the parent activity.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.PermissionsUtils;

public abstract class AbsLocationFragment extends AbsFragment implements GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener, PermissionsUtils.OnPermissionListener,
    ResultCallback<LocationSettingsResult>{

    /**
     * 200 ms between updates; the fastest interval derived from it is half, 100 ms.
     */
    public static final long                UPDATE_INTERVAL_IN_MILLISECONDS = 200;
    /**
     * Request code for the settings dialog started from onResult, matched again in
     * onActivityResult.
     */
    protected static final int              REQUEST_CHECK_SETTINGS          = 0x1;

    /**
     * Request code handed to PermissionsUtils.checkPermission and matched in
     * onRequestPermissionsResult.
     */
    protected static final int              PERMISSIONS_ACCESS_FINE_LOCATION = 2;

    private static final String             TAG                             = AbsLocationFragment.class.getSimpleName();

    /**
     * Last fix received; null until a location arrives, and setUpLocation skips its lookup once it
     * is set.
     */
    protected Location                      mCurrentLocation;

    private GoogleApiClient                 mGoogleApiClient;

    private LocationRequest                 mLocationRequest;

    private LocationSettingsRequest         mLocationSettingsRequest;

    /**
     * Set by startLocating; when true the settings check runs, and refusing while no location is
     * known finishes the parent activity.
     */
    private boolean                         mShouldForceRequesting          = false;

    @Override
    protected void setupUI(final Bundle savedInstanceState, final boolean bind) {
        super.setupUI(savedInstanceState, bind);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client exists only after startLocating, and connect() is called only here, so a
        // client built after the fragment has started is connected at the next onStart.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Stored before notifying, so the subclass can read mCurrentLocation inside its
        // onLocationChanged().
        mCurrentLocation = location;
        onLocationChanged();
    }

    /**
     * Notifies the subclass of the failure.
     */
    public void onError() {
        onLocationError();
    }

    @Override
    public void onConnected(final Bundle bundle) {
        // Each successful connection retries the lookup; setUpLocation returns early once a
        // location exists.
        setUpLocation();
    }

    protected void setUpLocation() {
        LogUtils.i(TAG, "Set Up Location");
        try {
            // Guarded on both an existing fix and the runtime permission, so repeated calls from
            // onConnected, onResult and onActivityResult do nothing once a location is known.
            if (mCurrentLocation == null && PermissionsUtils.isLocationPermissionEnable(mParentActivity)) {
                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                // Drops any outstanding update request for this listener before deciding whether a
                // new one is needed.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                if (mCurrentLocation != null) {
                    onLocationChanged();
                    LogUtils.i(TAG, "Current location exists");

                } else {
                    // The request allows a single update, delivered to
                    // onLocationChanged(Location).
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    LogUtils.i(TAG, "Current location null => Request location update");
                }

            }
        } catch (final SecurityException ex) {
            // A missing permission makes the fused API throw; it is only logged, and the subclass
            // gets no callback.
            LogUtils.e(AbsLocationFragment.TAG, "setUpLocation SecurityException" + ex.getMessage(), ex.getCause());
        }
    }

    @Override
    public void onConnectionSuspended(final int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        LogUtils.w(AbsLocationFragment.TAG, "On request persission failed");
        // A failed connection reaches the subclass as a location error.
        onLocationError();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        LogUtils.i(TAG, "User agreed to make required location settings changes.");
                        // The user accepted the settings change, so the lookup is retried through
                        // setUpLocation.
                        setUpLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        // Declined: with no location and forced requesting the screen closes; with
                        // an earlier fix, the subclass is notified again with it.
                        if (mCurrentLocation == null) {
                            if (mShouldForceRequesting) {
                                mParentActivity.finish();
                            }
                        } else {
                            onLocationChanged();
                        }
                        LogUtils.i(TAG, "User chose not to make required location settings changes.");
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
        @NonNull final int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_ACCESS_FINE_LOCATION:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionSuccess();
                    LogUtils.i(TAG, "On request persission success");
                } else {
                    // A denial goes through onPermissionDisable, which ends in onLocationError.
                    onPermissionDisable();
                    LogUtils.i(TAG, "On request persission failure");
                }
                break;
        }
    }

    /**
     * The callback invoked when
     * {@link com.google.android.gms.location.SettingsApi#checkLocationSettings(GoogleApiClient,
     * LocationSettingsRequest)} is called. Examines the
     * {@link LocationSettingsResult} object and determines if
     * location settings are adequate. If they are not, begins the process of presenting a location
     * settings dialog to the user.
     */
    @Override
    public void onResult(final LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                LogUtils.i(TAG, "All location settings are satisfied.");
                setUpLocation();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                LogUtils.i(TAG,
                    "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    status.startResolutionForResult(mParentActivity, REQUEST_CHECK_SETTINGS);
                } catch (final IntentSender.SendIntentException e) {
                    // If the dialog cannot be started, the failure is only logged and no subclass
                    // callback follows.
                    LogUtils.i(TAG, "PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                LogUtils.i(TAG, "Location settings are inadequate, and cannot be "
                    + "fixed here. Dialog not created.");
                // onError notifies the subclass.
                onError();

                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionSuccess() {
        // Without forced requesting this does nothing, and the location comes from onConnected
        // instead.
        checkLocationSettings();
    }

    @Override
    public void onPermissionRefused() {
        // A refusal is tolerated when a location is already known or requesting is optional.
        if (mCurrentLocation == null && mShouldForceRequesting) {
            mParentActivity.finish();
        }
    }

    @Override
    public void onPermissionDisable() {
        onError();
    }

    protected abstract void onLocationChanged();

    protected abstract void onLocationError();

    /**
     * On any failure mGoogleApiClient keeps its earlier value, null on the first call, so onStart
     * skips connecting.
     */
    private synchronized void buildGoogleApiClient() {
        try {
            mGoogleApiClient =
                new GoogleApiClient.Builder(mParentActivity) //
                    .addConnectionCallbacks(this) //
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        } catch (final Exception e) {
            LogUtils.e(TAG, e.getMessage(), e);
        }
    }

    private void buildLocationSettingsRequest() {
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // When requesting is forced, the settings dialog is shown without a "never" option.
        builder.setAlwaysShow(mShouldForceRequesting);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Sets up the location request: high accuracy priority, a short update interval
     * and a single update.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(UPDATE_INTERVAL_IN_MILLISECONDS / 2);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setNumUpdates(1);
    }

    public void checkLocationAppSetting() {
        // This fragment is the listener, so the outcome arrives in onPermissionSuccess,
        // onPermissionRefused or onPermissionDisable; the force flag is passed on as well.
        PermissionsUtils.checkPermission(mParentActivity, Manifest.permission.ACCESS_FINE_LOCATION,
            PERMISSIONS_ACCESS_FINE_LOCATION, this, mShouldForceRequesting);

    }

    protected void checkLocationSettings() {
        if (mShouldForceRequesting) {
            final PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, mLocationSettingsRequest);
            // The check completes asynchronously in onResult.
            result.setResultCallback(this);
        }
    }

    /**
     * Order matters: the settings request wraps mLocationRequest, so createLocationRequest must
     * run before buildLocationSettingsRequest, and the permission check comes last because its
     * success path uses both the client and the settings request.
     */
    public void startLocating(final boolean shouldForceRequesting) {
        mShouldForceRequesting = shouldForceRequesting;
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        checkLocationAppSetting();
    }
}
