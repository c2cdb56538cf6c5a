/*
 * Suspending block bound to the activity's lifecycle: it hands the ride-order StateFlow and the
 * activity to an inner block, which repeatOnLifecycle starts at CREATED and cancels when the
 * activity drops below it.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class OrderManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val lifecycleOwner: OrderManagementActivity,
    val flow: StateFlow<*>,
    val activity: OrderManagementActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The unchecked cast assumes the flow emits a nullable list of RideOrder; another element
        // type would fail only once values are read.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            OrderManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(flow as StateFlow<List<com.evlavik.bicyclemanager.network.model.RideOrder>?>, activity)
        )
    }
}
