/*
 * Fetches one fence's detail and publishes it to the view model's flow, or reports an error.
 */
package com.evlavik.bicyclemanager.ui.fence

import com.evlavik.bicyclemanager.network.ApiManager

/**
 * 加载围栏详情，失败时上报错误信息
 */
internal class CreateFenceViewModelLoadFenceDetailClosure(
    private val fenceId: String,
    private val viewModel: CreateFenceViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.getFenceDetail(fenceId)
        result.onSuccess { detail ->
            viewModel._fenceDetail.value = detail
        }
        // On failure the flow keeps its previous value, and a null message gets a fixed fallback.
        result.onFailure { e ->
            viewModel.postError(e.message ?: "加载围栏详情失败")
        }
    }
}
