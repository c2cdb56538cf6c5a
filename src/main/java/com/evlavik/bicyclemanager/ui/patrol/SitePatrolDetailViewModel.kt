package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionDetailResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SitePatrolDetailViewModel : BaseViewModel() {
    val detail = MutableStateFlow<ElectronicFenceInspectionDetailResponse?>(null)
    val detailState = detail.asStateFlow()
}
