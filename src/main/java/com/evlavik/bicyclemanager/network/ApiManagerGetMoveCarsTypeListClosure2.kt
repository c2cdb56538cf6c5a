/*
 * Wraps the move-cars type list call as a suspending no-argument function that holds no state, so
 * one instance can be invoked repeatedly.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsTypeResponse

internal class ApiManagerGetMoveCarsTypeListClosure2 : suspend () -> ApiResponse<MoveCarsTypeResponse> {

    override suspend fun invoke(): ApiResponse<MoveCarsTypeResponse> {
        return ApiManager.apiService.getMoveCarsTypeList()
    }
}
