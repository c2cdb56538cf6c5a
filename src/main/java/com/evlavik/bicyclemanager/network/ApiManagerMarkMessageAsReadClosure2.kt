/*
 * Suspend function object that forwards its stored MessageReadRequest to markMessageAsRead on
 * invocation and returns a response with an untyped Any payload.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MessageReadRequest

internal class ApiManagerMarkMessageAsReadClosure2(
    private val request: MessageReadRequest
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.markMessageAsRead(request)
}
