package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BusinessListResponse

// Suspend call that loads all users through the API service.
internal class ApiManagerGetAllUserClosure2 : suspend () -> ApiResponse<BusinessListResponse> {
    override suspend fun invoke(): ApiResponse<BusinessListResponse> {
        // The service is looked up on each invocation, so every run uses whatever ApiManager
        // returns then.
        val apiService = ApiManager.getApiService()
        return apiService.getAllUser()
    }
}
