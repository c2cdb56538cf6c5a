// Stand-in for the Tencent map SDK's Polygon (the SDK's renderer cannot run here): a polygon its map keeps in
// memory; remove() takes it off the map.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;

    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.owner = owner;
        this.points = Collections.unmodifiableList(new ArrayList<>(options.points));
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
