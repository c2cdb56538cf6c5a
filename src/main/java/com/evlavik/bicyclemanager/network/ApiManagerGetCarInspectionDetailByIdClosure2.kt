/*
 * Holds a patrol detail request and, when invoked as a suspend function, returns the service's
 * vehicle inspection detail response for it.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.network.model.VehiclePatrolDetailResponse

// 车辆巡检详情
internal class ApiManagerGetCarInspectionDetailByIdClosure2(
    val request: PatrolDetailRequest
) : suspend () -> ApiResponse<VehiclePatrolDetailResponse> {
    override suspend fun invoke(): ApiResponse<VehiclePatrolDetailResponse> {
        // The stored request is reused unchanged on every invocation.
        return ApiManager.apiService.getCarInspectionDetailById(request)
    }
}
