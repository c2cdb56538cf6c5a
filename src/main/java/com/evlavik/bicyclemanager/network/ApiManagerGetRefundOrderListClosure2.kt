/*
 * Packages a refund order list request into a suspend lambda that a caller can run later; invoke
 * passes the stored request to getRefundOrderList and returns its ApiResponse.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.RefundOrderListRequest
import com.evlavik.bicyclemanager.network.model.RefundOrderListResponse

internal class ApiManagerGetRefundOrderListClosure2(
    private val request: RefundOrderListRequest
) : suspend () -> ApiResponse<RefundOrderListResponse> {
    override suspend fun invoke(): ApiResponse<RefundOrderListResponse> {
        return ApiManager.apiService.getRefundOrderList(request)
    }
}
