// Stand-in for the Tencent map utilities' ClusterManager (the SDK's renderer cannot run here): keeps the cluster
// items in its algorithm, and on cluster() (or when the camera stops at another zoom, as the map's camera listener)
// groups them at the map's zoom and hands the groups to its renderer, which puts the markers on the map.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import android.content.Context;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;
import java.util.Collection;

public class ClusterManager<T extends ClusterItem> implements TencentMap.OnCameraChangeListener {
    private final TencentMap map;
    private NonHierarchicalDistanceBasedAlgorithm<T> algorithm;
    private DefaultClusterRenderer<T> renderer;
    private float clusteredZoom = -1f;

    public ClusterManager(Context context, TencentMap map) {
        this.map = map;
        this.algorithm = new NonHierarchicalDistanceBasedAlgorithm<>(context);
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setAlgorithm(NonHierarchicalDistanceBasedAlgorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    /**
     * This stub clusters and renders at once on the calling thread, unlike the library, which does
     * both on a background task.
     */
    public void cluster() {
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom));
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition position) {
        if (position.zoom != clusteredZoom) {
            cluster();
        }
    }
}
