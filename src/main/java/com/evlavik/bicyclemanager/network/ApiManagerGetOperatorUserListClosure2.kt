/*
 * Wraps the operator user list fetch as a suspending no-argument function whose result is typed as
 * UserInfoResponse.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.UserInfoResponse

internal class ApiManagerGetOperatorUserListClosure2 : suspend () -> ApiResponse<UserInfoResponse> {

    override suspend fun invoke(): ApiResponse<UserInfoResponse> {
        return ApiManager.apiService.getOperatorUserList()
    }
}
