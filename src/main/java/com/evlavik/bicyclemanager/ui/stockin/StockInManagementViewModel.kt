/*
 * Holds the stock-in vehicle list and the current order number as state flows for the UI, and
 * calls the stock-in API to load, add, remove and submit vehicles. Adding a vehicle creates an
 * order number first if none is held. It then scans the vehicle in and appends it only when the
 * server returns code 1000. Loading and removal run in separate closure classes that write back
 * into the internal vehicles and orderNo flows. Selection changes only copy the list locally.
 */
package com.evlavik.bicyclemanager.ui.stockin

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.data.model.StockInVehicle
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ScanForStockInRequest
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StockInManagementViewModel : BaseViewModel() {
    internal val vehicles = MutableStateFlow<List<StockInVehicle>>(emptyList())
    val vehiclesFlow = vehicles.asStateFlow()
    internal val orderNo = MutableStateFlow<String?>(null)
    val orderNoFlow = orderNo.asStateFlow()
    private val loadingState = MutableStateFlow(false)
    /**
     * Serial numbers whose add request is still running, so a repeated scan of the same sn is
     * rejected before the first request finishes.
     */
    private val pendingSns = mutableSetOf<String>()
    val loadingFlow = loadingState.asStateFlow()
    val isLoading: Flow<Boolean> = loadingData.asFlow()
    // 提交成功后置 true
    val isInitLoad = MutableStateFlow(false)
    /**
     * This is the same flow object as isInitLoad, so writing either one changes both.
     */
    val submitSuccess: MutableStateFlow<Boolean> get() = isInitLoad

    fun loadStockInToDoList() {
        viewModelScope.launch(block = StockInManagementViewModelLoadStockInToDoListClosure(this))
    }

    fun removeVehicle(sn: String, longitude: String, latitude: String) {
        // The order number is read when the call is made, so a later change to orderNo does not
        // affect this request.
        viewModelScope.launch(block = StockInManagementViewModelRemoveVehicleClosure(this, longitude, latitude, sn, orderNo.value ?: ""))
    }

    fun submitStockIn(longitude: String, latitude: String) {
        // For example, if A and C of A, B, C are selected, this gives "A,C". With nothing selected
        // it gives an empty string, and the request is still launched.
        val sns = vehicles.value.filter { it.isSelected }.joinToString(",") { it.sn }
        viewModelScope.launch(block = StockInManagementViewModelSubmitStockInClosure(this, orderNo.value ?: "", sns, longitude, latitude))
    }

    fun toggleSelection(sn: String) {
        // StateFlow compares values by equality, so if no sn matches, collectors receive no new
        // value.
        vehicles.value = vehicles.value.map { if (it.sn == sn) it.copy(isSelected = !it.isSelected) else it }
    }

    /**
     * Yields null both when the call returns nothing and when it throws. Only a thrown exception
     * shows this detailed toast.
     */
    suspend fun createOrderNo(): String? {
        return try {
            // 创建订单（共享换电操作）
            ApiManager.createOrderNo("共享换电").getOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("创建订单号失败: ${e.message}")
            null
        }
    }

    fun addVehicle(sn: String, longitude: String, latitude: String) {
        // The duplicate check covers both listed vehicles and adds that are still in progress.
        if (vehicles.value.any { it.sn == sn } || sn in pendingSns) {
            showToast("车辆已存在列表中")
            return
        }
        pendingSns.add(sn)

        viewModelScope.launch {
            try {
                setLoading(true)

                // 如果orderNo为空，先创建订单号
                var currentOrderNo = orderNo.value
                // The order number is created lazily and stored, so later adds reuse it.
                if (currentOrderNo.isNullOrEmpty()) {
                    currentOrderNo = createOrderNo()
                    if (currentOrderNo.isNullOrEmpty()) {
                        showToast("创建订单号失败")
                        // Returning from inside try still runs finally, which clears the pending
                        // sn and the loading flag.
                        return@launch
                    }
                    orderNo.value = currentOrderNo
                }

                // 调用扫码入库接口
                val request = ScanForStockInRequest(
                    sn = sn,
                    orderNo = currentOrderNo,
                    longitude = longitude,
                    latitude = latitude
                )

                val response = ApiManager.apiService.scanForStockIn(request)

                if (response.code == 1000) {
                    // 扫码成功，将车辆添加到列表
                    val currentList = vehicles.value.toMutableList()
                    // A newly added vehicle starts unselected and goes at the end of the list.
                    currentList.add(StockInVehicle(sn = sn, isSelected = false))
                    vehicles.value = currentList
                    showToast("添加成功")
                } else {
                    response.message?.let { showToast(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("添加失败: ${e.message}")
            } finally {
                // This runs on success, failure or exception, so the same sn can be scanned again
                // afterwards.
                pendingSns.remove(sn)
                setLoading(false)
            }
        }
    }

    fun selectAll(selected: Boolean) {
        vehicles.value = vehicles.value.map { it.copy(isSelected = selected) }
    }
}
