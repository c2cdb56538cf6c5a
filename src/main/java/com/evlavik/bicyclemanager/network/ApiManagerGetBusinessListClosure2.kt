/*
 * Wraps the business list call, which takes no arguments, as a suspend function value; each
 * invocation issues the call again.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BusinessListResponse

// 获取业务列表
internal class ApiManagerGetBusinessListClosure2 : suspend () -> ApiResponse<BusinessListResponse> {
    override suspend fun invoke(): ApiResponse<BusinessListResponse> {
        return ApiManager.apiService.getBusinessList()
    }
}
