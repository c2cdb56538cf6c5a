/*
 * Wraps the electronic fence count query in a no-argument suspend function object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.ui.map.ElectronicFenceCountResponse

/** 查询电子围栏数量 */
internal class ApiManagerGetElectronicFenceCountClosure2 :
    suspend () -> ApiResponse<ElectronicFenceCountResponse> {
    /**
     * Its response type is declared in the map UI package.
     */
    override suspend fun invoke(): ApiResponse<ElectronicFenceCountResponse> =
        ApiManager.getApiService().getElectronicFenceCount()
}
