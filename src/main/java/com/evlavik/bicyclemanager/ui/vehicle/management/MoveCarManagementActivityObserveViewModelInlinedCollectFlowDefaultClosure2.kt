/*
 * Binds a Boolean StateFlow to the activity's swipe-refresh spinner. Collection runs under
 * repeatOnLifecycle, so it stops and restarts with the activity's lifecycle rather than with the
 * calling scope.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Shows the refresh indicator whenever the loading state changes, while the activity is at least CREATED.
internal class MoveCarManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
        private val lifecycleOwner: MoveCarManagementActivity,
        private val flow: StateFlow<Boolean>,
        private val activity: MoveCarManagementActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow delivers its current value first, so the spinner is correct as soon as
            // collection starts, and equal consecutive values are not re-sent.
            flow.collectLatest { loading ->
                activity.binding.swipeRefreshLayout.isRefreshing = loading
            }
        }
    }
}
