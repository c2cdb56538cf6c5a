/*
 * Defers the getUserRight service call behind a parameterless suspend function object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.UserPermissionResponse

internal class ApiManagerGetUserRightClosure2 : suspend () -> ApiResponse<UserPermissionResponse> {
    override suspend fun invoke(): ApiResponse<UserPermissionResponse> {
        // Takes no arguments, so repeated invocations send identical calls.
        return ApiManager.getApiService().getUserRight()
    }
}
