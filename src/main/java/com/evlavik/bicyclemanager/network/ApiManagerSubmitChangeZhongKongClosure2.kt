/*
 * Forwards the held ChangeZhongKongRequest to apiService.submitChangeZhongKong each time it is
 * invoked, returning a response with an untyped Any body.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.ChangeZhongKongRequest

// 更换中控
internal class ApiManagerSubmitChangeZhongKongClosure2(
    private val request: ChangeZhongKongRequest
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.submitChangeZhongKong(request)
}
