/*
 * Shows the order total from an Int StateFlow in the count text view, collecting only while the
 * activity is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class OrderManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    val lifecycleOwner: OrderManagementActivity,
    val flow: StateFlow<Int>,
    val activity: OrderManagementActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // The text is rebuilt for every emitted value; for example, a count of 12 gives
            // 订单总数：12, and equal values in a row are not emitted again.
            flow.collectLatest { orderCount ->
                activity.binding.orderCountText.text = "订单总数：${orderCount}"
            }
        }
    }
}
