/*
 * While owner is at least CREATED, each list from the StateFlow fills the activity's swap list
 * adapter and toggles its empty state.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.BatterySwapInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 在 CREATED 状态下收集更换列表，刷新适配器和空状态
 */
class BatterySwapListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: BatterySwapListActivity,
    private val flow: StateFlow<List<BatterySwapInfo>>,
    private val activity: BatterySwapListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels a handler still running when a newer list arrives, so the
            // adapter ends on the newest list; an empty list turns the empty state on.
            flow.collectLatest { list ->
                activity.swapListAdapter.setItems(list)
                activity.updateEmptyState(list.isEmpty())
            }
        }
    }
}
