/*
 * Packages one acceptRepairById call as a suspend function that takes no arguments and holds its
 * request.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.AcceptRepairRequest
import com.evlavik.bicyclemanager.network.model.ApiResponse

// 维修工单 / 接单
internal class ApiManagerAcceptRepairByIdClosure2(
    private val request: AcceptRepairRequest
) : suspend () -> ApiResponse<Any> {
    /**
     * Each invoke sends the stored request again, and this class keeps no result between calls.
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.acceptRepairById(request)
}
