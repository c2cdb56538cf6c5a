/*
 * Turns a fence id into a suspend function that fetches that fence's detail.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.FenceDetailResponse

internal class ApiManagerGetFenceDetailClosure2(
    private val fenceId: String
) : suspend () -> ApiResponse<FenceDetailResponse> {
    /**
     * The id travels as the single map entry under the key Id.
     */
    override suspend fun invoke(): ApiResponse<FenceDetailResponse> =
        ApiManager.getApiService().getFenceDetail(mapOf("Id" to fenceId))
}
