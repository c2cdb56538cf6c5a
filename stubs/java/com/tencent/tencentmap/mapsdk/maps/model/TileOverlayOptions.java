// Stand-in for the Tencent map SDK's TileOverlayOptions (the SDK's renderer cannot run here): the builder of a
// tile overlay (provider, visible zoom range, z-index) that TencentMap.addTileOverlay turns into a TileOverlay.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class TileOverlayOptions {
    TileProvider tileProvider;
    int minLevel;
    int maxLevel;
    int zIndex;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions visibleLevelRange(int minLevel, int maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        return this;
    }

    public TileOverlayOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
