/*
 * Binds a help request into a no-argument suspend function object, and its invoke sends that
 * request through ApiManager's service to fetch help detail.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.HelpRequest
import com.evlavik.bicyclemanager.network.model.HelpResponse

internal class ApiManagerGetHelpDetailClosure2(
    private val request: HelpRequest
) : suspend () -> ApiResponse<HelpResponse> {
    override suspend fun invoke(): ApiResponse<HelpResponse> =
        ApiManager.getApiService().getHelpDetail(request)
}
