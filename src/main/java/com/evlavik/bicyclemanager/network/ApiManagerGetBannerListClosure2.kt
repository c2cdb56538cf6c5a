package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PicUrl

// Suspend call that loads the banner pictures through the API service.
internal class ApiManagerGetBannerListClosure2 : suspend () -> ApiResponse<List<PicUrl>> {
    override suspend fun invoke(): ApiResponse<List<PicUrl>> {
        val apiService = ApiManager.getApiService()
        // It takes no arguments, so every invocation sends the same request to the service.
        return apiService.getBannerList()
    }
}
