/*
 * Holds the fence count and the fence map list as LiveData for observers, and fills each by
 * fetching inside launchSafe, where a failure goes to postError with a fixed fallback message when
 * it has none.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.MutableLiveData
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager

class MapFenceManagerViewModel : BaseViewModel() {

    val fenceCount = MutableLiveData<ElectronicFenceCountResponse>()
    val fenceMapList = MutableLiveData<ElectronicFenceMapListResponse>()

    /**
     * Returns the ApiManager result unchanged and touches no LiveData, so the caller must call it
     * from a coroutine and handle success or failure itself.
     */
    suspend fun deleteNoParkingPoint(id: Int) = ApiManager.deleteNoParking(id)

    fun getElectronicFenceCount() {
        launchSafe {
            ApiManager.getElectronicFenceCount()
                .onSuccess { fenceCount.value = it }
                .onFailure { postError(it.message ?: "获取围栏数量失败") }
        }
    }

    fun getElectronicFenceMapList() {
        launchSafe {
            ApiManager.getElectronicFenceMapList()
                .onSuccess { fenceMapList.value = it }
                .onFailure { postError(it.message ?: "获取围栏数据失败") }
        }
    }
}
