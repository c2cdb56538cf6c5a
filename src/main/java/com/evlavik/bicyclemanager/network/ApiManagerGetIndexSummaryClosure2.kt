/*
 * Wraps the index-summary API call, which takes no parameters, as a suspend function value that
 * runs only when invoked.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.IndexSummaryResponse

/**
 * 首页概要信息
 */
internal class ApiManagerGetIndexSummaryClosure2 : suspend () -> ApiResponse<IndexSummaryResponse> {
    /**
     * The service is looked up again on each call.
     */
    override suspend fun invoke(): ApiResponse<IndexSummaryResponse> =
        ApiManager.getApiService().getIndexSummary()
}
