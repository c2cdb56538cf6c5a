/*
 * Passes each non-null CarParkingListResponse from the StateFlow to the activity's
 * showNoParkingFences and applies no lifecycle gating of its own.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.CarParkingListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure7x1(
    private val flow: StateFlow<CarParkingListResponse?>,
    private val activity: VehicleMapActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never returns, so this runs until the calling coroutine is
        // cancelled.
        flow.collect { response ->
            response?.let { activity.showNoParkingFences(it) }
        }
    }
}
