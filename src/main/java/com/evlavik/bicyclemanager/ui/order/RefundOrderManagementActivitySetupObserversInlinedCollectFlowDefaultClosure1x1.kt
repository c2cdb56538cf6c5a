/*
 * Runs as a coroutine block that collects the order-list flow and mirrors each emitted list into
 * the activity's list view.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.network.model.RefundOrder
import com.evlavik.bicyclemanager.utils.setVisibleWhen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the refund order list and shows it in the activity's list.
 */
class RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure1x1(
    private val flow: StateFlow<List<RefundOrder>>,
    private val activity: RefundOrderManagementActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops the previous handler if a newer list arrives. The adapter is cleared
        // and refilled, so the screen shows exactly the emitted list and earlier pages stay only
        // if they are part of it.
        flow.collectLatest { orders ->
            activity.binding.emptyView.setVisibleWhen(orders.isEmpty())
            activity.adapter.items.clear()
            activity.adapter.items.addAll(orders)
            activity.adapter.notifyDataSetChanged()
            // Stops the spinner as soon as a list arrives.
            activity.binding.refreshLayout.isRefreshing = false
        }
    }
}
