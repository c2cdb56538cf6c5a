/*
 * Defers the getTodayFinishMoveCarsNum service call behind a parameterless suspend function
 * object.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.TodayFinishMoveCarsNum

internal class ApiManagerGetTodayFinishMoveCarsNumClosure2 : suspend () -> ApiResponse<TodayFinishMoveCarsNum> {
    override suspend fun invoke(): ApiResponse<TodayFinishMoveCarsNum> {
        // No input is captured, so every invocation issues an identical call.
        return ApiManager.getApiService().getTodayFinishMoveCarsNum()
    }
}
