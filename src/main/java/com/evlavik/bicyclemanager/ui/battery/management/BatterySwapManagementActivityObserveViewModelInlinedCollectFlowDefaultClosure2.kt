/*
 * Implements a suspend function over a CoroutineScope that, once invoked, keeps the activity's
 * swipe refresh spinner in step with a Boolean StateFlow.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * While the owner is at least CREATED, mirrors the flow's value onto the swipe refresh indicator.
 */
class BatterySwapManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: BatterySwapManagementActivity,
    private val flow: StateFlow<Boolean>,
    private val activity: BatterySwapManagementActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, running the block while the
        // state is at least CREATED and cancelling it when the state drops below.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest {
                // StateFlow hands over its current value first, so the spinner is set as soon as
                // collection starts.
                activity.binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
