/*
 * Keeps the blacklist entry's eight string fields and builds a SaveBlacklistUserRequest from them
 * only when invoked, then sends it to apiService.saveBlacklistUser.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.SaveBlacklistUserRequest

// 保存违规停车黑名单用户
internal class ApiManagerSaveBlacklistUserClosure2(
    private val userTel: String,
    private val realName: String,
    private val id: String,
    private val startTime: String,
    private val reason: String,
    private val endTime: String,
    private val latitude: String,
    private val longitude: String
) : suspend () -> ApiResponse<String> {
    override suspend fun invoke(): ApiResponse<String> {
        // Named arguments fix the mapping here, but the constructor's own order differs, for
        // example reason before endTime and latitude before longitude, so positional callers must
        // follow the constructor's order.
        val request = SaveBlacklistUserRequest(
            id = id,
            userTel = userTel,
            realName = realName,
            startTime = startTime,
            endTime = endTime,
            reason = reason,
            longitude = longitude,
            latitude = latitude
        )
        return ApiManager.apiService.saveBlacklistUser(request)
    }
}
