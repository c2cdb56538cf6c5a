/*
 * Keeps the day count label of one activity in step with a StateFlow of day counts while this
 * suspend function runs, formatting each value through a string resource.
 */
package com.evlavik.bicyclemanager.ui.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cdgj.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Shows the selected day count while the owner is at least created
class SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure4(
    private val owner: SiteStatisticsActivity,
    private val flow: StateFlow<Int>,
    private val activity: SiteStatisticsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow hands over its current value first, so the label is filled at once.
            flow.collectLatest { days ->
                activity.binding.dayCountText.text =
                    activity.binding.root.context.getString(R.string.day_count_format, days)
            }
        }
    }
}
