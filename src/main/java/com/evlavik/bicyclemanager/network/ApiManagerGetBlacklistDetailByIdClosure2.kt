/*
 * Builds a blacklist detail query from an id, name and phone when invoked, and returns the
 * service's response for one blacklisted user.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BlacklistUser
import com.evlavik.bicyclemanager.network.model.GetBlacklistDetailRequest

// 获取黑名单详情
internal class ApiManagerGetBlacklistDetailByIdClosure2(
    val id: String,
    val name: String,
    val phone: String
) : suspend () -> ApiResponse<BlacklistUser> {
    override suspend fun invoke(): ApiResponse<BlacklistUser> {
        // The name and phone values are sent in the longitude and latitude fields of the request.
        val request = GetBlacklistDetailRequest(
            id = id,
            longitude = name,
            latitude = phone
        )
        return ApiManager.apiService.getBlacklistDetailById(request)
    }
}
