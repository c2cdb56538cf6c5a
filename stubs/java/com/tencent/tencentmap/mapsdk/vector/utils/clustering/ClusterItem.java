// Stand-in for the Tencent map utilities' ClusterItem (clustering of markers; the SDK's renderer cannot run here):
// an item a ClusterManager groups, known by its position.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
