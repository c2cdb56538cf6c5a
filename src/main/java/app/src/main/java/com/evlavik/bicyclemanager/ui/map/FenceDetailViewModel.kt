/*
 * Holds the state of one electronic fence's detail screen: the loaded detail and the last outcome
 * of a delete or status update, each shown read-only through a StateFlow. Delete and status update
 * run in separate closure classes through launchSafe. Those classes write into the internal
 * mutable flows here. A successful status update reloads the detail through getFenceDetail.
 * Failures call postError with a fallback message.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FenceDetailViewModel : BaseViewModel() {

    internal val apiManager = ApiManager

    private val _fenceDetail = MutableStateFlow<ElectronicFenceDetail?>(null)
    val fenceDetail: StateFlow<ElectronicFenceDetail?> = _fenceDetail.asStateFlow()

    /**
     * null means no update has finished yet, and true or false is the last outcome; it is internal
     * so the closure classes can set it.
     */
    internal val _parkingUpdateResult = MutableStateFlow<Boolean?>(null)
    val parkingUpdateResult: StateFlow<Boolean?> = _parkingUpdateResult.asStateFlow()

    internal val _deleteResult = MutableStateFlow<Boolean?>(null)
    val deleteResult: StateFlow<Boolean?> = _deleteResult.asStateFlow()

    // 删除电子围栏
    fun deleteFence(fencesId: String) {
        launchSafe(FenceDetailViewModelDeleteFenceClosure(this, fencesId))
    }

    // 获取围栏详情
    fun getFenceDetail(id: String) {
        launchSafe {
            // On failure _fenceDetail is left untouched, so any detail loaded earlier stays
            // visible.
            apiManager.getElectronicFenceById(id)
                .onSuccess { data ->
                    _fenceDetail.value = data
                }
                .onFailure { e ->
                    postError(e.message ?: "获取围栏详情失败")
                }
        }
    }

    /**
     * 更新电子围栏状态
     * @param fencesId 围栏ID
     */
    fun updateParkingStatus(fencesId: String, status: String) {
        launchSafe(FenceDetailViewModelUpdateParkingStatusClosure(this, fencesId, status))
    }

}
