package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

internal class ApiManagerLockVehicleClosure2(
    private val carSn: String,
    private val gpsLongitude: String,
    private val gpsLatitude: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        val request = CarGpsRequest(
            car_sn = carSn,
            gps_longitude = gpsLongitude,
            gps_latitude = gpsLatitude
        )
        return ApiManager.apiService.scanCarCloseLock(request)
    }
}
