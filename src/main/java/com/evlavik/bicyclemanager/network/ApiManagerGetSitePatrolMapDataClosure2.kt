/*
 * Binds a patrol list request to a suspend function type whose call fetches site patrol map data
 * from the API service.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PatrolMapResponse

internal class ApiManagerGetSitePatrolMapDataClosure2(
    private val request: PatrolListRequest
) : suspend () -> ApiResponse<PatrolMapResponse> {

    /**
     * Repeated invocations resend the stored request.
     */
    override suspend fun invoke(): ApiResponse<PatrolMapResponse> {
        return ApiManager.getApiService().getSitePatrolMapData(request)
    }
}
