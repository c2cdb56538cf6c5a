/*
 * Captures a serial number, parking id, state and operation, then on each invocation packs them
 * into one request for the shared service's status update.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.UpdateSnStatusRequest

internal class ApiManagerUpdateSnStatusClosure2(
    private val sn: String,
    private val parkingId: String,
    private val state: String,
    private val operate: String
) : suspend () -> ApiResponse<Any> {
    /**
     * Values are passed by position, so their order must match the request constructor's
     * parameters.
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.updateSnStatus(
            UpdateSnStatusRequest(
                sn, parkingId, state, operate
            )
        )
}
