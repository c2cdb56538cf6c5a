/*
 * Wraps a suspend block that watches a Boolean StateFlow and asks an activity's view model to
 * reload page one. The block runs for as long as the activity's lifecycle allows.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class MoveVehicleGuideListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val activity: MoveVehicleGuideListActivity,
    private val flow: StateFlow<Boolean>,
    private val collectActivity: MoveVehicleGuideListActivity
) : suspend (CoroutineScope) -> Unit {
    // Reloads the first page whenever the observed flag turns true while the activity is at least CREATED
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the activity is destroyed and restarts the block each
        // time the lifecycle reaches CREATED again.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow hands its current value to each new collector, so a true already held
            // triggers a reload as soon as collection starts.
            flow.collectLatest { select ->
                if (select)
                    collectActivity.run { viewModel.getMoveVehicleGuideList(true) }
            }
        }
    }
}
