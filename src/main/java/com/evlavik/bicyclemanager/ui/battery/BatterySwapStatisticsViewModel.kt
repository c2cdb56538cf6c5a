/*
 * Exposes a battery-swap summary for a date range as observable state, filled by a coroutine
 * launched for each load request.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BatterySwapStatisticsViewModel : BaseViewModel() {

    /**
     * Null until a load publishes a result; internal so the launched closure can write it.
     */
    internal val summaryState = MutableStateFlow<BatteryReplaceSummary?>(null)
    val summary: StateFlow<BatteryReplaceSummary?> = summaryState.asStateFlow()

    fun loadBatterySwapStatistics(startDate: String, endDate: String) {
        // Each call launches its own coroutine, so overlapping loads can finish in any order and
        // the last one to finish sets the state.
        viewModelScope.launch(block = BatterySwapStatisticsViewModelLoadBatterySwapStatisticsClosure(this, startDate, endDate))
    }
}
