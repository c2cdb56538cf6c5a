/*
 * Defers the getUserServiceAreaList call behind a parameterless suspend function object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.ServiceAreaListResponse

internal class ApiManagerGetUserServiceAreaListClosure2 : suspend () -> ApiResponse<ServiceAreaListResponse> {
    override suspend fun invoke(): ApiResponse<ServiceAreaListResponse> {
        // Any error from the service propagates out of invoke.
        return ApiManager.getApiService().getUserServiceAreaList()
    }
}
