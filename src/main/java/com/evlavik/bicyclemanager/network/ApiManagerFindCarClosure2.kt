/*
 * Calls ApiService.findCar with a one-entry map whose sn value is always null.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

internal class ApiManagerFindCarClosure2 : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return ApiManager.apiService.findCar(mapOf("sn" to null))
    }
}
