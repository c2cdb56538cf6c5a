/*
 * Suspend function object that collects a StateFlow of records for BatteryReplaceHistoryActivity
 * through its adapter and updateEmptyState.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class BatteryReplaceHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(
    private val flow: StateFlow<List<BatteryReplaceRecord>>,
    private val activity: BatteryReplaceHistoryActivity
) : suspend (CoroutineScope) -> Unit {

    // Pushes each emitted record list into the adapter and toggles the empty view
    override suspend fun invoke(scope: CoroutineScope) {
        // As a StateFlow it delivers the current list at once, and collectLatest drops unfinished
        // handling of an older list.
        flow.collectLatest { records ->
            val adapter = activity.adapter
            adapter.submitList(records)
            activity.updateEmptyState(records.isEmpty())
        }
    }
}
