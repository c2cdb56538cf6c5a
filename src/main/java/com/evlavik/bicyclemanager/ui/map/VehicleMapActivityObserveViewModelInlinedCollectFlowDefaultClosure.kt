/*
 * Applies each non-null vehicle list response to the map activity while its owner is at least
 * CREATED: statistics, currentVehicles, markers, then re-centring. Null responses change nothing.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.MoveVehicleListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// 车辆列表观察者
class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val owner: VehicleMapActivity,
    val vehicleListFlow: StateFlow<MoveVehicleListResponse?>,
    val activity: VehicleMapActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished handler when a newer response arrives, and the
            // StateFlow delivers its current value first.
            vehicleListFlow.collectLatest { response ->
                if (response != null) {
                    // 更新统计信息
                    activity.updateStatistics(response)

                    // 更新车辆列表
                    activity.currentVehicles = response.carList

                    activity.addMarkers(response.carList)
                    // Re-centring is skipped while no current location is known.
                    activity.currentLocation?.let {
                        activity.moveToLocation(it)
                    }
                }
            }
        }
    }
}
