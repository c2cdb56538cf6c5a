/*
 * Writes each title from a StateFlow into the binding's title view, collecting only while the
 * activity is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** Applies the title text collected from the flow to the view. */
class SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    val lifecycleOwner: SiteStatisticsActivity,
    val flow: StateFlow<String>,
    val activity: SiteStatisticsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here until the activity is destroyed; the lifecycle cancels the collection
        // then.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow never delivers the same string twice in a row, so unchanged titles cause
            // no redundant text updates.
            flow.collectLatest { title ->
                activity.binding.titleText.text = title
            }
        }
    }
}
