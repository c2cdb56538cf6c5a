/*
 * Holds the battery replacement voltage config and the result of saving it, each in a mutable
 * state flow with a read-only view for the screen. The load and update calls launch separate
 * closures in viewModelScope, and those closures write these flows along with the base loading and
 * error state.
 */
package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.UpdateResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 电池更换配置设置ViewModel，继承自BaseViewModel
 */
class BatteryReplaceConfigViewModel : BaseViewModel() {
    
    /**
     * This stays null until a load writes a value. The load closure sets it directly.
     */
    val configState = MutableStateFlow<com.evlavik.bicyclemanager.network.model.BatteryReplaceConfig?>(null)
    val configFlow: StateFlow<com.evlavik.bicyclemanager.network.model.BatteryReplaceConfig?> = configState
    
    val updateState = MutableStateFlow<UpdateResult?>(null)
    val updateFlow: StateFlow<UpdateResult?> = updateState
    
    fun loadBatteryReplaceConfig() {
        viewModelScope.launch(block = BatteryReplaceConfigViewModelLoadBatteryReplaceConfigClosure(this))
    }
    
    /**
     * Each call launches its own coroutine, and calls are not serialized, so overlapping updates
     * may finish in any order.
     */
    fun updateBatteryReplaceConfig(voltageLow: Int, voltageHigh: Int) {
        viewModelScope.launch(block = BatteryReplaceConfigViewModelUpdateBatteryReplaceConfigClosure(this, voltageLow, voltageHigh))
    }
}
