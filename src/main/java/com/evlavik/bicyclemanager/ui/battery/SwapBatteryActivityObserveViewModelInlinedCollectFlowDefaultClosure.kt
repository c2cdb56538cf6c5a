/*
 * Hands the flow and the target activity to a separate block object and runs that block under the
 * owner's lifecycle instead of inline.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Repeats the collection of [flow] whenever the owner is at least CREATED.
class SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: SwapBatteryActivity,
    private val flow: StateFlow<*>,
    private val activity: SwapBatteryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed; the block starts once the lifecycle reaches
        // CREATED and is cancelled when it falls below that state.
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(flow, activity),
        )
    }
}
