/*
 * Suspending block that collects the Boolean flow straight into RepairListRefreshCollector, with
 * no lifecycle wrapper, so it runs until its caller's coroutine is cancelled.
 */
package com.evlavik.bicyclemanager.ui.repair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1(
    private val flow: StateFlow<Boolean>,
    private val activity: RepairListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(RepairListRefreshCollector(activity)::invoke)
    }
}
