/*
 * Forwards its VehicleEditRequest unchanged to ApiService.editVehicleInfo. Its String response
 * type gives editVehicleInfo its Result<String>.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.VehicleEditRequest

internal class ApiManagerEditVehicleInfoClosure2(
    private val request: VehicleEditRequest
) : suspend () -> ApiResponse<String> {
    override suspend fun invoke(): ApiResponse<String> {
        return ApiManager.apiService.editVehicleInfo(request)
    }
}
