/*
 * Collects a flow of refund-order lists within the activity's lifecycle by passing the cast flow
 * and the activity to a separate collector block run under repeatOnLifecycle.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Collects the state flow while the activity is at least CREATED.
class RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure(
    val owner: RefundOrderManagementActivity,
    val flow: StateFlow<*>,
    val activity: RefundOrderManagementActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This call stays suspended until the lifecycle is destroyed, starting the block once the
        // state reaches CREATED and cancelling it if the state falls below that.
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure1x1(flow as StateFlow<List<com.evlavik.bicyclemanager.network.model.RefundOrder>>, activity)
        )
    }
}
