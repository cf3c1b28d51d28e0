/* Stand-in for Google Play services maps (com.google.android.gms.maps.model.Marker): a marker shown as an image view on the map view. */
package com.google.android.gms.maps.model;

import android.view.ViewGroup;
import android.widget.ImageView;

public final class Marker {

    private final ImageView mView;
    private final String mTitle;
    private LatLng mPosition;

    /**
     * Called by the map: the view shows the icon (the default pin without one) and has the title
     * as its content description. The map places it, tagged with this marker.
     */
    public Marker(MarkerOptions options, ImageView view) {
        mView = view;
        mTitle = options.mTitle;
        mPosition = options.mPosition;
        if (options.mIcon != null) {
            options.mIcon.showIn(view);
        } else {
            view.setImageResource(android.R.drawable.ic_menu_mylocation);
        }
        view.setContentDescription(mTitle);
        view.setTag(this);
    }

    public String getTitle() {
        return mTitle;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        mView.requestLayout();
    }

    public void remove() {
        if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
