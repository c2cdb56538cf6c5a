/*
 * Defers a stock-in list query as a suspend function object; nothing is sent until invoke runs.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.StockInListRequest
import com.evlavik.bicyclemanager.network.model.StockInListResponse

internal class ApiManagerGetStockInListClosure2(
    val request: StockInListRequest
) : suspend () -> ApiResponse<StockInListResponse> {
    override suspend fun invoke(): ApiResponse<StockInListResponse> {
        // Each invoke sends the same captured request again.
        return ApiManager.getApiService().getStockInList(request)
    }
}
