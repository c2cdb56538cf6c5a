/*
 * Packages a battery replacement history query as a no-argument suspend function that a caller can
 * run later without knowing the request.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListResponse

// Suspend call that loads the battery replacement history for the given request.
internal class ApiManagerGetBatteryReplaceListClosure2(
    private val request: BatteryReplaceListRequest
) : suspend () -> ApiResponse<BatteryReplaceListResponse> {
    override suspend fun invoke(): ApiResponse<BatteryReplaceListResponse> {
        val apiService = ApiManager.getApiService()
        // The service's response is returned unchanged, and any exception from the call reaches
        // the caller.
        return apiService.getBatteryReplaceHistoryList(request)
    }
}
