/*
 * Turns a move-car management list request into a suspend function value, so the list query can be
 * stored or passed on and run later.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.GetMoveCarManagementListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementListResponse

/**
 * 移车管理列表
 */
internal class ApiManagerGetMoveCarManagementListClosure2(
    private val request: GetMoveCarManagementListRequest
) : suspend () -> ApiResponse<MoveCarManagementListResponse> {
    /**
     * Every invocation calls getApiService() again and sends the captured request.
     */
    override suspend fun invoke(): ApiResponse<MoveCarManagementListResponse> =
        ApiManager.getApiService().getMoveCarManagementList(request)
}
