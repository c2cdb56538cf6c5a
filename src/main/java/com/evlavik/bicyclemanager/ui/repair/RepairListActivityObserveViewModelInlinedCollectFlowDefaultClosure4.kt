/*
 * Works as a suspend lambda over a CoroutineScope: invoking it hands the stored flow and activity
 * to a Closure4x1 block, which repeatOnLifecycle runs on the activity at CREATED.
 */
package com.evlavik.bicyclemanager.ui.repair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * 在 Activity 中观察 Flow，页面处于 CREATED 及以上时收集，按 Activity 生命周期生效
 */
class RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure4(
    val lifecycleOwner: RepairListActivity,
    val flow: StateFlow<Boolean>,
    val activity: RepairListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the activity is destroyed, because CREATED is only left at that point.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1(flow, activity)
        )
    }
}
