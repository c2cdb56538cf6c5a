/*
 * Packs the inspection list request into a no-argument suspend function that a coroutine can run
 * later.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionListResponse
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceInspectionListRequest

internal class ApiManagerGetElectronicFenceInspectionListClosure2(
    private val request: GetElectronicFenceInspectionListRequest
) : suspend () -> ApiResponse<ElectronicFenceInspectionListResponse> {
    /**
     * The service is fetched from ApiManager at each invoke, not when the object is built.
     */
    override suspend fun invoke(): ApiResponse<ElectronicFenceInspectionListResponse> =
        ApiManager.getApiService().getElectronicFenceInspectionList(request)
}
