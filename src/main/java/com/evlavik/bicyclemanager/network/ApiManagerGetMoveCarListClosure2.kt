/*
 * Captures a move-car-list request in a suspend function value, so code that expects a plain
 * suspend () -> ApiResponse can run it without knowing its parameters.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.GetMoveCarListRequest
import com.evlavik.bicyclemanager.network.model.MoveVehicleListResponse

/**
 * 移车列表
 */
internal class ApiManagerGetMoveCarListClosure2(
    private val request: GetMoveCarListRequest
) : suspend () -> ApiResponse<MoveVehicleListResponse> {
    /**
     * The service lookup happens here, not when the object is constructed.
     */
    override suspend fun invoke(): ApiResponse<MoveVehicleListResponse> =
        ApiManager.getApiService().getMoveCarList(request)
}
