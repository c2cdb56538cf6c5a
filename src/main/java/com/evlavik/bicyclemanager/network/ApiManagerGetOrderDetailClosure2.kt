/*
 * Wraps one order-detail fetch as a suspend function value: the request is captured at
 * construction and passed unchanged to ApiManager.apiService each time it is invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.OrderDetailData
import com.evlavik.bicyclemanager.network.model.OrderDetailRequest

internal class ApiManagerGetOrderDetailClosure2(
    private val request: OrderDetailRequest
) : suspend () -> ApiResponse<OrderDetailData> {
    override suspend fun invoke(): ApiResponse<OrderDetailData> {
        return ApiManager.apiService.getOrderDetail(request)
    }
}
