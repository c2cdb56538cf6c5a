/*
 * Fetches the repair summary for a date range and publishes it to the view model, switching
 * loading on before the request and off afterwards.
 */
package com.evlavik.bicyclemanager.ui.statistics

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import kotlinx.coroutines.CoroutineScope

internal class RepairStatisticsViewModelLoadBatterySwapStatisticsClosure(
    private val viewModel: RepairStatisticsViewModel,
    private val startDate: String,
    private val endDate: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val result = ApiManager.getRepairSummary(
                BatteryReplaceSummaryRequest(startDate, endDate)
            )
            // A failed request is reported as an error instead of replacing the current summary
            result.onSuccess { summary ->
                viewModel._summary.value = summary
            }.onFailure { error ->
                viewModel.postError(error.message ?: "加载数据失败")
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call are reported like a failed result, with the same
            // fallback text when there is no message.
            viewModel.postError(e.message ?: "加载数据失败")
        } finally {
            // Clears loading whichever path was taken.
            viewModel.setLoading(false)
        }
    }
}
