// Stand-in for the Tencent map SDK's CameraPosition (the SDK's renderer cannot run here): where the map looks
// (target, zoom, bearing), built with CameraPosition.builder() as the app does.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private LatLng target = new LatLng(0.0, 0.0);
        private float zoom;
        private float bearing;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * Bearing is always 0 here; the SDK's builder can also set it.
         */
        public CameraPosition build() {
            return new CameraPosition(target, zoom, bearing);
        }
    }
}
