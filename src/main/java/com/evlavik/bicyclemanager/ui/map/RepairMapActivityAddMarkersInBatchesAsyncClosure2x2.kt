/*
 * Places one map marker for a single repair item as a coroutine step, and does nothing once the
 * activity is finishing or destroyed or has no map yet. Each marker it adds is kept in the
 * activity's currentMarkers list.
 */
package com.evlavik.bicyclemanager.ui.map

import com.cdgj.app.R
import com.evlavik.bicyclemanager.network.model.RepairMapItem
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope

internal class RepairMapActivityAddMarkersInBatchesAsyncClosure2x2(
    private val activity: RepairMapActivity,
    private val item: RepairMapItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        if (activity.isFinishing || activity.isDestroyed) return

        // tencentMap is lateinit; skip while the map has not been set up yet
        val map = try {
            activity.tencentMap
        } catch (e: UninitializedPropertyAccessException) {
            return
        }

        // The tag pairs the item id with its status as text, and the 0.5 anchor centres the icon
        // on the item's coordinates.
        val marker = map.addMarker(
            MarkerOptions(
                LatLng(item.latitude.toDouble(), item.longitude.toDouble())
            )
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car))
                .anchor(0.5f, 0.5f)
                .tag(Pair(item.id, item.status.toString()))
        )

        activity.currentMarkers.add(marker)
    }
}
