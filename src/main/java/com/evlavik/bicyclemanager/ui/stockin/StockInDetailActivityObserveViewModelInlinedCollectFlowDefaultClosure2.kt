/*
 * Suspend function object launched by the activity's private observeViewModel. While the owner is
 * at least CREATED, it collects the given StateFlow with collectLatest and hands each value to a
 * collector built around the activity.
 */
package com.evlavik.bicyclemanager.ui.stockin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class StockInDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: StockInDetailActivity,
    private val flow: StateFlow<*>,
    private val activity: StockInDetailActivity
) : suspend (CoroutineScope) -> Unit {

    // 在 CREATED 状态下收集 flow
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest drops the work for a value if a newer one arrives before it finishes.
            flow.collectLatest(StockInDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1x1(activity))
        }
    }
}
