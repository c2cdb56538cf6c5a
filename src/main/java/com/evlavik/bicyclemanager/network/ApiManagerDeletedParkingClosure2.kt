/*
 * Wraps the String parking id in a DeletedParkingRequest and sends it through
 * ApiService.deletedParking each time it is invoked; the response is typed ApiResponse<Any>.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.DeletedParkingRequest

internal class ApiManagerDeletedParkingClosure2(
    private val parkingId: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        val request = DeletedParkingRequest(id = parkingId)
        return ApiManager.apiService.deletedParking(request)
    }
}
