/*
 * Picks how vehicle markers reach the map: lists of up to 50 go to addMarkersDirectly, and larger
 * lists go to addMarkersInBatchesAsync. Any exception is printed, and the loading dialog is then
 * dismissed on the main thread if the activity is still alive.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.VehicleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VehicleMapActivityAddMarkersInBatchesClosure(
    private val activity: VehicleMapActivity,
    private val vehicles: List<VehicleInfo>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 如果车辆数量较少（不超过50个），直接添加
            if (vehicles.size <= 50) {
                activity.addMarkersDirectly(vehicles)
                return
            }

            // 否则分批添加
            activity.addMarkersInBatchesAsync(vehicles)
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.loadingDialog.dismissIfShowing()
                }
            }
        }
    }
}
