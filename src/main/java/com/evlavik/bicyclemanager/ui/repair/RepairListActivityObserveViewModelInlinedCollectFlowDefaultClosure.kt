/*
 * Suspending block that collects the repair list flow through RepairListFlowCollectBlock, but only
 * while the owner's lifecycle is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.repair

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.MoveCars
import kotlinx.coroutines.flow.StateFlow

class RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: RepairListActivity,
    private val flow: StateFlow<List<MoveCars>>,
    private val activity: RepairListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts a fresh collection each time the owner reaches CREATED and
        // cancels it when the owner drops below it.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            RepairListFlowCollectBlock(flow, activity)()
        }
    }
}
