/*
 * Keeps one SN check request and sends it whenever the suspend function is invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CheckSnRequest

/**
 * Checks a vehicle SN.
 */
internal class ApiManagerCheckSnClosure2(
    private val request: CheckSnRequest
) : suspend () -> ApiResponse<Any> {

    override suspend fun invoke(): ApiResponse<Any> {
        // The service is looked up through ApiManager at call time, not at construction.
        return ApiManager.apiService.checkSn(request)
    }
}
