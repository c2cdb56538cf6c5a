package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 添加车辆巡查ViewModel
 */
class AddVehiclePatrolViewModel : BaseViewModel() {

    // 保存结果StateFlow
    val saveResultFlow = MutableStateFlow<Boolean?>(null)
    val saveResult: StateFlow<Boolean?> = saveResultFlow.asStateFlow()
}
