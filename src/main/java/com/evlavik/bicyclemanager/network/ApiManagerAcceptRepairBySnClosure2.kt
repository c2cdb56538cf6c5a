/*
 * Holds an AcceptRepairBySnRequest and waits to send it to acceptRepairBySn until it is invoked as
 * a suspend function.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.AcceptRepairBySnRequest
import com.evlavik.bicyclemanager.network.model.ApiResponse

// 维修工单 / 接单 (按SN)
internal class ApiManagerAcceptRepairBySnClosure2(
    private val request: AcceptRepairBySnRequest
) : suspend () -> ApiResponse<Any> {
    /**
     * Must run inside a coroutine, and the response is returned unchanged.
     */
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.acceptRepairBySn(request)
}
