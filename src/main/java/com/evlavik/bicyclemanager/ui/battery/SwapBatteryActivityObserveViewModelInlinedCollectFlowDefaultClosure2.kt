/*
 * Collects the order-response flow under the activity's lifecycle and writes the order number of
 * each non-null response into a field on the activity.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.OrderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Keeps the activity's order number in sync with the latest order response.
class SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: SwapBatteryActivity,
    private val flow: StateFlow<OrderResponse?>,
    private val activity: SwapBatteryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
        ) {
            // collectLatest cancels the previous handler when a new value arrives, but this
            // handler never suspends, so every value is applied; a StateFlow also hands its
            // current value to a new collector at once.
            flow.collectLatest {
                // Null responses are skipped, so the field keeps its last value.
                it?.let {
                    activity.orderNo = it.orderNo
                }
            }
        }
    }
}
