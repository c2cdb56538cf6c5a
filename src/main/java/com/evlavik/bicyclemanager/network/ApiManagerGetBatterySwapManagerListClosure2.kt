/*
 * Holds a battery swap list request as a suspend function value; invoking it runs the service call
 * and returns its response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerResponse

// 获取换电管理列表
internal class ApiManagerGetBatterySwapManagerListClosure2(
    val request: BatterySwapManagerRequest
) : suspend () -> ApiResponse<BatterySwapManagerResponse> {
    /**
     * Every invoke sends the same stored request object, so repeated calls repeat the identical
     * query.
     */
    override suspend fun invoke(): ApiResponse<BatterySwapManagerResponse> {
        return ApiManager.apiService.getBatteryReplaceList(request)
    }
}
