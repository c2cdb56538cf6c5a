/*
 * Wraps a bindVehicle call and its BindVehicleRequest as a suspend function that takes no
 * arguments.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BindVehicleRequest

// 绑定车辆
internal class ApiManagerBindVehicleClosure2(
    private val request: BindVehicleRequest
) : suspend () -> ApiResponse<Any> {
    /**
     * Exceptions from the service call are not caught here and pass to the caller.
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.bindVehicle(request)
}
