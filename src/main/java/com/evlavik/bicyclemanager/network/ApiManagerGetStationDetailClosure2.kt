/*
 * Keeps a station detail request and exposes it as a no-argument suspend function that fetches
 * that station's detail from the API service.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.StationDetail
import com.evlavik.bicyclemanager.network.model.StationDetailRequest

internal class ApiManagerGetStationDetailClosure2(
    private val request: StationDetailRequest
) : suspend () -> ApiResponse<StationDetail> {

    /**
     * Each call sends the same request again.
     */
    override suspend fun invoke(): ApiResponse<StationDetail> {
        return ApiManager.getApiService().getStationDetail(request)
    }
}
