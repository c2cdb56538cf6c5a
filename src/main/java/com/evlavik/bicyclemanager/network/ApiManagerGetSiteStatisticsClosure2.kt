/*
 * Turns a site statistics request into a suspend callable, so code that takes a suspend function
 * can run the statistics query when it chooses.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.SiteStatisticsRequest
import com.evlavik.bicyclemanager.network.model.SiteStatisticsResponse

internal class ApiManagerGetSiteStatisticsClosure2(
    private val request: SiteStatisticsRequest
) : suspend () -> ApiResponse<SiteStatisticsResponse> {

    /**
     * Returns the service's response unchanged.
     */
    override suspend fun invoke(): ApiResponse<SiteStatisticsResponse> {
        return ApiManager.getApiService().getSiteStatistics(request)
    }
}
