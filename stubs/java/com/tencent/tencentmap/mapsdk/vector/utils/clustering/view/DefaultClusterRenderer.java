// Stand-in for the Tencent map utilities' DefaultClusterRenderer (the SDK's renderer cannot run here): puts the
// clusters on the map as markers: each item of a group smaller than the minimum cluster size gets its own marker
// (made by onBeforeClusterItemRendered), a larger group one marker titled with its size or bucket ("50+").
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.view;

import android.content.Context;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final TencentMap map;
    private final List<Marker> markers = new ArrayList<>();
    private int minClusterSize = 4;
    private int[] buckets = {10, 20, 50, 100, 200, 500, 1000};

    public DefaultClusterRenderer(Context context, TencentMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public int getMinClusterSize() {
        return minClusterSize;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void setBuckets(int[] buckets) {
        int[] sorted = buckets.clone();
        Arrays.sort(sorted);
        this.buckets = sorted;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    public void onClustersChanged(Collection<Cluster<T>> clusters) {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() < minClusterSize) {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    markers.add(map.addMarker(options));
                }
            } else {
                // The library draws the size text into the cluster marker's icon; this stub puts
                // it in the title and sets no icon.
                markers.add(map.addMarker(new MarkerOptions(cluster.getPosition()).title(bucketText(cluster.getSize()))));
            }
        }
    }

    private String bucketText(int size) {
        if (buckets.length == 0 || size < buckets[0]) {
            return String.valueOf(size);
        }
        int bucket = buckets[0];
        for (int b : buckets) {
            if (size >= b) bucket = b;
        }
        return bucket + "+";
    }
}
