/*
 * Event types for the EventBus: Change carries the new connectivity status and the airplane-mode
 * flag read when that status changed.
 */
package com.dorrevan.android.decathlon.network.event;

import com.dorrevan.android.decathlon.network.manager.DkConnectivityManager;

public class ConnectivityEvent {

    /**
     * The class only groups nested event classes, so it cannot be instantiated.
     */
    private ConnectivityEvent(){}

    public static class Change {

        public final DkConnectivityManager.ConnectivityStatusEnum connectivityStatus;
        public final boolean isAirplaneModeOn;

        public Change(DkConnectivityManager.ConnectivityStatusEnum connectivityStatus, boolean isAirplaneModeOn) {
            this.connectivityStatus = connectivityStatus;
            this.isAirplaneModeOn = isAirplaneModeOn;
        }

    }

}
