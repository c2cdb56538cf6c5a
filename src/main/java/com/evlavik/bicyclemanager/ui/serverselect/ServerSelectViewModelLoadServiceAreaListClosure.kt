/*
 * Fetches the service-area list from the API and writes it into the view model's list state, or
 * posts the failure's message.
 */
package com.evlavik.bicyclemanager.ui.serverselect

import com.evlavik.bicyclemanager.network.ApiManager

internal class ServerSelectViewModelLoadServiceAreaListClosure(
    private val viewModel: ServerSelectViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.getServiceAreaList()
        result.onSuccess { response ->
            viewModel._serviceAreasState.value = response?.dataList
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.postError(error.message ?: "获取服务区域列表失败")
        }
    }
}
