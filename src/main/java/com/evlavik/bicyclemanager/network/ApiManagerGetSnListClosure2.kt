/*
 * Wraps a GetSnListRequest as a suspend function whose invocation asks the API service for the Sn
 * list.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.GetSnListRequest
import com.evlavik.bicyclemanager.network.model.SnListResponse

internal class ApiManagerGetSnListClosure2(
    private val request: GetSnListRequest
) : suspend () -> ApiResponse<SnListResponse> {

    /**
     * No result handling happens here, so the ApiResponse goes straight back to the caller.
     */
    override suspend fun invoke(): ApiResponse<SnListResponse> {
        return ApiManager.getApiService().getSnList(request)
    }
}
