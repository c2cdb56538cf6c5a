// Stand-in for the Tencent map SDK's Polyline (the SDK's renderer cannot run here): a line its map keeps in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK's Polyline, this stub has no remove().
 */
public final class Polyline {
    private final List<LatLng> points;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.points = Collections.unmodifiableList(new ArrayList<>(options.points));
        owner.add(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
