/* Stand-in for Google Play services maps (com.google.android.gms.maps.MapView): a plain view holding a stand-in GoogleMap; its markers are image views placed by the camera, its info window a text view. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private static final String KEY_LATITUDE = "map.camera.latitude";
    private static final String KEY_LONGITUDE = "map.camera.longitude";
    private static final String KEY_ZOOM = "map.camera.zoom";

    private GoogleMap mMap;
    private TextView mInfoWindow;
    private Marker mInfoWindowMarker;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE3, 0xEA, 0xD8));
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE3, 0xEA, 0xD8));
    }

    /**
     * Creates the map, back at the camera a saved state holds.
     */
    public final void onCreate(Bundle savedInstanceState) {
        mMap = new GoogleMap(this);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(KEY_LATITUDE), savedInstanceState.getDouble(KEY_LONGITUDE));
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(target, savedInstanceState.getFloat(KEY_ZOOM))));
        }
    }

    /**
     * Nothing is rendered, so there is nothing to restart.
     */
    public final void onResume() {
    }

    /**
     * Nothing is rendered, so there is nothing to pause, free or trim.
     */
    public final void onPause() {
    }

    public final void onDestroy() {
    }

    public final void onLowMemory() {
    }

    public final void onSaveInstanceState(Bundle outState) {
        if (mMap == null) return;
        CameraPosition camera = mMap.getCameraPosition();
        outState.putDouble(KEY_LATITUDE, camera.target.latitude);
        outState.putDouble(KEY_LONGITUDE, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    /**
     * Null before onCreate.
     */
    public final GoogleMap getMap() {
        return mMap;
    }

    void showInfoWindow(final Marker marker) {
        if (mInfoWindow == null) {
            mInfoWindow = new TextView(getContext());
            mInfoWindow.setBackgroundColor(Color.WHITE);
            mInfoWindow.setTextColor(Color.BLACK);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            mInfoWindow.setPadding(padding, padding, padding, padding);
            addView(mInfoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        mInfoWindowMarker = marker;
        // Only the title is shown, unlike the default info window of Play services, which also
        // shows the marker's snippet.
        mInfoWindow.setText(marker.getTitle());
        mInfoWindow.setVisibility(VISIBLE);
        mInfoWindow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.onInfoWindowTapped(marker);
            }
        });
        requestLayout();
    }

    /**
     * Each marker's view stands with its bottom centre on the marker's point; the info window
     * stands above its marker's view, and goes with it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mMap == null) return;
        Projection projection = mMap.getProjection();
        View infoWindowAnchor = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getTag() instanceof Marker)) continue;
            Marker marker = (Marker) child.getTag();
            Point point = projection.toScreenLocation(marker.getPosition());
            int width = child.getMeasuredWidth();
            child.layout(point.x - width / 2, point.y - child.getMeasuredHeight(), point.x - width / 2 + width, point.y);
            if (marker == mInfoWindowMarker) infoWindowAnchor = child;
        }
        if (mInfoWindow == null) return;
        if (infoWindowAnchor == null) {
            mInfoWindowMarker = null;
            mInfoWindow.setVisibility(GONE);
            return;
        }
        int width = mInfoWindow.getMeasuredWidth();
        int x = (infoWindowAnchor.getLeft() + infoWindowAnchor.getRight()) / 2;
        int y = infoWindowAnchor.getTop();
        mInfoWindow.layout(x - width / 2, y - mInfoWindow.getMeasuredHeight(), x - width / 2 + width, y);
    }
}
