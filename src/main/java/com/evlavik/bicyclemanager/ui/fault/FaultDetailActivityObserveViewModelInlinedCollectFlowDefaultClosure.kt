/*
 * Wraps observation of a repair-detail StateFlow as a suspend function object: invoking it
 * collects details tied to the activity's lifecycle and sends each non-null one to the target's UI
 * and map updates.
 */
package com.evlavik.bicyclemanager.ui.fault

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Collects the repair detail while the activity is at least created and refreshes the screen.
class FaultDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val activity: FaultDetailActivity,
    private val flow: StateFlow<RepairVehicleDetail?>,
    private val target: FaultDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels the block still running for an older detail when a newer one
            // arrives.
            flow.collectLatest { detail ->
                detail?.let {
                    target.updateUI(it)
                    target.updateMap(it)
                }
            }
        }
    }
}
