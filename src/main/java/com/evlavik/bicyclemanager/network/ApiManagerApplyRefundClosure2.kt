/*
 * Forwards a string map built by the caller to applyRefund when invoked, and this class adds or
 * checks no keys.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

// 申请退款
internal class ApiManagerApplyRefundClosure2(
    private val map: Map<String, String>
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.applyRefund(map)
}
