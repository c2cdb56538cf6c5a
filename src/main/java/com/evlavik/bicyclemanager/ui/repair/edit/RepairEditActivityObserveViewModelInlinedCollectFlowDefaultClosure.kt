/*
 * Keeps the activity fed with the nullable repair-detail state for as long as its lifecycle
 * allows, handing each value to a separate handler object.
 */
package com.evlavik.bicyclemanager.ui.repair.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.evlavik.bicyclemanager.network.model.CarRepairDetail
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [flow] into the activity while [lifecycleOwner] is at least CREATED.
 */
class RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val lifecycleOwner: RepairEditActivity,
    val flow: StateFlow<CarRepairDetail?>,
    val activity: RepairEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, starting the block on reaching
        // CREATED and cancelling it when the state drops below that.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Collection first delivers the StateFlow's current value, which may be null, and
            // collectLatest cancels an unfinished handler call when a newer value arrives.
            flow.collectLatest(RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity))
        }
    }
}
