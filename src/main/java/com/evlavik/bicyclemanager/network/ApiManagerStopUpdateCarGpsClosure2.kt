/*
 * Invoking it passes the map to apiService.stopUpdateCarGps as given; no keys are added or checked
 * here.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

// 停止更新车辆GPS
internal class ApiManagerStopUpdateCarGpsClosure2(
    private val map: Map<String, String>
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.stopUpdateCarGps(map)
}
