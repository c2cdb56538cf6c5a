/*
 * Wraps a PersonVehiclePatrolListRequest as a suspend function value; invoking it calls
 * getMoveCarsInfoList, which pairs that request type with a MoveVehicleInfoListResponse result.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfoListResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest

/**
 * 巡逻信息列表
 */
internal class ApiManagerGetMoveCarsInfoListClosure2(
    private val request: PersonVehiclePatrolListRequest
) : suspend () -> ApiResponse<MoveVehicleInfoListResponse> {
    /**
     * Nothing is sent until this runs, and each run reuses the captured request.
     */
    override suspend fun invoke(): ApiResponse<MoveVehicleInfoListResponse> =
        ApiManager.getApiService().getMoveCarsInfoList(request)
}
