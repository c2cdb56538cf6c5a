package com.evlavik.bicyclemanager.ui.stockin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.data.model.StockInVehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// While the owner is at least CREATED, pushes each vehicle list into the adapter and refreshes the screen.
class StockInManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: StockInManagementActivity,
    private val flow: StateFlow<List<StockInVehicle>>,
    private val activity: StockInManagementActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed; collection stops once the owner drops below
        // CREATED.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow replays its current list on start; a newer list cancels any unfinished
            // handling.
            flow.collectLatest { vehicles ->
                activity.adapter.submitList(vehicles)
                activity.updateUI(vehicles)
            }
        }
    }
}
