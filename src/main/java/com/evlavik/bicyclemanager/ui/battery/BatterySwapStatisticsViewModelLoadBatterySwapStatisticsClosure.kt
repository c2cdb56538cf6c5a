/*
 * Performs one load of the battery-swap summary for the stored dates. It marks the view model as
 * loading, calls ApiManager, and then publishes one of three things: the returned data, an
 * all-zero summary for error code 1001, or an error message. Loading is cleared in finally, so it
 * resets after success, after a failure result, or after a thrown exception.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import com.evlavik.bicyclemanager.network.model.SummaryInfo
import kotlinx.coroutines.CoroutineScope

internal class BatterySwapStatisticsViewModelLoadBatterySwapStatisticsClosure(
    private val viewModel: BatterySwapStatisticsViewModel,
    private val startDate: String,
    private val endDate: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Set before the request; the finally block always clears it.
            viewModel.setLoading(true)
            val request = BatteryReplaceSummaryRequest(startDate, endDate)
            val result = ApiManager.getBatteryReplaceSummary(request)

            // This Result path handles failures that ApiManager returns; the catch below handles
            // exceptions thrown instead.
            result.onSuccess { data ->
                viewModel.summaryState.value = data
            }.onFailure { error ->
                when {
                    // Code 1001 publishes an empty summary instead of an error
                    error is ApiException && error.error.code == 1001 -> {
                        val emptySummary = SummaryInfo(
                            totalNums = 0,
                            unValidNums = 0,
                            underReviewNums = 0,
                            validNums = 0
                        )
                        // Observers receive a non-null summary with no users, so they see zeros
                        // rather than an error.
                        viewModel.summaryState.value = BatteryReplaceSummary(
                            batteryReplaceUserList = emptyList(),
                            summaryInfo = emptySummary
                        )
                    }
                    else -> viewModel.postError(error.message ?: "加载数据失败")
                }
            }
        } catch (e: Exception) {
            viewModel.postError(e.message ?: "加载数据失败")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
