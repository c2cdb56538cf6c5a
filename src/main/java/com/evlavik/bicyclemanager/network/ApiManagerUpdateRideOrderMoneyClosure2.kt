/*
 * Holds a string map and, when invoked, passes it to the shared service's ride order money update.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

internal class ApiManagerUpdateRideOrderMoneyClosure2(
    private val data: Map<String, String>
) : suspend () -> ApiResponse<String> {
    override suspend fun invoke(): ApiResponse<String> =
        ApiManager.apiService.updateRideOrderMoney(data)
}
