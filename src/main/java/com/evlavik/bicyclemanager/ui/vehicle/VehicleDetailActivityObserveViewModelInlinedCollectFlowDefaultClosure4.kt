/*
 * Restarts a VehicleDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1 built from
 * owner and flow each time activity reaches CREATED, and cancels it when activity is destroyed.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import kotlinx.coroutines.flow.StateFlow

class VehicleDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure4(
    val activity: VehicleDetailActivity,
    val flow: StateFlow<ElectronicFenceServiceListResponse?>,
    val owner: VehicleDetailActivity,
) {
    suspend operator fun invoke() {
        // invoke itself stays suspended until the lifecycle is DESTROYED.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // The repeatOnLifecycle block's scope is passed in as the argument.
            VehicleDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1(owner, flow)(this)
        }
    }
}
