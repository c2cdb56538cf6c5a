/*
 * Defers a damage report: the five strings are kept until invoke, which packs them into a
 * CarBreakRequest and sends it to apiService.submitCarBreak.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarBreakRequest

// 上报车辆损坏
internal class ApiManagerSubmitCarBreakClosure2(
    private val bikeNo: String,
    private val breakType: String,
    private val remark: String,
    private val longitude: String,
    private val latitude: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        // bikeNo is sent as sn, remark as memo, and breakType in the id field.
        val request = CarBreakRequest(
            id = breakType,
            sn = bikeNo,
            longitude = longitude,
            latitude = latitude,
            memo = remark
        )
        return ApiManager.apiService.submitCarBreak(request)
    }
}
