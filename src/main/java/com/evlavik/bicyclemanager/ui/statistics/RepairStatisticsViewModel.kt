package com.evlavik.bicyclemanager.ui.statistics

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RepairStatisticsViewModel : BaseViewModel() {
    
    internal val _summary = MutableStateFlow<BatteryReplaceSummary?>(null)
    val summary: StateFlow<BatteryReplaceSummary?> = _summary.asStateFlow()

}
