/*
 * Turns a battery swap list query into a no-argument suspend function that can be passed around
 * and run later.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatterySwapListResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest

// Suspend call that loads the battery swap list for the given request.
internal class ApiManagerGetBatterySwapListClosure2(
    private val request: PersonVehiclePatrolListRequest
) : suspend () -> ApiResponse<BatterySwapListResponse> {
    override suspend fun invoke(): ApiResponse<BatterySwapListResponse> {
        val apiService = ApiManager.getApiService()
        // The list comes from getBatteryReplaceInfoList, and the stored
        // PersonVehiclePatrolListRequest is passed through unchanged.
        return apiService.getBatteryReplaceInfoList(request)
    }
}
