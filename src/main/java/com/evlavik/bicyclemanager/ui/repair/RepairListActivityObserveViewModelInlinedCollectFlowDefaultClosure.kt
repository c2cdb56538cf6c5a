package com.evlavik.bicyclemanager.ui.repair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: RepairListActivity,
    private val flow: StateFlow<*>,
    private val activity: RepairListActivity
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            RepairListFlowCollectBlock(flow, activity)()
        }
    }
}
