/*
 * Wraps the vehicle status options query in a no-argument suspend function object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarStatusOption

/** 取车辆状态选项列表 */
internal class ApiManagerGetCarsStatusClosure2 : suspend () -> ApiResponse<List<CarStatusOption>> {
    /**
     * The service is looked up on each call.
     */
    override suspend fun invoke(): ApiResponse<List<CarStatusOption>> =
        ApiManager.getApiService().getCarsStatus()
}
