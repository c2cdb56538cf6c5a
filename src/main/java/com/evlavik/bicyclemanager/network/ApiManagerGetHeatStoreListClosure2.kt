/*
 * Wraps the heat store list fetch, which needs no input, as a suspend function object run through
 * ApiManager's service.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.HeatStoreListResponse

internal class ApiManagerGetHeatStoreListClosure2 :
    suspend () -> ApiResponse<HeatStoreListResponse> {
    override suspend fun invoke(): ApiResponse<HeatStoreListResponse> =
        ApiManager.getApiService().getHeatStoreList()
}
