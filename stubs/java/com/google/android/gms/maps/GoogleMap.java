/* Stand-in for Google Play services maps (com.google.android.gms.maps.GoogleMap): keeps the camera and the markers of its MapView, calls the listeners set on it; nothing is drawn. */
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraPosition mCameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private boolean mMyLocationEnabled;
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;

    GoogleMap(MapView view) {
        mView = view;
    }

    public final CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public final Projection getProjection() {
        return new Projection(mCameraPosition, mView.getWidth(), mView.getHeight(), density());
    }

    public final void moveCamera(CameraUpdate update) {
        setCamera(update, null);
    }

    public final void animateCamera(CameraUpdate update) {
        // The camera jumps straight to its end, unlike Play services, which animates the move.
        setCamera(update, null);
    }

    /**
     * The camera is at its end at once; the listeners hear of it from the main looper.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        setCamera(update, callback);
    }

    public final Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(mView.getContext());
        final Marker marker = new Marker(options, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMarkerTapped(marker);
            }
        });
        mView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // No permission check is made, unlike Play services, which throws SecurityException when
        // no location permission has been granted.
        mMyLocationEnabled = enabled;
    }

    /**
     * The newest fix the device's location providers hold, or null.
     *
     * @throws IllegalStateException when the my-location layer is not enabled
     */
    public final Location getMyLocation() {
        if (!mMyLocationEnabled) throw new IllegalStateException("MyLocation layer not enabled");
        LocationManager manager = (LocationManager) mView.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    /**
     * A tap the listener does not consume shows the marker's info window and centres the camera
     * on it.
     */
    void onMarkerTapped(Marker marker) {
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) return;
        if (marker.getTitle() != null) mView.showInfoWindow(marker);
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    void onInfoWindowTapped(Marker marker) {
        if (mOnInfoWindowClickListener != null) mOnInfoWindowClickListener.onInfoWindowClick(marker);
    }

    private void setCamera(CameraUpdate update, final CancelableCallback callback) {
        mCameraPosition = update.apply(this, mView.getWidth(), mView.getHeight(), density());
        mView.requestLayout();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnCameraChangeListener != null) mOnCameraChangeListener.onCameraChange(mCameraPosition);
                // onCancel is never called because a later move does not interrupt this one,
                // unlike Play services, which calls onCancel when a new camera move or
                // stopAnimation interrupts an animation.
                if (callback != null) callback.onFinish();
            }
        });
    }

    private float density() {
        return mView.getResources().getDisplayMetrics().density;
    }
}
