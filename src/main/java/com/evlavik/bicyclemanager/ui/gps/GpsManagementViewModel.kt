/*
 * Keeps the vehicles queued for a batch GPS resume or pause and submits their SNs in one request.
 * modelList, snList and btnEnabled all derive from the single _vehicles list. addVehicle and
 * removeVehicle replace that list with a new one instead of mutating it. submit clears the list
 * after a successful call and raises submitSuccess.
 */
package com.evlavik.bicyclemanager.ui.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.data.model.GpsVehicle
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatchUpdateCarGpsRequest

/**
 * 批量恢复/暂停车辆GPS：扫码或录入的车辆列表，提交给 BatchStart/StopUpdateCarGps
 */
class GpsManagementViewModel : BaseViewModel() {

    private val _vehicles = MutableLiveData<List<GpsVehicle>>(emptyList())
    val modelList: LiveData<List<GpsVehicle>> = _vehicles
    val snList: LiveData<List<String>> = _vehicles.map { list -> list.map { it.sn } }
    val btnEnabled: LiveData<Boolean> = _vehicles.map { it.isNotEmpty() }

    private val _submitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> = _submitSuccess

    fun addVehicle(vehicle: GpsVehicle) {
        val list = _vehicles.value.orEmpty()
        // The SN is the identity: a duplicate is rejected with an error and the list stays
        // unchanged.
        if (list.any { it.sn == vehicle.sn }) {
            postError("车辆已存在列表中")
            return
        }
        _vehicles.value = list + vehicle
    }

    fun removeVehicle(vehicle: GpsVehicle) {
        // Drops every entry with the same SN.
        _vehicles.value = _vehicles.value.orEmpty().filter { it.sn != vehicle.sn }
    }

    // mode: OPEN 恢复GPS，STOP 暂停GPS
    fun submit(mode: String) = launchSafe {
        // SNs are joined by commas, for example "A1,B2", and the warehouse id is sent empty.
        val request = BatchUpdateCarGpsRequest(
            sn = _vehicles.value.orEmpty().joinToString(",") { it.sn },
            warehouseId = ""
        )
        // Only the exact string "STOP" pauses; any other mode resumes.
        val result = if (mode == "STOP") {
            ApiManager.batchStopUpdateCarGps(request)
        } else {
            ApiManager.batchStartUpdateCarGps(request)
        }
        result.onSuccess {
            _vehicles.value = emptyList()
            _submitSuccess.value = true
        }
        result.onFailure { e ->
            postError(e.message ?: "提交失败")
        }
    }
}
