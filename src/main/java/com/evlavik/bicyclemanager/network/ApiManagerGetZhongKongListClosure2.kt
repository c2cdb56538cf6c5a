/*
 * A suspend function object with no captured state; each invocation makes a fresh getZhongKongList
 * call through ApiManager.apiService and returns its response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BusinessListResponse

internal class ApiManagerGetZhongKongListClosure2 : suspend () -> ApiResponse<BusinessListResponse> {
    override suspend fun invoke(): ApiResponse<BusinessListResponse> =
        ApiManager.apiService.getZhongKongList()
}
