package com.dorrevan.android.decathlon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionsUtils {

    public static boolean isLocationPermissionEnable(Context activity) {
        int permissionFineLocationCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocationCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both fine and coarse location must be granted.
        return permissionFineLocationCheck == PackageManager.PERMISSION_GRANTED && permissionCoarseLocationCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runtime permission check
     *
     * @param activity
     * @param permission
     * @param code
     * @param listener
     */
    public static void checkPermission(Activity activity, String permission, int code, OnPermissionListener listener, boolean forceRequst) {
        // Below Android M, permissions are granted at install, so success is reported directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // When a rationale should be shown, this reports refused and makes no request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    listener.onPermissionRefused();
                } else {
                    // With no rationale, either on the first ask or after "don't ask again", the
                    // request is made only if forced. Otherwise the listener is told it is disabled. The
                    // result arrives in the activity's onRequestPermissionsResult with this code.
                    if (forceRequst) {
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
                    } else {
                        listener.onPermissionDisable();
                    }
                }
            } else {
                listener.onPermissionSuccess();
            }
        } else {
            listener.onPermissionSuccess();
        }
    }

    public static boolean isCameraPermissionEnable(Context activity) {
        int permissionCameraCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        return permissionCameraCheck == PackageManager.PERMISSION_GRANTED;
    }


    public static boolean isAutoFocusFeatureEnable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }

    /**
     * Listener for the result of a permission check
     */
    public interface OnPermissionListener {

        void onPermissionSuccess();

        void onPermissionRefused();

        void onPermissionDisable();
    }
}
