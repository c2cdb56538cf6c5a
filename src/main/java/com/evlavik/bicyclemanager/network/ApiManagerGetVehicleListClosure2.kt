/*
 * Defers a vehicle list query as a suspend function object that holds its VehicleListRequest until
 * invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.VehicleListRequest
import com.evlavik.bicyclemanager.network.model.VehicleListResponse

internal class ApiManagerGetVehicleListClosure2(
    val request: VehicleListRequest
) : suspend () -> ApiResponse<VehicleListResponse> {
    override suspend fun invoke(): ApiResponse<VehicleListResponse> {
        // Repeated invocations resend the same request object.
        return ApiManager.getApiService().getVehicleList(request)
    }
}
