/*
 * Fetches today's finished move-car count into _todayFinishCount. On failure it posts an error and
 * keeps the previous value.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.network.ApiManager

/**
 * 加载当天完成的挪车数量
 */
internal class MoveCarConfirmViewModelLoadTodayFinishCountClosure(
    private val viewModel: MoveCarConfirmViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        ApiManager.getTodayFinishMoveCarsNum()
            .onSuccess { viewModel._todayFinishCount.value = it }
            .onFailure { viewModel.postError(it.message ?: "获取今日完成数量失败") }
    }
}
