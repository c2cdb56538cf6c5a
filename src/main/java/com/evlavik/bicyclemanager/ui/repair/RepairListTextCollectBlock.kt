/*
 * Collects the String flow into one RepairListTextCollector, suspending for as long as collection
 * lasts, because a StateFlow never completes.
 */
package com.evlavik.bicyclemanager.ui.repair

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairListTextCollectBlock(
    private val flow: StateFlow<String>,
    private val activity: RepairListActivity
) {
    suspend operator fun invoke() {
        flow.collectLatest(RepairListTextCollector(activity)::invoke)
    }
}
