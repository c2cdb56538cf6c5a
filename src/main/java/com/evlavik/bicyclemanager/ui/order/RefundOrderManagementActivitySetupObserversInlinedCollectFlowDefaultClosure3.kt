/*
 * Writes each count from an integer state flow into the activity's order-count text view,
 * collecting only while the lifecycle is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Shows the total order count while the activity is at least CREATED.
class RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure3(
    val owner: RefundOrderManagementActivity,
    val flow: StateFlow<Int>,
    val activity: RefundOrderManagementActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow replays its current value, so the view shows the count as soon as
            // collection starts and then updates on each later change.
            flow.collectLatest {
                activity.binding.tvOrderCount.text = "订单总数：$it"
            }
        }
    }
}
