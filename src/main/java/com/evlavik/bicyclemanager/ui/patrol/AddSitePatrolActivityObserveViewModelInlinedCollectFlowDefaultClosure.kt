/*
 * Each time the owner's lifecycle reaches CREATED, runs a nested block that is given the state
 * flow and the activity. repeatOnLifecycle drives this.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects [stateFlow] while [owner] is at least CREATED.
 */
internal class AddSitePatrolActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: AddSitePatrolActivity,
    private val stateFlow: StateFlow<Boolean?>,
    private val activity: AddSitePatrolActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The call suspends until the owner is destroyed, so this invocation lasts for the activity's
     * life.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            AddSitePatrolActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(stateFlow, activity),
        )
    }
}
