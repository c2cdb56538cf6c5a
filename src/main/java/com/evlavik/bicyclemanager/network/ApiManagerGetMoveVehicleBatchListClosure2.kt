/*
 * Wraps the batch list call as a suspending no-argument function, deferring the network request
 * until the holder invokes it.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListResponse

internal class ApiManagerGetMoveVehicleBatchListClosure2(
    private val request: MoveCarsBatchListRequest
) : suspend () -> ApiResponse<MoveCarsBatchListResponse> {

    /**
     * Delegates to getMoveCarsBatchList with the request captured at construction, which every
     * call reuses.
     */
    override suspend fun invoke(): ApiResponse<MoveCarsBatchListResponse> {
        return ApiManager.apiService.getMoveCarsBatchList(request)
    }
}
