/*
 * Holds the state of the finish-move-car screen: today's finished count, the order's unfinished
 * cars and the finish response. Separate closure classes fill each one through the internal
 * mutable flows and execute. The companion flows are shared by every instance and outlive each
 * one, carrying the finish and refresh signals to other screens.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.FinishMoveCarResponse
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCar
import com.evlavik.bicyclemanager.network.model.TodayFinishMoveCarsNum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 完成挪车：今日完成数量、待完成车辆列表、提交完成
 */
class MoveCarConfirmViewModel : BaseViewModel() {

    internal val _todayFinishCount = MutableStateFlow<TodayFinishMoveCarsNum?>(null)
    val todayFinishCountState: StateFlow<TodayFinishMoveCarsNum?> = _todayFinishCount.asStateFlow()

    internal val _moveCars = MutableStateFlow<List<NoFinishMoveCar?>>(emptyList())
    val moveCarsState: StateFlow<List<NoFinishMoveCar?>> = _moveCars.asStateFlow()

    internal val _finishMoveCar = MutableStateFlow<FinishMoveCarResponse?>(null)
    val finishMoveCarState: StateFlow<FinishMoveCarResponse?> = _finishMoveCar.asStateFlow()

    /**
     * Runs any suspend block, such as the closure classes, under launchSafe.
     */
    fun execute(block: suspend () -> Unit) = launchSafe(block)

    override fun onCleared() {
        // 完成事件已交给批量挪车页，复位以免下次进入时被再次关闭
        _finishFlow.value = null
    }

    companion object {
        internal val _finishFlow = MutableStateFlow<Boolean?>(null)

        /** 挪车完成后通知批量挪车页关闭 */
        val finishFlow: StateFlow<Boolean?> = _finishFlow.asStateFlow()

        internal val _onRefresh = MutableStateFlow(false)

        /** 挪车完成后通知任务列表刷新 */
        val onRefresh: StateFlow<Boolean> = _onRefresh.asStateFlow()
    }
}
