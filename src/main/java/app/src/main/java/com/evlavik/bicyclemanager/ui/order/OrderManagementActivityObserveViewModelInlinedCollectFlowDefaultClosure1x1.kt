/*
 * Collects the order list StateFlow with collectLatest. Each list goes to the activity's
 * orderAdapter, and emptyView is shown when the list is null or empty. A newer list cancels any
 * unfinished handling of the older one.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.network.model.RideOrder
import com.evlavik.bicyclemanager.utils.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 订单列表收集器：收集订单列表数据并更新UI
 */
class OrderManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(
    private val flow: StateFlow<List<RideOrder>?>,
    private val activity: OrderManagementActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest { list ->
            activity.orderAdapter.submitList(list)
            // 如果数据为空，显示空状态视图
            activity.binding.emptyView.setVisible(list.isNullOrEmpty())
        }
    }
}
