/*
 * Collects a nullable vehicle-detail StateFlow while the owning activity is at least CREATED, and
 * passes each non-null value to the activity's updateUI.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class VehicleDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val owner: VehicleDetailActivity,
    val stateFlow: StateFlow<CarDetailBySn?>,
    val activity: VehicleDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block runs while the lifecycle is at least CREATED and is cancelled once it drops
        // below that state.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            stateFlow.collectLatest { detail ->
                detail?.let { activity.updateUI(it) }
            }
        }
    }
}
