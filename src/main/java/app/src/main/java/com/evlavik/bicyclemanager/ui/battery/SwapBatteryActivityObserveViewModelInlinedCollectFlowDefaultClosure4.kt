/*
 * Runs a suspend block that makes the activity collect a nullable Boolean StateFlow through the x1
 * block. Collection runs only while the activity's lifecycle is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * 在 Activity 生命周期下收集 StateFlow，仅在 CREATED 及以上状态收集。
 */
internal class SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure4(
    private val owner: SwapBatteryActivity,
    private val flow: StateFlow<Boolean?>,
    private val activity: SwapBatteryActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, and it restarts the block
        // each time the CREATED state is reached again.
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1(flow, activity)
        )
    }
}
