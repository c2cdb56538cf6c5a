package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.GetMoveCarResultRequest
import com.evlavik.bicyclemanager.network.model.MoveCarResultResponse

/**
 * 移车结果查询
 */
internal suspend fun getMoveCarResultCall(): ApiResponse<MoveCarResultResponse> =
    ApiManager.getApiService().getMoveCarResult(GetMoveCarResultRequest(null, null))
