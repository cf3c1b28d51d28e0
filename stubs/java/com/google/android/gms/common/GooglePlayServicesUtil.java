/* Stand-in for Google Play services base (com.google.android.gms.common.GooglePlayServicesUtil): the stand-ins are the services, so they are always available. */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * The store page of Play services, or null when there is no error to resolve.
     */
    public static PendingIntent getErrorPendingIntent(int errorCode, Context context, int requestCode) {
        if (errorCode == ConnectionResult.SUCCESS) return null;
        return PendingIntent.getActivity(context, requestCode, storeIntent(), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Shows a dialog offering the store page for the error; false when there is no error.
     */
    public static boolean showErrorDialogFragment(int errorCode, final Activity activity, final int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        if (errorCode == ConnectionResult.SUCCESS) return false;
        new AlertDialog.Builder(activity)
                .setMessage("Google Play services are needed (error " + errorCode + ").")
                .setPositiveButton("Get Google Play services", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(storeIntent(), requestCode);
                    }
                })
                .setOnCancelListener(cancelListener)
                .show();
        return true;
    }

    private static Intent storeIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
    }
}
