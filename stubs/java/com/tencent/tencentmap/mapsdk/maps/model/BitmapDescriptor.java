// Stand-in for the Tencent map SDK's BitmapDescriptor (the SDK's renderer cannot run here): the marker icon,
// kept as the resource id or the view it was made from.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

}
