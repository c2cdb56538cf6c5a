/*
 * Takes only a fault id and, on invocation, wraps it in a FaultDetailFRequest for
 * opCarRepairDetail, so callers need not build the request themselves.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.FaultDetailFRequest
import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail

internal class ApiManagerOpCarRepairDetailClosure2(
    private val faultId: String
) : suspend () -> ApiResponse<RepairVehicleDetail> {
    override suspend fun invoke(): ApiResponse<RepairVehicleDetail> =
        ApiManager.apiService.opCarRepairDetail(FaultDetailFRequest(faultId))
}
