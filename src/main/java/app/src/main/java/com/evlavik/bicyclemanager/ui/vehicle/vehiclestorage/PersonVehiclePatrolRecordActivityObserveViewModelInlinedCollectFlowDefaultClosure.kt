/*
 * Wraps a lifecycle-bound collection of the nullable patrol response flow as a suspend function
 * value that takes a coroutine scope. Calling invoke hands flow and targetActivity to a separate
 * block object, and repeatOnLifecycle runs that block on activity at the CREATED state.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Restarts collection of [flow] for [targetActivity] each time [activity] reaches CREATED.
 */
class PersonVehiclePatrolRecordActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val activity: PersonVehiclePatrolRecordActivity,
    val flow: StateFlow<PersonVehiclePatrolResponse?>,
    val targetActivity: PersonVehiclePatrolRecordActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, starting the block at
        // CREATED, cancelling it when the state falls below CREATED and starting it again when
        // CREATED returns.
        activity.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            PersonVehiclePatrolRecordActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(flow, targetActivity)
        )
    }
}
