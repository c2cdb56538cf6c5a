/*
 * Defers sending a prepared order request until invoked, and sends that same stored request again
 * on each invocation.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.OrderRequest
import com.evlavik.bicyclemanager.network.model.OrderResponse

/**
 * Creates an object order from a prepared request.
 */
internal class ApiManagerCreateObjectOrderNoClosure2(
    private val request: OrderRequest
) : suspend () -> ApiResponse<OrderResponse> {

    override suspend fun invoke(): ApiResponse<OrderResponse> {
        // This is the same service method used by ApiManagerCreateOrderNoClosure2, which builds
        // its request from a string instead.
        return ApiManager.apiService.createObjectOrderNo(request)
    }
}
