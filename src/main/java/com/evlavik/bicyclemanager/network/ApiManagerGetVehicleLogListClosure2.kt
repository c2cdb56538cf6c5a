/*
 * Holds a VehicleLogRequest as a no-argument suspend function, so the call to getVehicleLogList
 * can be passed around and started later by invoking it.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.VehicleLogRequest
import com.evlavik.bicyclemanager.network.model.VehicleLogResponse

internal class ApiManagerGetVehicleLogListClosure2(
    private val request: VehicleLogRequest
) : suspend () -> ApiResponse<VehicleLogResponse> {
    override suspend fun invoke(): ApiResponse<VehicleLogResponse> =
        ApiManager.apiService.getVehicleLogList(request)
}
