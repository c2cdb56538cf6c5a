/*
 * Builds a FinishMoveCarRequest from its six stored fields and sends it through
 * ApiService.finishMoveCar. A new request is built on each invoke, so an instance can be invoked
 * again.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.FinishMoveCarRequest
import com.evlavik.bicyclemanager.network.model.FinishMoveCarResponse

internal class ApiManagerFinishMoveCarClosure2(
    private val carId: String,
    private val operatorId: String,
    private val latitude: Double,
    private val longitude: Double,
    private val stationId: String,
    private val parkingCode: String
) : suspend () -> ApiResponse<FinishMoveCarResponse> {
    override suspend fun invoke(): ApiResponse<FinishMoveCarResponse> {
        // The field names differ from the request keys: stationId becomes orderNo, carId becomes
        // sn, parkingCode becomes moveCarsAfterPic and operatorId becomes xieZuoUserIds.
        val request = FinishMoveCarRequest(
            orderNo = stationId,
            sn = carId,
            longitude = longitude,
            latitude = latitude,
            moveCarsAfterPic = parkingCode,
            xieZuoUserIds = operatorId
        )
        return ApiManager.apiService.finishMoveCar(request)
    }
}
