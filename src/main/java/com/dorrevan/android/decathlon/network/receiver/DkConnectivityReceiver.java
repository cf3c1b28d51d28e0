package com.dorrevan.android.decathlon.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorrevan.android.decathlon.network.manager.DkConnectivityManager;

/**
 * Registered by DkConnectivityManager for CONNECTIVITY_ACTION; each broadcast makes the manager
 * read the network state again (it posts an event only when the status changed).
 */
public class DkConnectivityReceiver extends BroadcastReceiver {

    private final DkConnectivityManager mManager;

    public DkConnectivityReceiver(DkConnectivityManager manager) {
        mManager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mManager.updateConnectivity();
    }
}
