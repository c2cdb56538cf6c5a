/*
 * Defers a getVehicleDetailBySn query as a suspend function object holding its VehicleSnRequest
 * until invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.VehicleEditDetail
import com.evlavik.bicyclemanager.network.model.VehicleSnRequest

internal class ApiManagerGetVehicleDetailBySnClosure2(
    val request: VehicleSnRequest
) : suspend () -> ApiResponse<VehicleEditDetail> {
    override suspend fun invoke(): ApiResponse<VehicleEditDetail> {
        // Nothing in invoke catches exceptions, so service failures reach the caller.
        return ApiManager.getApiService().getVehicleDetailBySn(request)
    }
}
