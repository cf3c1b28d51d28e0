/* Stand-in for Google Play services maps (com.google.android.gms.maps.CameraUpdate): a camera move, worked out against the map it is applied to. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private static final float MAX_ZOOM = 21f;

    private final CameraPosition mPosition;
    private final LatLng mTarget;
    private final LatLngBounds mBounds;
    private final int mPadding;

    CameraUpdate(CameraPosition position, LatLng target, LatLngBounds bounds, int padding) {
        mPosition = position;
        mTarget = target;
        mBounds = bounds;
        mPadding = padding;
    }

    CameraPosition apply(GoogleMap map, int width, int height, float density) {
        if (mPosition != null) return mPosition;
        // Only the zoom carries over, since this stub's CameraPosition lacks the tilt and bearing
        // that the real one has.
        if (mTarget != null) return CameraPosition.fromLatLngZoom(mTarget, map.getCameraPosition().zoom);
        // The bounds fit the view less the padding on each side, centred in Mercator.
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        double west = Projection.worldX(mBounds.southwest);
        double east = Projection.worldX(mBounds.northeast);
        if (east < west) east += 1d;
        double north = Projection.worldY(mBounds.northeast);
        double south = Projection.worldY(mBounds.southwest);
        double worldPx = Projection.WORLD_DP * density;
        double zoomX = Math.log(Math.max(1, width - 2 * mPadding) / (worldPx * Math.max(east - west, 1e-9))) / Math.log(2d);
        double zoomY = Math.log(Math.max(1, height - 2 * mPadding) / (worldPx * Math.max(south - north, 1e-9))) / Math.log(2d);
        float zoom = (float) Math.max(0d, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        return CameraPosition.fromLatLngZoom(Projection.fromWorld((west + east) / 2d, (north + south) / 2d), zoom);
    }
}
