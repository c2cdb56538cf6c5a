/*
 * Exposes a repair order detail fetch as a suspend function that holds no captured state.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.GetRepairOrderDetailRequest
import com.evlavik.bicyclemanager.network.model.RepairOrderDetail

internal class ApiManagerGetRepairOrderDetailClosure2 : suspend () -> ApiResponse<RepairOrderDetail> {
    override suspend fun invoke(): ApiResponse<RepairOrderDetail> {
        // Each call builds a new GetRepairOrderDetailRequest with null as its argument, so every
        // invocation sends the same request.
        return ApiManager.apiService.getRepairOrderDetail(
            GetRepairOrderDetailRequest(null)
        )
    }
}
