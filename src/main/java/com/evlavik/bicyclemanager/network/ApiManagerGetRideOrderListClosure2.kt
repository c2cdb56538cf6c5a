/*
 * Holds a ride order list request as a no-argument suspend function, so it can be stored and run
 * later from a coroutine.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.RideOrderListRequest
import com.evlavik.bicyclemanager.network.model.RideOrderListResponse

internal class ApiManagerGetRideOrderListClosure2(
    private val request: RideOrderListRequest
) : suspend () -> ApiResponse<RideOrderListResponse> {

    /**
     * Each call sends the same stored request again and returns the service's response as it is.
     */
    override suspend fun invoke(): ApiResponse<RideOrderListResponse> {
        return ApiManager.getApiService().getRideOrderList(request)
    }
}
