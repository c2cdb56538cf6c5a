/*
 * Runs one statistics load. It builds a request from the two date strings, calls the move-cars
 * summary endpoint and stores a successful response in the view model's flow. Errors are reported
 * through postError, and the loading flag is set around the whole call.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 加载移车统计数据的协程体，由 [MoveVehicleStatisticsViewModel.loadMoveCarsStatistics] 启动。
 */
internal class MoveVehicleStatisticsViewModelLoadMoveCarsStatisticsClosure(
    private val viewModel: MoveVehicleStatisticsViewModel,
    private val startDate: String,
    private val endDate: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val request = BatteryReplaceSummaryRequest(
                startTime = startDate,
                endTime = endDate
            )
            // Failures passed to onFailure and exceptions caught below both post the same fallback
            // text when the error has no message.
            ApiManager.getMoveCarsSummary(request)
                .onSuccess { responseData ->
                    viewModel.summaryState.value = responseData
                }
                .onFailure { error ->
                    viewModel.postError(error.message ?: "加载数据失败")
                }
        } catch (e: Exception) {
            viewModel.postError(e.message ?: "加载数据失败")
        } finally {
            // This sits in finally, so the loading flag is cleared after success, failure or a
            // thrown exception.
            viewModel.setLoading(false)
        }
    }
}
