/*
 * Holds the station detail screen's state in three nullable StateFlows, each null until a load
 * fills it, while loadStationDetail runs the fetch through launchSafe. The mutable flows are
 * internal so the load closure can write them, and observers read them only through the read-only
 * views.
 */
package com.evlavik.bicyclemanager.ui.statistics

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.OrderCount
import com.evlavik.bicyclemanager.network.model.StationDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StationDetailViewModel : BaseViewModel() {

  internal val _stationDetail = MutableStateFlow<StationDetail?>(null)
  val stationDetail: StateFlow<StationDetail?> = _stationDetail.asStateFlow()

  internal val _orderCounts = MutableStateFlow<List<OrderCount>?>(null)
  val orderCounts: StateFlow<List<OrderCount>?> = _orderCounts.asStateFlow()

  internal val _peakInfo = MutableStateFlow<StationDetailActivity.PeakInfo?>(null)
  val peakInfo: StateFlow<StationDetailActivity.PeakInfo?> = _peakInfo.asStateFlow()

  fun loadStationDetail(stationId: String) {
    launchSafe(StationDetailViewModelLoadStationDetailClosure(this, stationId))
  }
}
