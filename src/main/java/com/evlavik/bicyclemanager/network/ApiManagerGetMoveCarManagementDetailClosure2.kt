/*
 * Binds a move-car management detail request to a suspend function value; the API service is
 * reached only when the value is invoked, not when it is built.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailResponse

/**
 * 获取移车管理详情
 */
internal class ApiManagerGetMoveCarManagementDetailClosure2(
    private val request: MoveCarManagementDetailRequest
) : suspend () -> ApiResponse<MoveCarManagementDetailResponse> {
    /**
     * Invoking twice makes two calls with the same request.
     */
    override suspend fun invoke(): ApiResponse<MoveCarManagementDetailResponse> =
        ApiManager.getApiService().getMoveCarManagementDetail(request)
}
