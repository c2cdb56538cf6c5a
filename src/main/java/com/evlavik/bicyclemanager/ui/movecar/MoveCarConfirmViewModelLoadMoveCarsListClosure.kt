/*
 * Fetches the unfinished cars for orderNo through safeApiCall and stores them. A null dataList is
 * stored as an empty list, so moveCarsState never holds null, and a failure posts an error.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsRequest

/**
 * 加载本单待完成的挪车车辆
 */
internal class MoveCarConfirmViewModelLoadMoveCarsListClosure(
    private val viewModel: MoveCarConfirmViewModel,
    private val orderNo: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        ApiManager.safeApiCall { ApiManager.getApiService().getNoFinishMoveCarsList(NoFinishMoveCarsRequest(orderNo)) }
            .onSuccess { viewModel._moveCars.value = it.dataList ?: emptyList() }
            .onFailure { viewModel.postError(it.message ?: "获取挪车车辆失败") }
    }
}
