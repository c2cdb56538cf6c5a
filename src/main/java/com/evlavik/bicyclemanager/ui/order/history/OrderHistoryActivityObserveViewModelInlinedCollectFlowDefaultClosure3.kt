/*
 * Keeps activity.adapter.hasMore equal to the latest Boolean from flow while owner is at least
 * CREATED.
 */
package com.evlavik.bicyclemanager.ui.order.history

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 在 CREATED 状态下收集“是否还有更多”标志，交给列表适配器
 */
class OrderHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    private val owner: OrderHistoryActivity,
    private val flow: StateFlow<Boolean>,
    private val activity: OrderHistoryActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow first delivers its current value, so hasMore is set as soon as
            // collection starts; the assignment alone redraws nothing.
            flow.collectLatest { hasMore ->
                activity.adapter.hasMore = hasMore
            }
        }
    }
}
