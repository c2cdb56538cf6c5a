/*
 * Defers a GPS update start for one vehicle, sending its serial number in a single-entry map under
 * the key "Sn".
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse

internal class ApiManagerStartUpdateCarGpsClosure4(private val serialNumber: String) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        ApiManager.apiService.startUpdateCarGps(mapOf("Sn" to serialNumber))
}
