// Stand-in for the Tencent map utilities' NonHierarchicalDistanceBasedAlgorithm (the SDK's renderer cannot run
// here): groups the items that lie within the cluster distance (in screen pixels at the given zoom, 256-pixel Web
// Mercator tiles) of a not yet grouped item, taking the items in the order they were added.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo;

import android.content.Context;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> {
    private final List<T> items = new ArrayList<>();
    private int maxDistanceAtZoom = 100;

    public NonHierarchicalDistanceBasedAlgorithm(Context context) {
    }

    public void setMaxDistanceAtZoom(int maxDistance) {
        maxDistanceAtZoom = maxDistance;
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    public List<Cluster<T>> getClusters(double zoom) {
        double span = maxDistanceAtZoom / Math.pow(2.0, zoom) / 256.0;
        int n = items.size();
        double[] x = new double[n];
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            LatLng p = items.get(i).getPosition();
            x[i] = p.longitude / 360.0 + 0.5;
            double sinLat = Math.sin(Math.toRadians(p.latitude));
            y[i] = 0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI);
        }
        boolean[] grouped = new boolean[n];
        List<Cluster<T>> clusters = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            if (grouped[i]) continue;
            Cluster<T> cluster = new Cluster<>(items.get(i).getPosition());
            // An item stays in the first group that takes it; the library instead moves it to the
            // nearer group.
            for (int j = i; j < n; j++) {
                if (!grouped[j] && Math.abs(x[j] - x[i]) <= span / 2 && Math.abs(y[j] - y[i]) <= span / 2) {
                    grouped[j] = true;
                    cluster.getItems().add(items.get(j));
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }
}
