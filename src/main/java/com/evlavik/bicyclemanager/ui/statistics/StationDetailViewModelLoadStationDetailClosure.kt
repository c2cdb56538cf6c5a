/*
 * Fetches one station's detail and publishes it into the view model. Loading is switched on and
 * the old error is cleared first. On success, the detail, its 24-hour counts and the busiest
 * period are stored; on failure, the error is posted. Loading is switched off afterwards.
 */
package com.evlavik.bicyclemanager.ui.statistics

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.StationDetailRequest

internal class StationDetailViewModelLoadStationDetailClosure(
  private val viewModel: StationDetailViewModel,
  private val stationId: String
) : suspend () -> Unit {

  override suspend fun invoke() {
    viewModel.setLoading(true)
    viewModel.clearErrorMessage()

    val result = ApiManager.getStationDetail(StationDetailRequest(stationId))

    result.getOrNull()?.let { data ->
      viewModel._stationDetail.value = data

      viewModel._stationDetail.value?.let { station ->
        viewModel._orderCounts.value = station.orderCounts24h
        if (station.orderCounts24h.isNotEmpty()) {
          // Peak period: the one with the most rentals and returns combined
          val peak = station.orderCounts24h.maxByOrNull { it.rentOutCount + it.rentBackCount }
          peak?.let {
            viewModel._peakInfo.value =
              StationDetailActivity.PeakInfo(
                timePeriod = it.timePeriod,
                rentOutCount = it.rentOutCount,
                rentBackCount = it.rentBackCount
              )
          }
        }
      }
    }

    result.exceptionOrNull()?.let {
      // When the exception has no message, a fixed fallback text is posted instead.
      viewModel.postError(it.message ?: "获取站点详情失败")
    }

    viewModel.setLoading(false)
  }
}
