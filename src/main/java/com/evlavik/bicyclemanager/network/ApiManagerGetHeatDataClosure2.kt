/*
 * Binds a heat data request into a no-argument suspend function object, and invoking it sends that
 * same request through ApiManager's service to fetch heat data.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.HeatDataRequest
import com.evlavik.bicyclemanager.network.model.HeatDataResponse

internal class ApiManagerGetHeatDataClosure2(
    private val request: HeatDataRequest
) : suspend () -> ApiResponse<HeatDataResponse> {
    override suspend fun invoke(): ApiResponse<HeatDataResponse> =
        ApiManager.getApiService().getHeatDataList(request)
}
