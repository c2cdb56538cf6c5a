/*
 * Suspending block that collects the text flow through RepairListTextCollectBlock, but only while
 * the owner's lifecycle is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.repair

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: RepairListActivity,
    private val flow: StateFlow<String>,
    private val activity: RepairListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts on each return to CREATED and is cancelled below it; the current
        // value is delivered again on restart.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            RepairListTextCollectBlock(flow, activity)()
        }
    }
}
