/*
 * Exposes a patrol detail request as a suspend function; invoking it fetches a site patrol detail
 * response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.network.model.SitePatrolDetailResponse

internal class ApiManagerGetStationPatrolDetailClosure2(
    private val request: PatrolDetailRequest
) : suspend () -> ApiResponse<SitePatrolDetailResponse> {

    override suspend fun invoke(): ApiResponse<SitePatrolDetailResponse> {
        // The service method used is getPatrolDetailById, not one named after stations.
        return ApiManager.getApiService().getPatrolDetailById(request)
    }
}
