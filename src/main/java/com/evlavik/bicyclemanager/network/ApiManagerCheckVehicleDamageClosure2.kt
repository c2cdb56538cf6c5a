/*
 * Holds a location request and, when invoked as a suspend function, sends it to the damage check
 * and returns the typed state result.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.CheckVehicleSStateResult

/**
 * Checks whether a vehicle is damaged.
 */
internal class ApiManagerCheckVehicleDamageClosure2(
    private val request: CarGpsRequest
) : suspend () -> ApiResponse<CheckVehicleSStateResult> {

    override suspend fun invoke(): ApiResponse<CheckVehicleSStateResult> {
        // The response is passed through as-is, and failures propagate to the invoker.
        return ApiManager.apiService.checkVehicleDamage(request)
    }
}
