/*
 * Exposes a battery replacement summary as read-only state; each load call launches a closure in
 * the view model's scope that fetches it and writes it back.
 */
package com.evlavik.bicyclemanager.ui.statistics

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RepairStatisticsViewModel : BaseViewModel() {
    
    /**
     * Internal so the load closure can write it; stays null until a request succeeds.
     */
    internal val _summary = MutableStateFlow<BatteryReplaceSummary?>(null)
    val summary: StateFlow<BatteryReplaceSummary?> = _summary.asStateFlow()

    fun loadBatterySwapStatistics(startDate: String, endDate: String) {
        viewModelScope.launch(block = RepairStatisticsViewModelLoadBatterySwapStatisticsClosure(this, startDate, endDate))
    }

}
