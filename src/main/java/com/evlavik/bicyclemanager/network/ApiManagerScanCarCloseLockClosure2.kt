/*
 * Defers a close-lock scan call: the coordinates and serial number are captured at construction
 * and packed into a GPS request only when invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

/**
 * Callers pass latitude before longitude, the reverse of the argument order below.
 */
internal class ApiManagerScanCarCloseLockClosure2(
    private val latitude: Double,
    private val longitude: Double,
    private val serialNumber: String
) : suspend () -> ApiResponse<Any> {
    /**
     * Coordinates go out as Double.toString text, so 30.5 becomes "30.5".
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.scanCarCloseLock(
            CarGpsRequest(
                sn = serialNumber,
                longitude = longitude.toString(),
                latitude = latitude.toString()
            )
        )
}
