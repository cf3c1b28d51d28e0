/*
 * Tracks the device's network type as one of four statuses and broadcasts each change on the
 * default EventBus. start builds the single instance kept in a static field, and its constructor
 * registers a connectivity broadcast receiver that is handed the manager. updateConnectivity asks
 * the system for the active network, maps it to a status, and posts a ConnectivityEvent.Change
 * only when that status differs from the stored one. The static getters read the stored instance,
 * so start must run before them.
 */
package com.dorrevan.android.decathlon.network.manager;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dorrevan.android.decathlon.network.event.ConnectivityEvent;
import com.dorrevan.android.decathlon.network.receiver.DkConnectivityReceiver;

import de.greenrobot.event.EventBus;

public class DkConnectivityManager {

    private static DkConnectivityManager sInstance;

    private final Context mContext;

    /**
     * Null until the first updateConnectivity call, so getConnectivityStatus returns null before
     * then.
     */
    private ConnectivityStatusEnum connectivityStatus;

    public enum ConnectivityStatusEnum {
        CONNECTIVITY_STATUS_NOT_REACHABLE,
        CONNECTIVITY_STATUS_3G,
        CONNECTIVITY_STATUS_4G,
        CONNECTIVITY_STATUS_WIFI
    }

    public static void start(Context context) {
        // Each call replaces the instance, and through the constructor it also registers another
        // receiver.
        sInstance = new DkConnectivityManager(context);
    }

    public static ConnectivityStatusEnum getConnectivityStatus(){
        DkConnectivityManager connectivityManager = getInstance();
        return connectivityManager.connectivityStatus;
    }

    public static boolean isAirplaneModeOn() {
        DkConnectivityManager connectivityManager = getInstance();

        boolean airplaneModeIsActive = false;
        // Before API 17 the flag is read from Settings.System, afterwards from Settings.Global; a
        // missing setting defaults to 0, and any non-zero value means airplane mode is on.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
            airplaneModeIsActive = android.provider.Settings.System.getInt(connectivityManager.mContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } else{
            airplaneModeIsActive = android.provider.Settings.Global.getInt(connectivityManager.mContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        }
        return airplaneModeIsActive;

    }

    /**
     * Update the connectivity
     * If the connectivity has changed, event posted
     */
    public void updateConnectivity() {

        ConnectivityStatusEnum newConnectivityStatus = getNewConnectivityStatus();

        // The first call always posts because the stored status is null; later calls post only on
        // a real change, e.g. WIFI then WIFI posts nothing, WIFI then 3G posts Change(3G, flag).
        if(connectivityStatus == null || !connectivityStatus.equals(newConnectivityStatus)) {

            this.connectivityStatus = newConnectivityStatus;

            // Airplane mode is sampled only here, so toggling it without a status change posts no
            // event.
            final boolean isAirplaneModeOn = isAirplaneModeOn();
            EventBus.getDefault().post(new ConnectivityEvent.Change(connectivityStatus, isAirplaneModeOn));
        }

    }

    private static DkConnectivityManager getInstance() {
        return sInstance;
    }

    private DkConnectivityManager(Context context) {
        this.mContext = context;

        // Register the BroadcastReceiver that will handle the potential connectivity change
        DkConnectivityReceiver connectivityReceiver = new DkConnectivityReceiver(this);
        context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    private ConnectivityStatusEnum getNewConnectivityStatus() {

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        // A network that is still connecting counts as connected.
        boolean hasConnection = activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
        ConnectivityStatusEnum connectivityValue = ConnectivityStatusEnum.CONNECTIVITY_STATUS_NOT_REACHABLE;

        if(hasConnection) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                connectivityValue = ConnectivityStatusEnum.CONNECTIVITY_STATUS_WIFI;
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                connectivityValue = telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE ? ConnectivityStatusEnum.CONNECTIVITY_STATUS_4G : ConnectivityStatusEnum.CONNECTIVITY_STATUS_3G;
            }
        }

        return connectivityValue;
    }

}
