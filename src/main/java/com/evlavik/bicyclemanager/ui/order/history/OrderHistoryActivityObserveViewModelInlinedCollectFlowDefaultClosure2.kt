/*
 * Coroutine body that hands the Boolean flow and the activity to
 * OrderHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1 as a repeatOnLifecycle
 * block on owner. With CREATED as the state, that block starts once owner is created and is
 * cancelled when owner is destroyed, which is also when invoke returns.
 */
package com.evlavik.bicyclemanager.ui.order.history

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * 在 CREATED 状态下收集空数据标志
 */
class OrderHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: OrderHistoryActivity,
    private val flow: StateFlow<Boolean>,
    private val activity: OrderHistoryActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            OrderHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(flow, activity)
        )
    }
}
