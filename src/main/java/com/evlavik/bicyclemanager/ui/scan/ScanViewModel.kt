/*
 * Exposes the flashlight switch and two result flows that the scan closures write.
 * _vehicleDetailState takes a damage-check result, and _damageCheckState takes a success message
 * for lock and helmet actions. runAction runs any such closure through launchSafe.
 */
package com.evlavik.bicyclemanager.ui.scan

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.CheckVehicleSStateResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 扫码页ViewModel：车辆损坏检查、开关锁、开关头盔锁及手电筒状态
 */
class ScanViewModel : BaseViewModel() {

    /** 手电筒开关，由页面切换 */
    val flashlightEnabled = MutableStateFlow(false)
    /**
     * Read-only view of flashlightEnabled; the page writes through the mutable one.
     */
    val flashlightState: StateFlow<Boolean> = flashlightEnabled.asStateFlow()

    /** 车辆操作结果提示 */
    internal val _damageCheckState = MutableStateFlow<String?>(null)
    val damageCheckState: StateFlow<String?> = _damageCheckState.asStateFlow()

    /** 扫码后车辆损坏检查结果 */
    internal val _vehicleDetailState = MutableStateFlow<CheckVehicleSStateResult?>(null)
    val vehicleDetailState: StateFlow<CheckVehicleSStateResult?> = _vehicleDetailState.asStateFlow()

    /**
     * 执行一个车辆操作（带loading与错误处理）
     */
    fun runAction(action: suspend () -> Unit) {
        launchSafe(action)
    }
}
