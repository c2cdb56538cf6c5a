/*
 * Submits one scanned stock-in record as a suspend function object; the CoroutineScope it receives
 * is never used. It turns the view model's loading flag on and sends the request. On result code
 * 1000 it shows a toast, empties the vehicle list and sets isInitLoad to true. Any other code
 * shows the server message only when it is non-null, and exceptions show a "提交失败: " toast.
 */
package com.evlavik.bicyclemanager.ui.stockin

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ScanForStockInSubmitRequest
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope

/**
 * 提交数据
 */
internal class StockInManagementViewModelSubmitStockInClosure(
    val viewModel: StockInManagementViewModel,
    val scanCode: String,
    val batchNo: String,
    val warehouseId: String,
    val remark: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val request = ScanForStockInSubmitRequest(scanCode, batchNo, warehouseId, remark)
            val response = ApiManager.apiService.scanForStockInSubmit(request)
            // Only code 1000 counts as success; on any other code the vehicle list and isInitLoad
            // keep their values.
            if (response.code == 1000) {
                showToast("提交成功")
                viewModel.vehicles.value = emptyList()
                viewModel.isInitLoad.value = true
            } else {
                response.message?.let { showToast(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = "提交失败: ${e.message}"
            showToast(msg)
        } finally {
            // This runs after success, server error and exception alike, so loading is always
            // switched off.
            viewModel.setLoading(false)
        }
    }
}
