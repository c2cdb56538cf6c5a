/*
 * Keeps one vehicle Sn and, when invoked, requests that vehicle's route points.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PointLocation

/** 取车辆行驶轨迹（查询参数 Sn） */
internal class ApiManagerGetCarRouteClosure2(private val sn: String) :
    suspend () -> ApiResponse<List<PointLocation>> {
    /**
     * Sends the stored Sn as the only map entry, under the key "Sn".
     */
    override suspend fun invoke(): ApiResponse<List<PointLocation>> =
        ApiManager.getApiService().getVehicleRoute(mapOf("Sn" to sn))
}
