package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.DeleteBlacklistUserRequest

/**
 * Removes a user from the blacklist; the three values are passed to the request in order.
 */
internal class ApiManagerDeleteBlacklistUserClosure2(
    private val first: String,
    private val second: String,
    private val third: String
) : suspend () -> ApiResponse<String> {

    override suspend fun invoke(): ApiResponse<String> {
        // The values go to DeleteBlacklistUserRequest by position, so swapping constructor
        // arguments changes the request sent.
        return ApiManager.apiService.deleteBlacklistUser(
            DeleteBlacklistUserRequest(first, second, third)
        )
    }
}
