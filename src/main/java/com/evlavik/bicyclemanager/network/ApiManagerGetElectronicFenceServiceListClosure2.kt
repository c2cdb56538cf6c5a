/*
 * Wraps the fence service list fetch as a no-argument suspend function object, and every invoke
 * makes a new call through ApiManager's service.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse

internal class ApiManagerGetElectronicFenceServiceListClosure2 :
    suspend () -> ApiResponse<ElectronicFenceServiceListResponse> {
    override suspend fun invoke(): ApiResponse<ElectronicFenceServiceListResponse> =
        ApiManager.getApiService().getElectronicFenceServiceList()
}
