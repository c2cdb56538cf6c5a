/*
 * Takes no arguments; each invocation asks apiService.getCarNoParkingList for the list, typed with
 * the same CarParkingListResponse as the parking list call.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarParkingListResponse

// 禁停区列表
internal class ApiManagerGetCarNoParkingListClosure2 : suspend () -> ApiResponse<CarParkingListResponse> {
    override suspend fun invoke(): ApiResponse<CarParkingListResponse> =
        ApiManager.apiService.getCarNoParkingList()
}
