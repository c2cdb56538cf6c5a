// Stand-in for the Tencent map utilities' Cluster (the SDK's renderer cannot run here): a group of nearby cluster
// items, placed at the position of the item it grew from.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class Cluster<T extends ClusterItem> {
    private final LatLng position;
    private final List<T> items = new ArrayList<>();

    public Cluster(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public List<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }
}
