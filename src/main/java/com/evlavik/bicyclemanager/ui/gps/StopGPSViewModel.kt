/*
 * Backs the stop-GPS screen. On creation it requests every warehouse fence and publishes the
 * returned list through warehouseList. stopGPS passes the stop request to a
 * StopGPSViewModelStopGPSClosure run by launchSafe. Both paths send failures to postError with a
 * message prefix, so observers of the two LiveData fields only receive successful results.
 */
package com.evlavik.bicyclemanager.ui.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager

class StopGPSViewModel : BaseViewModel() {

    private val _warehouseList = MutableLiveData<WarehouseData>()
    val warehouseList: LiveData<WarehouseData> = _warehouseList

    // Written by StopGPSViewModelStopGPSClosure once the stop request succeeds
    internal val _stopResult = MutableLiveData<Boolean>()
    /**
     * In the shown code this is only ever set to true, and a failed stop produces no false value.
     */
    val stopResult: LiveData<Boolean> = _stopResult

    init {
        loadWarehouseList()
    }

    fun stopGPS(sn: String, electronicFenceId: String, electronicFenceTitle: String) {
        launchSafe(StopGPSViewModelStopGPSClosure(sn, electronicFenceId, electronicFenceTitle, this))
    }

    private fun loadWarehouseList() {
        launchSafe {
            val result = ApiManager.getAllWarehouseFenceList()
            result.onSuccess { response ->
                _warehouseList.value = response.dataList
            }
            result.onFailure { e ->
                postError("获取仓库列表失败: ${e.message}")
            }
        }
    }
}
