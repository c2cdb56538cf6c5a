// Stand-in for the Tencent map SDK's CameraUpdate (the SDK's renderer cannot run here): a camera move made by
// CameraUpdateFactory, applied by TencentMap.moveCamera/animateCamera to the map's current camera position.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final Float bearing;

    CameraUpdate(LatLng target, Float zoom, Float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(
                target != null ? target : current.target,
                zoom != null ? zoom : current.zoom,
                bearing != null ? bearing : current.bearing);
    }
}
