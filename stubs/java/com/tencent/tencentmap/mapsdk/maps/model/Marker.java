// Stand-in for the Tencent map SDK's Marker (the SDK's renderer cannot run here): a marker its map keeps in
// memory; remove() takes it off the map, the setters change it.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final LatLng position;
    private final String title;
    private float anchorU;
    private float anchorV;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private Object tag;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.tag = options.tag;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
