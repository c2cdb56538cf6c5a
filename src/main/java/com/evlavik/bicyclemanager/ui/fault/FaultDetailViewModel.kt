/*
 * Drives the fault vehicle detail screen. It loads the detail from one of two endpoints chosen by
 * type and runs ringing, unlocking, locking, marking as faulty and restoring to normal. Each
 * success emits the operation's name once. The id and type of the last load are kept, so marking
 * or restoring reloads the detail afterwards.
 */
package com.evlavik.bicyclemanager.ui.fault

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 故障车详情 ViewModel：详情、响铃、开/关锁、标记故障车、恢复正常
 */
class FaultDetailViewModel : BaseViewModel() {

    private val _repairVehicleDetail = MutableStateFlow<RepairVehicleDetail?>(null)
    val repairVehicleDetail: StateFlow<RepairVehicleDetail?> = _repairVehicleDetail.asStateFlow()

    // 成功的操作名：ringVehicle / startScanCode / endScanCode / breakRepost / resume
    private val _operationState = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val operationState: SharedFlow<String> = _operationState.asSharedFlow()

    /**
     * Remembered by getRepairVehicleDetail so reload can repeat the same request.
     */
    private var detailId = ""
    private var detailType = ""

    /**
     * type 为地图标记的来源状态：1 = 用户上报（反馈详情），其余为运维维修单
     */
    fun getRepairVehicleDetail(id: String, type: String) = launchSafe {
        detailId = id
        detailType = type
        // Type "1" uses the user-report detail endpoint; any other value, including "", uses the
        // maintenance order detail.
        val result = if (type == "1") ApiManager.getRepairVehicleDetail(id) else ApiManager.opCarRepairDetail(id)
        result.onSuccess { _repairVehicleDetail.value = it }
            .onFailure { postError(it.message ?: "获取故障详情失败") }
    }

    fun ringVehicle(sn: String) = launchSafe {
        ApiManager.ringVehicle(sn).onSuccess { _operationState.emit("ringVehicle") }
            .onFailure { postError(it.message ?: "响铃失败") }
    }

    fun unlockVehicle(sn: String, latitude: String, longitude: String) = launchSafe {
        ApiManager.unlockVehicle(CarGpsRequest(sn, latitude, longitude))
            .onSuccess { _operationState.emit("startScanCode") }
            .onFailure { postError(it.message ?: "开锁失败") }
    }

    fun lockVehicle(sn: String, latitude: String, longitude: String) = launchSafe {
        // Coordinates are passed longitude first, the reverse of this method's parameter order.
        ApiManager.lockVehicle(sn, longitude, latitude)
            .onSuccess { _operationState.emit("endScanCode") }
            .onFailure { postError(it.message ?: "关锁失败") }
    }

    fun breakRepost(sn: String, id: String, memo: String, latitude: String, longitude: String) = launchSafe {
        ApiManager.submitCarBreak(sn, id, memo, longitude, latitude)
            .onSuccess {
                _operationState.emit("breakRepost")
                // The detail is fetched again so the screen shows the new state.
                reload()
            }
            .onFailure { postError(it.message ?: "标记故障车失败") }
    }

    fun resume(sn: String, id: String, type: Int, memo: String) = launchSafe {
        ApiManager.recoverCarNormal(id, sn, memo, type)
            .onSuccess {
                _operationState.emit("resume")
                reload()
            }
            .onFailure { postError(it.message ?: "恢复正常失败") }
    }

    /**
     * Does nothing if no detail has been loaded yet.
     */
    private fun reload() {
        if (detailId.isNotEmpty()) getRepairVehicleDetail(detailId, detailType)
    }
}
