/*
 * Coroutine body for removeVehicle. It sends the serial number, order number and coordinates
 * captured at call time. Only after code 1000 does it drop the matching entries from the view
 * model's vehicle list. Other codes show the server message, exceptions show an error toast, and
 * the loading flag is reset in finally whatever the outcome.
 */
package com.evlavik.bicyclemanager.ui.stockin

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.StockInRemoveSnRequest
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope

internal class StockInManagementViewModelRemoveVehicleClosure(
    private val viewModel: StockInManagementViewModel,
    private val longitude: String,
    private val latitude: String,
    private val sn: String,
    private val orderNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val request = StockInRemoveSnRequest(
                longitude = longitude,
                latitude = latitude,
                sn = sn,
                orderNo = orderNo
            )

            val response = ApiManager.apiService.stockInRemoveSn(request)

            if (response.code == 1000) {
                // 从列表中移除
                val currentList = viewModel.vehicles.value.toMutableList()
                // removeIf drops every entry with this sn. If the sn is no longer listed, the
                // reassigned list is equal to the old one and StateFlow emits nothing.
                currentList.removeIf { it.sn == sn }
                viewModel.vehicles.value = currentList
                showToast("删除成功")
            } else {
                response.message?.let { showToast(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("删除失败: ${e.message}")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
