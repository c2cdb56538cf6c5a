/*
 * Starts a GPS update with no vehicle given: invoke sends a GPS request whose serial number and
 * coordinates are all null.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

/**
 * Takes no constructor arguments, so every instance sends the identical request.
 */
internal class StartUpdateCarGpsDefaultAction : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.startUpdateCarGps(
            CarGpsRequest(
                sn = null,
                longitude = null,
                latitude = null
            )
        )
}
