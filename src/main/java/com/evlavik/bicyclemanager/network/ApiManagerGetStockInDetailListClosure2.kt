/*
 * Defers a stock-in detail query as a suspend function object until something invokes it.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.StockInDetailRequest
import com.evlavik.bicyclemanager.network.model.StockInDetailResponse

internal class ApiManagerGetStockInDetailListClosure2(
    val request: StockInDetailRequest
) : suspend () -> ApiResponse<StockInDetailResponse> {
    override suspend fun invoke(): ApiResponse<StockInDetailResponse> {
        // getApiService() is called on every invocation, and the captured request is reused as is.
        return ApiManager.getApiService().getStockInDetailList(request)
    }
}
