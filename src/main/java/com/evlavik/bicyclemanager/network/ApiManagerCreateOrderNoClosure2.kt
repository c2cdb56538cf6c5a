/*
 * Keeps only a string and turns it into an order request at call time, so callers need not build
 * the request themselves.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.OrderRequest
import com.evlavik.bicyclemanager.network.model.OrderResponse

/**
 * Creates an order, wrapping the given value in an [OrderRequest].
 */
internal class ApiManagerCreateOrderNoClosure2(
    private val orderNo: String
) : suspend () -> ApiResponse<OrderResponse> {

    override suspend fun invoke(): ApiResponse<OrderResponse> {
        // A fresh OrderRequest is made on every invoke and sent through createObjectOrderNo.
        return ApiManager.apiService.createObjectOrderNo(OrderRequest(orderNo))
    }
}
