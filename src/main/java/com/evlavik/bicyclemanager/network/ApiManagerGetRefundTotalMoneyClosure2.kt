/*
 * Holds a map of string values and, when invoked as a suspend function, hands it to
 * getRefundTotalMoney on ApiManager.apiService and returns the wrapped response.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.ui.order.MaxRefundMoney

/**
 * 获取最大可退金额（MaxRefundMoney）
 */
internal class ApiManagerGetRefundTotalMoneyClosure2(
    private val map: Map<String, String>
) : suspend () -> ApiResponse<MaxRefundMoney> {
    override suspend fun invoke(): ApiResponse<MaxRefundMoney> {
        return ApiManager.apiService.getRefundTotalMoney(map)
    }
}
