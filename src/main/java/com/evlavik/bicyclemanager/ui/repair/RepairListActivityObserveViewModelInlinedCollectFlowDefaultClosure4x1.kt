package com.evlavik.bicyclemanager.ui.repair

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1(
    private val flow: StateFlow<Boolean>,
    private val activity: RepairListActivity
) {
    suspend operator fun invoke() {
        flow.collectLatest(RepairListRefreshCollector(activity)::invoke)
    }
}
