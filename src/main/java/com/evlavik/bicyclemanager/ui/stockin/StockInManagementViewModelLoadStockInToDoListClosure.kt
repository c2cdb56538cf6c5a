/*
 * Coroutine body for loadStockInToDoList. It sets the loading flag and fetches the to-do list.
 * Only when the code is 1000 and data is present does it replace the view model's order number and
 * vehicle list, with every vehicle unselected. Otherwise it shows the server message, an exception
 * shows an error toast, and the loading flag is cleared in every case.
 */
package com.evlavik.bicyclemanager.ui.stockin

import com.evlavik.bicyclemanager.data.model.StockInVehicle
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope

internal class StockInManagementViewModelLoadStockInToDoListClosure(
    private val viewModel: StockInManagementViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val response = ApiManager.apiService.getStockInToDoList()

            if (response.code == 1000 && response.data != null) {
                val data = response.data!!
                // This overwrites any order number that addVehicle created earlier.
                viewModel.orderNo.value = data.orderNo
                viewModel.vehicles.value = data.dataList.map {
                    StockInVehicle(sn = it.sn, isSelected = false)
                }
            } else {
                response.message?.let { showToast(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("加载数据失败: ${e.message}")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
