/*
 * Collects a Boolean StateFlow for OrderHistoryActivity and passes each value to setVisible on its
 * tvEmpty view.
 */
package com.evlavik.bicyclemanager.ui.order.history

import com.evlavik.bicyclemanager.utils.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集标志流并据此切换空数据提示的显示状态
 */
class OrderHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(
    private val flow: StateFlow<Boolean>,
    private val activity: OrderHistoryActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * A StateFlow never completes, so collection lasts until the launching scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest {
            activity.binding.tvEmpty.setVisible(it)
        }
    }
}
