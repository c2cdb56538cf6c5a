/*
 * Holds one nullable repair detail in a StateFlow, filled by a coroutine whose body, a separate
 * closure class, writes the mutable flow.
 */
package com.evlavik.bicyclemanager.ui.repair.detail

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.CarRepairDetail
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 维修单详情页面 ViewModel
 */
class RepairDetailViewModel : BaseViewModel() {
    
    /**
     * Internal so that closure can assign it; stays null until a load succeeds.
     */
    internal val repairDetailState = MutableStateFlow<CarRepairDetail?>(null)
    val repairDetail: StateFlow<CarRepairDetail?> = repairDetailState.asStateFlow()

    fun loadRepairDetail(repairId: String) {
        viewModelScope.launch(block = RepairDetailViewModelLoadRepairDetailClosure(this, repairId))
    }
}
