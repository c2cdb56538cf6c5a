/*
 * Keeps one vehicle Sn and, when invoked, requests that vehicle's brief details.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarSimpleDetail

/** 根据车辆编号（Sn）取车辆简要详情 */
internal class ApiManagerGetCarSimpleDetailClosure2(private val sn: String) :
    suspend () -> ApiResponse<CarSimpleDetail> {
    /**
     * Builds a new one-entry linked map, keyed "Sn", on each call.
     */
    override suspend fun invoke(): ApiResponse<CarSimpleDetail> =
        ApiManager.getApiService().getCarSimpleDetail(linkedMapOf("Sn" to sn))
}
