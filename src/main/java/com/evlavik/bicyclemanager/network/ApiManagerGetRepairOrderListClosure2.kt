/*
 * Turns a repair order list request into a deferred suspend call: the request is stored at
 * construction, and each invoke sends it through getRepairOrderList and returns the API response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.RepairOrderListRequest
import com.evlavik.bicyclemanager.network.model.RepairOrderListResponse

internal class ApiManagerGetRepairOrderListClosure2(
    private val request: RepairOrderListRequest
) : suspend () -> ApiResponse<RepairOrderListResponse> {
    override suspend fun invoke(): ApiResponse<RepairOrderListResponse> {
        return ApiManager.apiService.getRepairOrderList(request)
    }
}
