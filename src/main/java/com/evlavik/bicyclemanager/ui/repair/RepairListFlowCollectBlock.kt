package com.evlavik.bicyclemanager.ui.repair

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairListFlowCollectBlock(
    private val flow: StateFlow<*>,
    private val activity: RepairListActivity
) {
    suspend operator fun invoke() {
        flow.collectLatest(RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity)::invoke)
    }
}
