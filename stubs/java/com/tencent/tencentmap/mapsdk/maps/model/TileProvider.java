// Stand-in for the Tencent map SDK's TileProvider (the SDK's renderer cannot run here): what a tile overlay draws
// from (the heat map's HeatMapTileProvider).
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TileProvider {
}
