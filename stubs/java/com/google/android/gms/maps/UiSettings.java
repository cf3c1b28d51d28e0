/* Stand-in for Google Play services maps (com.google.android.gms.maps.UiSettings): the map's own controls; nothing draws them. */
package com.google.android.gms.maps;

public final class UiSettings {

    /**
     * These flags are only stored; unlike in Google Maps, no control shows or hides.
     */
    private boolean mMapToolbarEnabled = true;
    private boolean mCompassEnabled = true;
    private boolean mZoomControlsEnabled;
    private boolean mMyLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mMapToolbarEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
