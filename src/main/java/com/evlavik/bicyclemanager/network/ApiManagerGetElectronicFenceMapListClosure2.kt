/*
 * Wraps the fence map list fetch as a no-argument suspend function object, and each invoke asks
 * ApiManager's service for a fresh response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.ui.map.ElectronicFenceMapListResponse

internal class ApiManagerGetElectronicFenceMapListClosure2 :
    suspend () -> ApiResponse<ElectronicFenceMapListResponse> {
    override suspend fun invoke(): ApiResponse<ElectronicFenceMapListResponse> =
        ApiManager.getApiService().getElectronicFenceMapList()
}
