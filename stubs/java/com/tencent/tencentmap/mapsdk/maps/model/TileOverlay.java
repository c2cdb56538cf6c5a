// Stand-in for the Tencent map SDK's TileOverlay (the SDK's renderer cannot run here): a tile overlay (the heat
// map) its map keeps in memory; remove() takes it off the map.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class TileOverlay {
    private final List<TileOverlay> owner;
    private final TileProvider tileProvider;

    public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
        this.owner = owner;
        this.tileProvider = options.tileProvider;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
