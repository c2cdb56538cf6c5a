package com.evlavik.bicyclemanager.ui.statistics

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.SiteStatistics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** Hands the site list collected from the flow to the adapter and shows the empty view when the list is empty. */
class SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val lifecycleOwner: SiteStatisticsActivity,
    val flow: StateFlow<List<SiteStatistics>?>,
    val activity: SiteStatisticsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle is destroyed; collection runs only while it is at least
        // CREATED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A null list means nothing has loaded yet, so the adapter and empty view stay
            // unchanged. An empty list shows the empty view.
            flow.collectLatest { sites ->
                if (sites != null) {
                    activity.siteStatisticsAdapter.setItems(sites)
                    activity.binding.emptyView.visibility = if (sites.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
