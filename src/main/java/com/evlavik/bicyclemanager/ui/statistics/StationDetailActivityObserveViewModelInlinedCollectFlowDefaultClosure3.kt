/*
 * Passes each non-null peak info from the view model to updatePeakInfo, and repeatOnLifecycle
 * restarts collection whenever the activity returns to CREATED.
 */
package com.evlavik.bicyclemanager.ui.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** Shows the peak period info while the activity is at least CREATED. */
class StationDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
  private val owner: StationDetailActivity,
  private val flow: StateFlow<StationDetailActivity.PeakInfo?>,
  private val activity: StationDetailActivity
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
      // Null, the flow's starting value, is ignored; collectLatest drops a pending update once a
      // newer value arrives.
      flow.collectLatest { info ->
        info?.let { activity.updatePeakInfo(it) }
      }
    }
  }
}
