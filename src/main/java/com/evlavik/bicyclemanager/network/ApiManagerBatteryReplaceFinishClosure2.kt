/*
 * Holds a BatteryReplaceFinishRequest and sends it through batteryReplaceFinish each time the
 * suspend function is invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceFinishRequest

// 更换电池完成
internal class ApiManagerBatteryReplaceFinishClosure2(
    private val request: BatteryReplaceFinishRequest
) : suspend () -> ApiResponse<Any> {
    /**
     * The ApiResponse is returned as the service gives it.
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.batteryReplaceFinish(request)
}
