/*
 * Collects the Int flow into one RepairListCountCollector, suspending for as long as collection
 * lasts, because a StateFlow never completes.
 */
package com.evlavik.bicyclemanager.ui.repair

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairListCountCollectBlock(
    private val flow: StateFlow<Int>,
    private val activity: RepairListActivity
) {
    suspend operator fun invoke() {
        flow.collectLatest(RepairListCountCollector(activity)::invoke)
    }
}
