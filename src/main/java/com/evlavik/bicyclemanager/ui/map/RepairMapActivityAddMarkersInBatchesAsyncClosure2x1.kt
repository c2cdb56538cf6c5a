/*
 * Places one marker for a repair item on the map with the icon resource the caller passes in, then
 * records it in the activity's currentMarkers list.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.RepairMapItem
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope

internal class RepairMapActivityAddMarkersInBatchesAsyncClosure2x1(
    private val activity: RepairMapActivity,
    private val item: RepairMapItem,
    private val iconRes: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the activity is finishing or destroyed, or the map is null, nothing is added or
        // recorded.
        if (!activity.isFinishing && !activity.isDestroyed && activity.tencentMap != null) {
            // The icon is centred on the point. The tag holds the item's id paired with its status
            // as a string.
            val markerOptions = MarkerOptions(LatLng(item.latitude.toDouble(), item.longitude.toDouble()))
                .icon(BitmapDescriptorFactory.fromResource(iconRes))
                .anchor(0.5f, 0.5f)
                .tag(Pair(item.id, item.status.toString()))

            val marker = activity.tencentMap!!.addMarker(markerOptions)
            activity.currentMarkers.add(marker)
        }
    }
}
