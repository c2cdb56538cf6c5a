/*
 * Binds a battery replacement summary request into a no-argument suspend function; invoking it
 * fetches the API service from ApiManager and returns the summary response as is.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest

// Suspend call that loads the battery replacement summary for the given request.
internal class ApiManagerGetBatteryReplaceSummaryClosure2(
    private val request: BatteryReplaceSummaryRequest
) : suspend () -> ApiResponse<BatteryReplaceSummary> {
    override suspend fun invoke(): ApiResponse<BatteryReplaceSummary> {
        // The service is looked up on each call, so the instance stores only the request.
        val apiService = ApiManager.getApiService()
        return apiService.getBatteryReplaceSummary(request)
    }
}
