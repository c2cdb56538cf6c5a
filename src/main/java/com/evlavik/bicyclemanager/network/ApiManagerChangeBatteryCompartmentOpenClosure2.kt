/*
 * Stores one prepared request and exposes it as a no-argument suspend function, so callers can
 * defer the call or repeat it.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest

/**
 * Opens or closes the battery compartment.
 */
internal class ApiManagerChangeBatteryCompartmentOpenClosure2(
    private val request: OpenOrCloseCabinRequest
) : suspend () -> ApiResponse<Any> {

    /**
     * The service's response is returned unchanged, and any exception it throws reaches the
     * invoker.
     */
    override suspend fun invoke(): ApiResponse<Any> {
        return ApiManager.apiService.changeBatteryCompartmentOpen(request)
    }
}
