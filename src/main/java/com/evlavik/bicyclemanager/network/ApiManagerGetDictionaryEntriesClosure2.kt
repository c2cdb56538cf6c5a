/*
 * Keeps a parameter map and, when invoked, passes it to the dictionary query.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.FaultPartResult

/**
 * 按参数查询字典条目，返回 FaultPartResult。
 */
internal class ApiManagerGetDictionaryEntriesClosure2(
    private val params: Map<String, String>
) : suspend () -> ApiResponse<FaultPartResult> {
    /**
     * The map is passed as given, and no keys are checked here.
     */
    override suspend fun invoke(): ApiResponse<FaultPartResult> =
        ApiManager.getApiService().getDictionaryEntries(params)
}
