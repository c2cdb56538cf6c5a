/*
 * Defers a code-based login: the LoginByCodeRequest given at construction is sent to loginByCode
 * only when this suspend function object is invoked, once per invocation.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.LoginByCodeRequest
import com.evlavik.bicyclemanager.network.model.LoginByCodeResponse

internal class ApiManagerLoginByCodeClosure2(
    private val request: LoginByCodeRequest
) : suspend () -> ApiResponse<LoginByCodeResponse> {
    override suspend fun invoke(): ApiResponse<LoginByCodeResponse> =
        ApiManager.apiService.loginByCode(request)
}
