/*
 * Binds a battery swap management detail query into a no-argument suspend function: the request is
 * fixed at construction, and each invoke makes one service call.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatterySwapManagementDetailResponse
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest

// Suspend call that loads the battery swap management detail for the given request.
internal class ApiManagerGetBatterySwapManagementDetailClosure2(
    private val request: MoveCarManagementDetailRequest
) : suspend () -> ApiResponse<BatterySwapManagementDetailResponse> {
    override suspend fun invoke(): ApiResponse<BatterySwapManagementDetailResponse> {
        val apiService = ApiManager.getApiService()
        // The stored MoveCarManagementDetailRequest is passed as is, and the response comes back
        // without unwrapping.
        return apiService.getBatterySwapManagementDetail(request)
    }
}
