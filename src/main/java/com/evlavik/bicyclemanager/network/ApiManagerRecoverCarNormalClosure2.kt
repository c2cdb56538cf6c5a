/*
 * Builds a CarRecoverRequest and calls recoverCarNormal on each invoke, for use as a suspend block
 * that returns ApiResponse<String>.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarRecoverRequest

// 车辆恢复正常
internal class ApiManagerRecoverCarNormalClosure2(
    private val type: Int,
    private val sn: String?,
    private val id: String,
    private val address: String?
) : suspend () -> ApiResponse<String> {
    /**
     * Arguments go in the order id, sn, type, address, unlike the constructor's order. A null sn
     * or address becomes an empty string, and type 3 is sent as "3".
     */
    override suspend fun invoke(): ApiResponse<String> =
        ApiManager.apiService.recoverCarNormal(
            CarRecoverRequest(id, sn ?: "", type.toString(), address ?: "")
        )
}
