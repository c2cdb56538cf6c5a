/*
 * Wraps the unfinished move-cars new-list call as a suspending no-argument function that returns
 * its response wrapped in ApiResponse.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListResponse

internal class ApiManagerGetNoFinishMoveCarsNewListClosure2(
    private val request: MoveCarsNewListRequest
) : suspend () -> ApiResponse<MoveCarsNewListResponse> {

    /**
     * Sends the request captured at construction unchanged, so every invoke repeats the same
     * query.
     */
    override suspend fun invoke(): ApiResponse<MoveCarsNewListResponse> {
        return ApiManager.apiService.getNoFinishMoveCarsNewList(request)
    }
}
