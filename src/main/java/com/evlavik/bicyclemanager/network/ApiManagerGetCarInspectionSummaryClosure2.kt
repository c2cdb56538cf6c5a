/*
 * Invoking this suspend function object sends its stored request to
 * apiService.getCarInspectionSummary. Both request and result use the BatteryReplaceSummary model
 * types, and the response passes through without processing.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest

// 车辆巡查汇总
internal class ApiManagerGetCarInspectionSummaryClosure2(
    private val request: BatteryReplaceSummaryRequest
) : suspend () -> ApiResponse<BatteryReplaceSummary> {
    override suspend fun invoke(): ApiResponse<BatteryReplaceSummary> =
        ApiManager.apiService.getCarInspectionSummary(request)
}
