/*
 * Keeps the order chart in step with the view model's order counts: each non-null list is handed
 * to the chart, which is then redrawn, and repeatOnLifecycle restarts collection whenever the
 * activity comes back to CREATED.
 */
package com.evlavik.bicyclemanager.ui.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.OrderCount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** Feeds the 24h order counts into the order chart while the activity is at least CREATED. */
class StationDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
  private val owner: StationDetailActivity,
  private val flow: StateFlow<List<OrderCount>?>,
  private val activity: StationDetailActivity
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
      // StateFlow replays its current value on each restart, so the chart is refilled; the initial
      // null is skipped, leaving the chart unchanged.
      flow.collectLatest { counts ->
        counts?.let {
          activity.binding.chartView.orderCounts = it
          // Invalidate schedules a redraw so the new counts appear.
          activity.binding.chartView.invalidate()
        }
      }
    }
  }
}
