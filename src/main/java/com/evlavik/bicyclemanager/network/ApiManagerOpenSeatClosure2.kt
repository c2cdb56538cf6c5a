package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

/**
 * Takes no constructor arguments, so every invoke sends an identical body to openSeat.
 */
internal class ApiManagerOpenSeatClosure2 : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        // The request body carries no serial number value
        val requestBody = mapOf("sn" to null)
        return ApiManager.apiService.openSeat(requestBody)
    }
}
