/*
 * A suspend function object that sends the held CarGpsRequest to apiService.unlockVehicle when
 * invoked and returns its untyped response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

internal class ApiManagerUnlockVehicleClosure2(
    private val request: CarGpsRequest
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.unlockVehicle(request)
}
