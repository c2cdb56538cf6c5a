/*
 * Binds the inspection list flow to the activity's list adapter through a suspend function value
 * that takes a coroutine scope. Invoke runs repeatOnLifecycle on activity, so collection starts at
 * CREATED and is cancelled below it.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.CarInspection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Pushes every list emitted by [flow] into the adapter of [targetActivity]
 * while [activity] is at least CREATED.
 */
class PersonVehiclePatrolRecordActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val activity: PersonVehiclePatrolRecordActivity,
    val flow: StateFlow<List<CarInspection>>,
    val targetActivity: PersonVehiclePatrolRecordActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished handler when a newer list arrives, and because
            // flow is a StateFlow, each restarted collection first receives the current list.
            flow.collectLatest { list ->
                targetActivity.swapListAdapter.setItems(list)
            }
        }
    }
}
