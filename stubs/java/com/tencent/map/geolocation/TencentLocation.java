// Stand-in for the Tencent location SDK's TencentLocation (a device service that cannot run here): a position,
// taken from an android.location.Location.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    public static final int ERROR_OK = 0;

    private final Location location;

    public TencentLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getBearing() {
        return location.getBearing();
    }

    public String getAddress() {
        return "";
    }
}
