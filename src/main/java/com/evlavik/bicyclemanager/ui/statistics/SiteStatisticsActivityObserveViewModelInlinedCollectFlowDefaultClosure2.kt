/*
 * Keeps the swipe refresh spinner in step with a Boolean StateFlow, collecting it in a coroutine
 * tied to the activity's lifecycle.
 */
package com.evlavik.bicyclemanager.ui.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** Applies the loading state collected from the flow to the refresh layout. */
class SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val lifecycleOwner: SiteStatisticsActivity,
    val flow: StateFlow<Boolean>,
    val activity: SiteStatisticsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block once the lifecycle reaches CREATED and cancels it when the activity is
        // destroyed, so invoke suspends until then.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow replays its current value first, so the spinner is set as soon as
            // collection starts.
            flow.collectLatest { refreshing ->
                activity.binding.swipeRefreshLayout.isRefreshing = refreshing
            }
        }
    }
}
