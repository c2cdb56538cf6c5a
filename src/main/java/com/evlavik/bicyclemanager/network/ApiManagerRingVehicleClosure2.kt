/*
 * When invoked, passes the stored CarCode to apiService.carFound and returns the untyped
 * ApiResponse; nothing is sent before then.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarCode

// 寻车响铃
internal class ApiManagerRingVehicleClosure2(
    private val code: CarCode
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.carFound(code)
}
