/*
 * A deferred suspend call: invoking it sends the held PatrolListRequest to
 * apiService.getVehiclePatrolMapData and returns its ApiResponse as received, so each invocation
 * issues a fresh request.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PatrolMapResponse

// 车辆巡查地图数据
internal class ApiManagerGetCarInspectionMapDataClosure2(
    private val request: PatrolListRequest
) : suspend () -> ApiResponse<PatrolMapResponse> {
    override suspend fun invoke(): ApiResponse<PatrolMapResponse> =
        ApiManager.apiService.getVehiclePatrolMapData(request)
}
