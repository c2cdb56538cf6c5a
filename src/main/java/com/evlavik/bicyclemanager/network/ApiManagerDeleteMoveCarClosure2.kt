package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.DeleteMoveCarRequest

/**
 * Deletes a move-car entry; the request carries no values.
 */
internal class ApiManagerDeleteMoveCarClosure2 : suspend () -> ApiResponse<Any> {

    override suspend fun invoke(): ApiResponse<Any> {
        // All three request values are always null, and a fresh request is built per invoke.
        return ApiManager.apiService.deleteMoveCar(DeleteMoveCarRequest(null, null, null))
    }
}
