/*
 * Feeds an Int StateFlow into the activity's updateTotalCount, with collection tied to the
 * activity's lifecycle.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Forwards the total record count to the activity while it is at least CREATED.
internal class MoveCarManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
        private val lifecycleOwner: MoveCarManagementActivity,
        private val flow: StateFlow<Int>,
        private val activity: MoveCarManagementActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the lifecycle is destroyed. It cancels the
        // block below CREATED and reruns it on returning.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished handler when a newer total arrives.
            flow.collectLatest { total ->
                activity.updateTotalCount(total)
            }
        }
    }
}
