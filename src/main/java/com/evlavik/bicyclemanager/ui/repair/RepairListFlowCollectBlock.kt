/*
 * Collects the list flow and hands each emitted list to one ...1x1x1 instance. A newer list
 * cancels any handler call still running.
 */
package com.evlavik.bicyclemanager.ui.repair

import com.evlavik.bicyclemanager.network.model.MoveCars
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairListFlowCollectBlock(
    private val flow: StateFlow<List<MoveCars>>,
    private val activity: RepairListActivity
) {
    suspend operator fun invoke() {
        flow.collectLatest(RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity)::invoke)
    }
}
