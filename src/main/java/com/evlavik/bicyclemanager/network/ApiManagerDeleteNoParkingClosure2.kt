/*
 * Wraps the Int parking id in a DeleteNoParkingRequest and sends it through
 * ApiService.deleteNoParking. A new request is built on each invoke.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.DeleteNoParkingRequest

internal class ApiManagerDeleteNoParkingClosure2(
    private val parkingId: Int
) : suspend () -> ApiResponse<String> {
    override suspend fun invoke(): ApiResponse<String> {
        val request = DeleteNoParkingRequest(id = parkingId)
        return ApiManager.apiService.deleteNoParking(request)
    }
}
