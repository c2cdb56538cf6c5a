/*
 * Captures a GetCarParkingListRequest at construction; invoking the object as a suspend function
 * passes it to apiService.getCarParkingList and hands back the response unchanged, on every
 * invocation.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarParkingListResponse
import com.evlavik.bicyclemanager.network.model.GetCarParkingListRequest

// 停车点列表
internal class ApiManagerGetCarParkingListClosure2(
    private val request: GetCarParkingListRequest
) : suspend () -> ApiResponse<CarParkingListResponse> {
    override suspend fun invoke(): ApiResponse<CarParkingListResponse> =
        ApiManager.apiService.getCarParkingList(request)
}
