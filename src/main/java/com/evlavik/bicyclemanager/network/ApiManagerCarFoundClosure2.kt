package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarCode

/**
 * Reports a found car with the given code.
 */
internal class ApiManagerCarFoundClosure2(
    private val code: CarCode
) : suspend () -> ApiResponse<Any> {

    /**
     * Every invoke calls carFound again with the same stored code; no result is cached.
     */
    override suspend fun invoke(): ApiResponse<Any> {
        return ApiManager.apiService.carFound(code)
    }
}
