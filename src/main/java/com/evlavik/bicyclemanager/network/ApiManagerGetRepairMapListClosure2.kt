/*
 * Captures a repair map list request and exposes it as a no-argument suspend function; calling it
 * runs getRepairMapList through ApiManager.apiService and returns the ApiResponse unchanged.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.RepairMapListRequest
import com.evlavik.bicyclemanager.network.model.RepairMapListResponse

internal class ApiManagerGetRepairMapListClosure2(
    private val request: RepairMapListRequest
) : suspend () -> ApiResponse<RepairMapListResponse> {
    override suspend fun invoke(): ApiResponse<RepairMapListResponse> {
        return ApiManager.apiService.getRepairMapList(request)
    }
}
