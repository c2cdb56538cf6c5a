/*
 * Holds the move-vehicle statistics summary as a state flow. Loading runs in the view model's
 * coroutine scope through a separate closure class, which writes its result into the mutable flow.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 移车统计 ViewModel
 */
class MoveVehicleStatisticsViewModel : BaseViewModel() {
    
    /**
     * Starts null until a load succeeds, and is public so the closure can assign the response.
     */
    val summaryState = MutableStateFlow<BatteryReplaceSummary?>(null)
    val summary: StateFlow<BatteryReplaceSummary?> = summaryState.asStateFlow()

    /**
     * 加载移车统计数据
     */
    fun loadMoveCarsStatistics(startDate: String, endDate: String) {
        viewModelScope.launch(
            block = MoveVehicleStatisticsViewModelLoadMoveCarsStatisticsClosure(this, startDate, endDate)
        )
    }
}
