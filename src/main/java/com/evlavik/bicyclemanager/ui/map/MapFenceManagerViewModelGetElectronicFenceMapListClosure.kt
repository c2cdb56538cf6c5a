/*
 * Suspend function object that writes the fetched fence map list into the given view model's
 * fenceMapList, or passes the failure message to postError.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.ApiManager

internal class MapFenceManagerViewModelGetElectronicFenceMapListClosure(
    private val viewModel: MapFenceManagerViewModel
) : suspend () -> Unit {

    /**
     * Sets LiveData.value directly, so this must run on the main thread.
     */
    override suspend fun invoke() {
        ApiManager.getElectronicFenceMapList()
            .onSuccess { resp -> viewModel.fenceMapList.value = resp }
            .onFailure { e -> viewModel.postError(e.message ?: "获取围栏数据失败") }
    }
}
