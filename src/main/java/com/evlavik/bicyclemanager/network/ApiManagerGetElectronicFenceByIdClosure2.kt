/*
 * Keeps a fence ID and, when invoked, fetches that electronic fence's details.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceByIdRequest

/** 按 ID 查询电子围栏详情 */
internal class ApiManagerGetElectronicFenceByIdClosure2(private val fenceId: String) :
    suspend () -> ApiResponse<ElectronicFenceDetail> {
    override suspend fun invoke(): ApiResponse<ElectronicFenceDetail> {
        // Builds a new request object from the stored ID on each invocation.
        val request = GetElectronicFenceByIdRequest(fenceId)
        // Returns the service's response as it comes.
        return ApiManager.getApiService().getElectronicFenceById(request)
    }
}
