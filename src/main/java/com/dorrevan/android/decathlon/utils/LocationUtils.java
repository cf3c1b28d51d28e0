/*
 * Location helpers: one checks whether any location provider is on, the other shows a dialog
 * offering to use the device location, search manually, or cancel.
 */
package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;

public class LocationUtils {

    private static final String TAG = LocationUtils.class.getSimpleName();

    /**
     * Checks the GPS and network providers separately, so a failure on one still lets the other
     * count.
     */
    public static boolean isLocationEnable(Context pContext) {
        LocationManager lm = (LocationManager) pContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        // Any exception from a provider check is logged and treated as disabled, so this method
        // returns false instead of throwing.
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            LogUtils.e(TAG, "Error to find if the GPS is enabled", ex);
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            LogUtils.e(TAG, "Error to find if the network is enabled", ex);
        }

        // Enabled when either provider is on; false only when both are off or both checks failed.
        return gpsEnabled || networkEnabled;
    }

    public static void displayPopUpUseLocation(final Context pContext, final View.OnClickListener pListenerLocation, final View.OnClickListener pLocationManually) {
        // Inflated with no parent, because the dialog receives the view as its body below.
        View v = LayoutInflater.from(pContext).inflate(R.layout.dialog_use_my_location, null);
        final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(pContext);

        // Each action button runs the caller's listener with the clicked view and then dismisses
        // the dialog; cancel only dismisses.
        v.findViewById(R.id.button_use_my_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pListenerLocation.onClick(v);
                dialogDecathlon.dismiss();
            }
        });
        v.findViewById(R.id.button_search_manually).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pLocationManually.onClick(v);
                dialogDecathlon.dismiss();
            }
        });
        v.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDecathlon.dismiss();
            }
        });

        dialogDecathlon.setTitle(pContext.getString(R.string.mystore_uselocationalert_title));
        dialogDecathlon.setBodyView(v);
        // The dialog's own buttons are hidden because the inflated layout supplies the three
        // buttons above.
        dialogDecathlon.setVisibilityButtons(View.GONE);

        dialogDecathlon.show();
    }
}
