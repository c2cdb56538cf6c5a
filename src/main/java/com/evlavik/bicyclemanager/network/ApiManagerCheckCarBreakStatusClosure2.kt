/*
 * Wraps the brake-status query as an argument-free suspend function that keeps no state, so every
 * instance behaves identically.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarBreakStatusResult
import com.evlavik.bicyclemanager.network.model.VehicleSnRequest

/**
 * Queries the brake status; the request carries no SN.
 */
internal class ApiManagerCheckCarBreakStatusClosure2 : suspend () -> ApiResponse<CarBreakStatusResult> {

    override suspend fun invoke(): ApiResponse<CarBreakStatusResult> {
        // A new request is built on each invoke with null as its only value, so callers never
        // supply one.
        return ApiManager.apiService.checkCarBreakStatus(VehicleSnRequest(null))
    }
}
