/*
 * Wraps the op config fetch as a suspending no-argument function that holds no state and takes no
 * request body.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.OpConfigResponse

internal class ApiManagerGetOpConfigClosure2 : suspend () -> ApiResponse<OpConfigResponse> {

    override suspend fun invoke(): ApiResponse<OpConfigResponse> {
        return ApiManager.apiService.getOpConfig()
    }
}
