/*
 * Defers a repair vehicle detail lookup for one vehicle id as a suspend function value.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.FaultDetailFRequest
import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail

internal class ApiManagerGetRepairVehicleDetailClosure2(
    private val vehicleId: String
) : suspend () -> ApiResponse<RepairVehicleDetail> {
    override suspend fun invoke(): ApiResponse<RepairVehicleDetail> {
        // The id is wrapped in a new FaultDetailFRequest on each call before it reaches the
        // service.
        return ApiManager.apiService.getRepairVehicleDetail(
            FaultDetailFRequest(vehicleId)
        )
    }
}
