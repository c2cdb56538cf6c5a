/*
 * Wraps the unfinished move-cars list call as a suspending no-argument function built from a
 * single status string.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsRequest
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsResponse

internal class ApiManagerGetNoFinishMoveCarsListClosure2(
    private val status: String
) : suspend () -> ApiResponse<NoFinishMoveCarsResponse> {

    /**
     * A new NoFinishMoveCarsRequest is built from the stored status on each invoke, so only the
     * status string is held between calls.
     */
    override suspend fun invoke(): ApiResponse<NoFinishMoveCarsResponse> {
        val request = NoFinishMoveCarsRequest(status)
        return ApiManager.apiService.getNoFinishMoveCarsList(request)
    }
}
