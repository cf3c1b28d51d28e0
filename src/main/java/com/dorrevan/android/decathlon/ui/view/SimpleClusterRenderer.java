package com.dorrevan.android.decathlon.ui.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.dorrevan.android.decathlon.data.pojo.review.MyClusterItem;

/**
 * Draws the stores of the store map. A single store's marker is titled with the store name, which
 * is how a tap on its info window finds the store back (StoresQuery.findStoreByName).
 */
public class SimpleClusterRenderer extends DefaultClusterRenderer<MyClusterItem> {

    public SimpleClusterRenderer(Context context, GoogleMap map, ClusterManager<MyClusterItem> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(MyClusterItem item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        markerOptions.title(item.getName());
    }
}
