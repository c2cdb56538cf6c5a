/*
 * Holds a move-car list request and, when invoked as a suspend function, passes it to the
 * service's car battery replacement list call.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.GetMoveCarListRequest
import com.evlavik.bicyclemanager.network.model.MoveVehicleListResponse

// 车辆电池更换列表
internal class ApiManagerGetCarBatteryReplaceListClosure2(
    val request: GetMoveCarListRequest
) : suspend () -> ApiResponse<MoveVehicleListResponse> {
    override suspend fun invoke(): ApiResponse<MoveVehicleListResponse> {
        // The service response is returned as is, without checking or unwrapping.
        return ApiManager.apiService.getCarBatteryReplaceList(request)
    }
}
