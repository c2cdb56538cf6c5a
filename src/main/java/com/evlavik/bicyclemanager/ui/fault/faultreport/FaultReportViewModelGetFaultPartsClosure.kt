/*
 * Loads fault parts through ApiManager and stores dataList in the view model's parts flow; on
 * failure it posts the error message, or fixed text when that message is null.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.evlavik.bicyclemanager.network.ApiManager

internal class FaultReportViewModelGetFaultPartsClosure(
    private val viewModel: FaultReportViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = ApiManager.getFaultParts()
        result.onSuccess { resp ->
            viewModel._faultParts.value = resp.dataList
        }
        result.onFailure { e ->
            viewModel.postError(e.message ?: "获取故障部位失败")
        }
    }
}
