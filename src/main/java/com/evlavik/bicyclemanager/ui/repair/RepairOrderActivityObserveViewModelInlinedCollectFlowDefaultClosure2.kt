/*
 * Drives the swipe-refresh spinner from a Boolean loading flow, collected only while the owner is
 * at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.repair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairOrderActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: RepairOrderActivity,
    private val flow: StateFlow<Boolean>,
    private val activity: RepairOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow delivers its current value first, so the spinner state is set as soon as
            // collection starts or restarts.
            flow.collectLatest { value ->
                activity.binding.swipeRefresh.isRefreshing = value
            }
        }
    }
}
