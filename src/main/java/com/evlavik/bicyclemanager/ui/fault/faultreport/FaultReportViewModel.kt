package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.FaultPartItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FaultReportViewModel : BaseViewModel() {
    internal val _submitResult = MutableStateFlow<Boolean?>(null)
    val submitResultFlow: StateFlow<Boolean?> = _submitResult.asStateFlow()

    internal val _faultParts = MutableStateFlow<List<FaultPartItem>>(emptyList())
    val faultPartsFlow: StateFlow<List<FaultPartItem>> = _faultParts.asStateFlow()
}
