/*
 * Captures a parking number and state at construction and, each time it is invoked, sends them as
 * one status update request through the shared ApiManager service.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.UpdateParkingStatusRequest

internal class ApiManagerUpdateParkingStatusClosure2(
    private val parkingNo: String,
    private val parkingState: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.updateParkingStatus(
            UpdateParkingStatusRequest(
                parkingNo, parkingState
            )
        )
}
