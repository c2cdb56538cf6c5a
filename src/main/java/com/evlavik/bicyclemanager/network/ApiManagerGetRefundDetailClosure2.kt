/*
 * Defers a refund-detail call as a parameterless suspend function that holds a map of string
 * parameters.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.ui.order.RefundDetailResponse

internal class ApiManagerGetRefundDetailClosure2(
    private val map: Map<String, String>
) : suspend () -> ApiResponse<RefundDetailResponse> {
    /**
     * Each invocation sends the same captured map again and returns the service's response.
     */
    override suspend fun invoke(): ApiResponse<RefundDetailResponse> {
        return ApiManager.apiService.getRefundDetail(map)
    }
}
