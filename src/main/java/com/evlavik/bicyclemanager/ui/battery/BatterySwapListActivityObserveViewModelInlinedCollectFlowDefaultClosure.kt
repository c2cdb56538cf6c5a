/*
 * Keeps the battery swap activity in step with a nullable response StateFlow: while owner is at
 * least CREATED, every value, including an initial null, is passed to a
 * BatterySwapListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1 built around
 * activity.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.BatterySwapListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 在 CREATED 状态下收集数据流，并交给对应的处理器
 */
class BatterySwapListActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: BatterySwapListActivity,
    private val flow: StateFlow<BatterySwapListResponse?>,
    private val activity: BatterySwapListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until owner is destroyed, restarting collection each time it
        // reaches CREATED and cancelling it below that.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest(BatterySwapListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity))
        }
    }
}
