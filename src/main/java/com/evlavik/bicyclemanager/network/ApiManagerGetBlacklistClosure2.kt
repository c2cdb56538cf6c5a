/*
 * Turns paging, keyword and time-range arguments into a blacklist query that is built only when
 * the suspend function object is invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BlacklistData
import com.evlavik.bicyclemanager.network.model.GetBlacklistRequest

// 加载黑名单数据
internal class ApiManagerGetBlacklistClosure2(
    val page: Int,
    val pageSize: Int,
    val keyword: String,
    val startTime: String,
    val endTime: String
) : suspend () -> ApiResponse<BlacklistData> {
    override suspend fun invoke(): ApiResponse<BlacklistData> {
        // A new request is assembled on each call: keyword goes into keyNumber, while startTime
        // and endTime are placed in the longitude and latitude fields.
        val request = GetBlacklistRequest(
            currentPage = page,
            pageLen = pageSize,
            keyNumber = keyword,
            longitude = startTime,
            latitude = endTime
        )
        return ApiManager.apiService.getBlacklist(request)
    }
}
