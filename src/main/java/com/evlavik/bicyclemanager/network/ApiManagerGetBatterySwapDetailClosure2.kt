package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatterySwapDetail
import com.evlavik.bicyclemanager.network.model.BatterySwapDetailRequest

// Suspend call that loads the battery swap detail for the given request.
internal class ApiManagerGetBatterySwapDetailClosure2(
    private val request: BatterySwapDetailRequest
) : suspend () -> ApiResponse<BatterySwapDetail> {
    override suspend fun invoke(): ApiResponse<BatterySwapDetail> {
        val apiService = ApiManager.getApiService()
        // Errors are not caught here, so exceptions from getBatterySwapDetail propagate to whoever
        // invokes this closure.
        return apiService.getBatterySwapDetail(request)
    }
}
