/*
 * Wraps the move-cars summary call as a suspending no-argument function that returns the summary
 * wrapped in ApiResponse.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest

internal class ApiManagerGetMoveCarsSummaryClosure2(
    private val request: BatteryReplaceSummaryRequest
) : suspend () -> ApiResponse<BatteryReplaceSummary> {

    /**
     * Each invoke sends the constructor's request unchanged, so repeated calls ask for the same
     * summary.
     */
    override suspend fun invoke(): ApiResponse<BatteryReplaceSummary> {
        return ApiManager.apiService.getMoveCarsSummary(request)
    }
}
