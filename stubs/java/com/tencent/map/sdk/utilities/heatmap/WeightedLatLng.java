// Stand-in for the Tencent map utilities' WeightedLatLng (heat maps; the SDK's renderer cannot run here): a point
// of the heat map and its weight.
package com.tencent.map.sdk.utilities.heatmap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class WeightedLatLng {
    private final LatLng point;
    private final double intensity;

    public WeightedLatLng(LatLng point, int intensity) {
        this.point = point;
        this.intensity = intensity;
    }

    public LatLng getPoint() {
        return point;
    }

    public double getIntensity() {
        return intensity;
    }
}
