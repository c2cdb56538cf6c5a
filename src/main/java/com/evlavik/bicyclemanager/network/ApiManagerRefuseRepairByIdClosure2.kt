/*
 * Sends the held RefuseRepairRequest to apiService.refuseRepairById when invoked; the body type is
 * Any, leaving any payload untyped.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.RefuseRepairRequest

// 维修拒绝
internal class ApiManagerRefuseRepairByIdClosure2(
    private val request: RefuseRepairRequest
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.refuseRepairById(request)
}
