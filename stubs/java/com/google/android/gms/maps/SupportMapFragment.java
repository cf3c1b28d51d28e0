/* Stand-in for Google Play services maps (com.google.android.gms.maps.SupportMapFragment): a fragment holding a stand-in MapView. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only onCreate and onSaveInstanceState reach the MapView here; the real fragment passes on every
 * lifecycle call.
 */
public class SupportMapFragment extends Fragment {

    private MapView mMapView;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new MapView(getActivity());
        mMapView.onCreate(savedInstanceState);
        return mMapView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        mMapView = null;
        super.onDestroyView();
    }

    /**
     * Null until the fragment's view exists.
     */
    public final GoogleMap getMap() {
        return mMapView == null ? null : mMapView.getMap();
    }
}
