/*
 * Looks up one car's details by serial number: invoking the object wraps the stored sn in a
 * request and returns the service response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import com.evlavik.bicyclemanager.network.model.CarDetailBySnRequest

// 根据车辆 Sn 获取车辆详情
internal class ApiManagerGetCarDetailBySnClosure2(
    val sn: String
) : suspend () -> ApiResponse<CarDetailBySn> {
    override suspend fun invoke(): ApiResponse<CarDetailBySn> {
        // A fresh request object is built on every invocation.
        val request = CarDetailBySnRequest(sn)
        return ApiManager.apiService.getCarDetailBySn(request)
    }
}
