/*
 * Wraps the fault-part list request in a no-argument suspend function object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.FaultPartResult

/**
 * 取车辆故障部位列表，返回 FaultPartResult。
 */
internal class ApiManagerGetCarRepairItemClosure2 : suspend () -> ApiResponse<FaultPartResult> {
    /**
     * Gets the service on every call, not when the object is built.
     */
    override suspend fun invoke(): ApiResponse<FaultPartResult> =
        ApiManager.getApiService().getCarRepairItem()
}
