/*
 * Runs while the activity is at least CREATED, collecting a state flow and handing each value,
 * cast to Int, to a new handler built around the target activity.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class FenceListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val activity: FenceListActivity,
    private val flow: StateFlow<*>,
    private val targetActivity: FenceListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collect the flow while the activity is at least CREATED
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished handler when a newer value arrives, and a value
            // that is not an Int makes the cast throw.
            flow.collectLatest { FenceListActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1x1(targetActivity)(it as Int) }
        }
    }
}
