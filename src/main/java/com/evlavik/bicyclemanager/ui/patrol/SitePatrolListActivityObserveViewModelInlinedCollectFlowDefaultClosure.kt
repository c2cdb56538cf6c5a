/*
 * Acts as a coroutine body that binds a list flow to SitePatrolListActivity's screen. While the
 * lifecycle is at least CREATED, it shows each non-empty list in the adapter. For a null or empty
 * list, it clears the adapter and shows the empty view.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionItem
import com.evlavik.bicyclemanager.utils.toggleEmptyView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SitePatrolListActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val host: SitePatrolListActivity,
    private val flow: Flow<List<ElectronicFenceInspectionItem>?>,
    private val activity: SitePatrolListActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when the lifecycle drops below CREATED and starts again if it returns.
        host.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { items ->
                if (items != null && items.isNotEmpty()) {
                    activity.binding.emptyView.toggleEmptyView(false)
                    activity.adapter.setItems(items)
                } else {
                    activity.binding.emptyView.toggleEmptyView(true)
                    // The size is read before clearing so the removal notice covers every shown
                    // row, e.g. 12 old rows give notifyItemRangeRemoved(0, 12).
                    val size = activity.adapter.items.size
                    activity.adapter.items.clear()
                    activity.adapter.notifyItemRangeRemoved(0, size)
                }
            }
        }
    }
}
