/*
 * Captures a vehicle serial and GPS coordinates as strings, and packs them into a CarGpsRequest
 * for scanCarCloseLock only when invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

internal class ApiManagerLockVehicleClosure2(
    private val carSn: String,
    private val gpsLongitude: String,
    private val gpsLatitude: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        // The request is built inside invoke, so each invocation makes a new one from the same
        // captured values.
        val request = CarGpsRequest(
            sn = carSn,
            longitude = gpsLongitude,
            latitude = gpsLatitude
        )
        return ApiManager.apiService.scanCarCloseLock(request)
    }
}
