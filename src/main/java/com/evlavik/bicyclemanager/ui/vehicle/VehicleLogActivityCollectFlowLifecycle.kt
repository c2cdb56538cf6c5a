/*
 * Collects the log list whenever the activity is at least created, submits each list to the
 * adapter and scrolls to the last row after the diff is applied.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.VehicleLogItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun VehicleLogActivity.collectFlowLifecycle(flow: StateFlow<List<VehicleLogItem>>) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels handling of a list that is still pending when a newer list
            // arrives.
            flow.collectLatest { items ->
                adapter.submitList(items) {
                    binding.rvVehicleLog.scrollToPosition(items.size - 1)
                }
            }
        }
    }
}
