// Stand-in for the Tencent location SDK's TencentLocationListener (a device service that cannot run here): what the
// app implements to receive positions (error 0 = TencentLocation.ERROR_OK) and status changes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
