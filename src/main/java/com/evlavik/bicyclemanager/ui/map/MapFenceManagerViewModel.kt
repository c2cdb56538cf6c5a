package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.MutableLiveData
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager

class MapFenceManagerViewModel : BaseViewModel() {

    val fenceCount = MutableLiveData<ElectronicFenceCountResponse>()
    val fenceMapList = MutableLiveData<ElectronicFenceMapListResponse>()

    suspend fun deleteNoParkingPoint(id: Int) = ApiManager.deleteNoParking(id)
}
