/*
 * Collects a nullable order StateFlow with no lifecycle bound of its own.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.OrderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class VehicleDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure3x1(
    val stateFlow: StateFlow<OrderResponse?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A StateFlow never completes, so this call suspends until the surrounding coroutine is
        // cancelled.
        stateFlow.collectLatest { order ->
            // Order updates are collected but not acted upon
        }
    }
}
