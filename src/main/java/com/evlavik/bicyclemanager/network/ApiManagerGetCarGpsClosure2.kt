/*
 * Fetches a car's GPS data by sending its serial number as a map with a single entry.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarGpsData

// 根据车辆 Sn 获取车辆 GPS 信息
internal class ApiManagerGetCarGpsClosure2(
    val sn: String
) : suspend () -> ApiResponse<CarGpsData> {
    override suspend fun invoke(): ApiResponse<CarGpsData> {
        // The body's only key is "Sn", so changing its spelling or case changes the field name
        // that is sent.
        val body = mapOf("Sn" to sn)
        return ApiManager.apiService.getCarGps(body)
    }
}
