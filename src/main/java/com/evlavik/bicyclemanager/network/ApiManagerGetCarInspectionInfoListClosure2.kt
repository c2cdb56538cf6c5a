/*
 * Wraps a single getCarInspectionInfoList call as a suspend function object. The patrol-list
 * request is captured on construction and sent to ApiManager.apiService only when invoke runs,
 * once per invocation.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse

// 车辆巡查记录列表
internal class ApiManagerGetCarInspectionInfoListClosure2(
    private val request: PersonVehiclePatrolListRequest
) : suspend () -> ApiResponse<PersonVehiclePatrolResponse> {
    override suspend fun invoke(): ApiResponse<PersonVehiclePatrolResponse> =
        ApiManager.apiService.getCarInspectionInfoList(request)
}
