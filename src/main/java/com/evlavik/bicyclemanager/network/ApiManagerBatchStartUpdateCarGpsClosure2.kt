/*
 * Waits to make a batchStartUpdateCarGps call with a BatchUpdateCarGpsRequest until the function
 * is invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatchUpdateCarGpsRequest

// 批量一键开始上报
internal class ApiManagerBatchStartUpdateCarGpsClosure2(
    private val request: BatchUpdateCarGpsRequest
) : suspend () -> ApiResponse<Any> {
    /**
     * Uses the same request type as the batch stop wrapper.
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.batchStartUpdateCarGps(request)
}
