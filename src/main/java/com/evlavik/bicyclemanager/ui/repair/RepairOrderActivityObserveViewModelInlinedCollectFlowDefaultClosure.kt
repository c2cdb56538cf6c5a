/*
 * Mirrors a nullable repair-order list flow into the activity's views, but only while the owner is
 * at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.repair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.RepairOrder
import com.evlavik.bicyclemanager.utils.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairOrderActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: RepairOrderActivity,
    private val flow: StateFlow<List<RepairOrder>?>,
    private val activity: RepairOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { value ->
                activity.binding.tvEmptyHint.setVisible(value.isNullOrEmpty())
                value?.let { activity.adapter.setItems(it) }
            }
        }
    }
}
