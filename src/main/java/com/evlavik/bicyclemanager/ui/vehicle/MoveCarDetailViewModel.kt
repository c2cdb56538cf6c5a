/*
 * Holds the move-car detail for one screen. loadMoveCarDetail starts a coroutine that fetches the
 * record and writes it into a state flow, and observers read it through moveCarDetailFlow.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.MoveCarDetailResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MoveCarDetailViewModel : BaseViewModel() {

    /**
     * Starts as null until a load succeeds. It is public so the loader class in this package can
     * assign it.
     */
    val _moveCarDetail = MutableStateFlow<MoveCarDetailResponse?>(null)
    val moveCarDetailFlow: StateFlow<MoveCarDetailResponse?> = _moveCarDetail.asStateFlow()

    /**
     * 加载挪车详情
     * @param moveCarId 挪车ID
     */
    fun loadMoveCarDetail(moveCarId: String) {
        viewModelScope.launch(block = MoveCarDetailViewModelLoadMoveCarDetailClosure(this, moveCarId))
    }
}
