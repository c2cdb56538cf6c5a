/*
 * A suspend callable that forwards its request to apiService.getCarRepairInfoList. It takes the
 * same PersonVehiclePatrolListRequest type as the inspection info list call but expects a
 * RepairVehicleListResponse back.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.RepairVehicleListResponse

// 维修记录列表
internal class ApiManagerGetCarRepairInfoListClosure2(
    private val request: PersonVehiclePatrolListRequest
) : suspend () -> ApiResponse<RepairVehicleListResponse> {
    override suspend fun invoke(): ApiResponse<RepairVehicleListResponse> =
        ApiManager.apiService.getCarRepairInfoList(request)
}
