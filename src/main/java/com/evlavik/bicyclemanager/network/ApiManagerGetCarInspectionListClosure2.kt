/*
 * Holds a GetElectronicFenceInspectionListRequest and, as a callable suspend function, forwards it
 * to apiService.getCarInspectionList each time it is invoked, returning the wrapped response
 * unchanged.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionListResponse
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceInspectionListRequest

// 车辆巡查列表
internal class ApiManagerGetCarInspectionListClosure2(
    private val request: GetElectronicFenceInspectionListRequest
) : suspend () -> ApiResponse<ElectronicFenceInspectionListResponse> {
    override suspend fun invoke(): ApiResponse<ElectronicFenceInspectionListResponse> =
        ApiManager.apiService.getCarInspectionList(request)
}
