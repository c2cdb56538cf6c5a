/*
 * Wraps the repair-item list query in a no-argument suspend function object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.RepairItemTypeListResponse

/**
 * 查询车辆维修项列表。返回 RepairItemTypeListResponse。
 */
internal class ApiManagerGetCarRepairItemListClosure2 :
    suspend () -> ApiResponse<RepairItemTypeListResponse> {
    /**
     * Nothing is cached here, so each invocation calls the service again.
     */
    override suspend fun invoke(): ApiResponse<RepairItemTypeListResponse> =
        ApiManager.getApiService().getCarRepairItemList()
}
