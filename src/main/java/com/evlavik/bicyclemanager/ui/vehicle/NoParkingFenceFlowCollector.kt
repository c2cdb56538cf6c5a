/*
 * Streams StateFlow values into one NoParkingFenceResponseHandler for the activity, and suspends
 * until the calling coroutine is cancelled.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.CarParkingListResponse
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class NoParkingFenceFlowCollector(
    val activity: VehicleDetailActivity,
    val flow: StateFlow<CarParkingListResponse?>,
) {
    suspend operator fun invoke() {
        val handler = NoParkingFenceResponseHandler(activity)
        // collectLatest cancels a handler call that is still running when a newer response
        // arrives.
        flow.collectLatest { response -> handler(response) }
    }
}
