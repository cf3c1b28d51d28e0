/* Stand-in for Google Play services maps (com.google.android.gms.maps.Projection): Web Mercator between the globe and the map view's pixels. */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    /** Side of the whole world, in dp, at zoom 0. */
    static final double WORLD_DP = 256d;

    private final CameraPosition mCamera;
    private final int mWidth;
    private final int mHeight;
    /** Pixels per world unit (the world is 1 x 1). */
    private final double mScale;

    Projection(CameraPosition camera, int width, int height, float density) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
        mScale = WORLD_DP * density * Math.pow(2d, camera.zoom);
    }

    public VisibleRegion getVisibleRegion() {
        double cx = worldX(mCamera.target);
        double cy = worldY(mCamera.target);
        double dx = mWidth / 2d / mScale;
        double dy = mHeight / 2d / mScale;
        LatLng southwest = fromWorld(cx - dx, Math.min(1d, cy + dy));
        LatLng northeast = fromWorld(cx + dx, Math.max(0d, cy - dy));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    /**
     * Package-private in this stub, so only this package can call it; in Google Play services it
     * is public.
     */
    Point toScreenLocation(LatLng point) {
        double dx = worldX(point) - worldX(mCamera.target);
        // the shorter way round the globe
        if (dx > 0.5d) dx -= 1d;
        if (dx < -0.5d) dx += 1d;
        double dy = worldY(point) - worldY(mCamera.target);
        return new Point((int) Math.round(mWidth / 2d + dx * mScale), (int) Math.round(mHeight / 2d + dy * mScale));
    }

    static double worldX(LatLng point) {
        return (point.longitude + 180d) / 360d;
    }

    static double worldY(LatLng point) {
        double sin = Math.max(-0.9999d, Math.min(0.9999d, Math.sin(Math.toRadians(point.latitude))));
        return 0.5d - Math.log((1d + sin) / (1d - sin)) / (4d * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        double latitude = Math.toDegrees(2d * Math.atan(Math.exp((0.5d - y) * 2d * Math.PI)) - Math.PI / 2d);
        return new LatLng(latitude, x * 360d - 180d);
    }
}
