/*
 * Feeds the vehicle list StateFlow into collectActivity's swapListAdapter, with collection started
 * by repeatOnLifecycle each time activity reaches CREATED and cancelled when it falls below; the
 * lifecycle owner and the adapter owner are separate parameters.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Pushes the vehicle list into the adapter while the activity is at least CREATED.
class MoveVehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val activity: MoveVehicleListActivity,
    private val flow: StateFlow<List<MoveVehicleInfo>>,
    private val collectActivity: MoveVehicleListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow replays its current list on each restart, so the adapter is refilled
            // after every restart.
            flow.collectLatest { items ->
                collectActivity.swapListAdapter.setItems(items)
            }
        }
    }
}
