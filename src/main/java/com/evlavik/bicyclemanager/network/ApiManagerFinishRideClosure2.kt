/*
 * Passes its string map unchanged to ApiService.finishRide. finishRide wraps it in
 * safeApiCallWithNull, so a successful result may be null.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

internal class ApiManagerFinishRideClosure2(
    private val params: Map<String, String>
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return ApiManager.apiService.finishRide(params)
    }
}
