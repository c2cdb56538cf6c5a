/*
 * Keeps a prepared move-car detail request and, when invoked, sends it unchanged to the service.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MoveCarDetailRequest
import com.evlavik.bicyclemanager.network.model.MoveCarDetailResponse

/**
 * 按挪车 ID 查询挪车详情。
 */
internal class ApiManagerGetDetailByMoveCarIdClosure2(
    private val request: MoveCarDetailRequest
) : suspend () -> ApiResponse<MoveCarDetailResponse> {
    /**
     * Invoking twice sends the same request object both times.
     */
    override suspend fun invoke(): ApiResponse<MoveCarDetailResponse> =
        ApiManager.getApiService().getDetailByMoveCarId(request)
}
