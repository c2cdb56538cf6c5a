package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Passes the "has more" flag to the adapter while the activity is at least CREATED.
class RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure2(
    val owner: RefundOrderManagementActivity,
    val flow: StateFlow<Boolean>,
    val activity: RefundOrderManagementActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow hands its current value to each new collector, so every restart re-applies
            // the latest flag; collectLatest drops an unfinished update once a newer value
            // arrives.
            flow.collectLatest {
                activity.adapter.hasMore = it
            }
        }
    }
}
