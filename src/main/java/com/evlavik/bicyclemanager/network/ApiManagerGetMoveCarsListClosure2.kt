/*
 * Wraps the move-cars list call as a suspending no-argument function, so the network call runs
 * only when the holder invokes it.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListResponse

/**
 * The request is fixed at construction, and every invoke sends that same object to the service.
 */
internal class ApiManagerGetMoveCarsListClosure2(
    private val request: BatteryReplaceListRequest
) : suspend () -> ApiResponse<BatteryReplaceListResponse> {

    override suspend fun invoke(): ApiResponse<BatteryReplaceListResponse> {
        return ApiManager.apiService.getMoveCarsList(request)
    }
}
