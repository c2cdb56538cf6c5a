/*
 * Packages a help-list request as a suspend function value that makes the API call only when it is
 * invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.HelpListRequest
import com.evlavik.bicyclemanager.network.model.HelpListResponse

/**
 * 获取求助信息
 */
internal class ApiManagerGetHelpListClosure2(
    private val request: HelpListRequest
) : suspend () -> ApiResponse<HelpListResponse> {
    /**
     * Each invocation sends the same stored request again.
     */
    override suspend fun invoke(): ApiResponse<HelpListResponse> =
        ApiManager.getApiService().getHelpList(request)
}
