package com.dorrevan.android.decathlon.data.pojo.review;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A store placed on the store map. Its marker is titled with the store name.
 */
public class MyClusterItem implements ClusterItem {

    private final long mStoreId;
    private final LatLng mPosition;
    private final String mName;

    public MyClusterItem(long storeId, LatLng position, String name) {
        mStoreId = storeId;
        mPosition = position;
        mName = name;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public String getName() {
        return mName;
    }
}
