/*
 * Holds a fence list request as a suspend function that takes a CoroutineScope and returns
 * FenceListResponse directly, with no ApiResponse wrapper.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.FenceListRequest
import com.evlavik.bicyclemanager.network.model.FenceListResponse
import kotlinx.coroutines.CoroutineScope

internal class ApiManagerGetFenceListClosure2(
    private val request: FenceListRequest
) : suspend (CoroutineScope) -> FenceListResponse {
    override suspend fun invoke(scope: CoroutineScope): FenceListResponse =
        ApiManager.getApiService().getFenceList(request)
}
