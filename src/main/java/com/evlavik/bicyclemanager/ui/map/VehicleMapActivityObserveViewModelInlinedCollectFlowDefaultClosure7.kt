/*
 * Wraps lifecycle-bound collection of a nullable parking-list StateFlow as a suspend function
 * value: invoking it hands the flow and the activity to a block that runs under the owner's
 * lifecycle.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.CarParkingListResponse

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure7(
    private val owner: VehicleMapActivity,
    private val flow: StateFlow<CarParkingListResponse?>,
    private val activity: VehicleMapActivity
) : suspend (CoroutineScope) -> Unit {

    // Runs the collecting block each time the owner reaches the CREATED state.
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the lifecycle is destroyed, cancelling the
        // block whenever the state drops below CREATED and relaunching it on return.
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure7x1(flow, activity)
        )
    }
}
