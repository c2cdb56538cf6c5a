/*
 * Packages a repair key into a GetCarRepairDetailRequest and calls getCarRepairDetail. As a
 * suspend () -> ApiResponse function, it can serve as the block that ApiManagerSafeApiCallClosure2
 * runs.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarRepairDetail
import com.evlavik.bicyclemanager.network.model.GetCarRepairDetailRequest

// 车辆报修详情
internal class ApiManagerGetCarRepairDetailClosure2(
    private val repairKey: String
) : suspend () -> ApiResponse<CarRepairDetail> {
    override suspend fun invoke(): ApiResponse<CarRepairDetail> =
        ApiManager.apiService.getCarRepairDetail(GetCarRepairDetailRequest(repairKey))
}
