/*
 * Places one vehicle marker on the activity's Tencent map and appends it to currentMarkers. A
 * vehicle with an empty ownRealName gets a mipmap icon chosen by its status. Any other vehicle
 * gets a bitmap rendered from a custom view that the activity builds. Both kinds are centred on
 * the vehicle's point location and tagged with its sn.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.VehicleInfo
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope

internal class VehicleMapActivityAddMarkersDirectlyClosure2x1(
    private val activity: VehicleMapActivity,
    private val vehicleInfo: VehicleInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stops early so that no marker is added while the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return
        // tencentMap is lateinit; skip while it is not initialized yet
        val tencentMap = try {
            activity.tencentMap
        } catch (e: UninitializedPropertyAccessException) {
            null
        } ?: return

        // The icon name is "s" followed by the status, so status 2 looks up the mipmap named s2.
        // An anchor of 0.5, 0.5 centres the icon on the point.
        val options = if (vehicleInfo.ownRealName.isEmpty()) {
            MarkerOptions(
                LatLng(vehicleInfo.pointLocation.latitude, vehicleInfo.pointLocation.longitude)
            )
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        activity.getMipmapId("s${vehicleInfo.status}")
                    )
                )
                .anchor(0.5f, 0.5f)
                .tag(vehicleInfo.sn)
        } else {
            val customView = activity.createCustomMarker(vehicleInfo)
            MarkerOptions(
                LatLng(vehicleInfo.pointLocation.latitude, vehicleInfo.pointLocation.longitude)
            )
                .icon(BitmapDescriptorFactory.fromView(customView))
                .anchor(0.5f, 0.5f)
                .tag(vehicleInfo.sn)
        }

        val marker = tencentMap.addMarker(options)
        // Only markers that reach addMarker are recorded here, so currentMarkers lists what this
        // closure has actually drawn.
        activity.currentMarkers.add(marker)
    }
}
