/*
 * Holds three StateFlows: the service-area list, the currently selected area, and the area chosen
 * in this session. The selected area is restored from preferences at construction.
 * selectServerArea sets both the selected and the chosen area, so messageFlow only carries a
 * choice made after construction.
 */
package com.evlavik.bicyclemanager.ui.serverselect

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.ServiceArea
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ServerSelectViewModel : BaseViewModel() {

    internal val _serviceAreasState = MutableStateFlow<List<ServiceArea>?>(emptyList())
    val serviceAreasFlow: StateFlow<List<ServiceArea>?> = _serviceAreasState.asStateFlow()

    // 从本地存储获取已选择的服务区
    private val _selectedServerState = MutableStateFlow<ServiceArea?>(null)
    val selectedServerFlow: StateFlow<ServiceArea?> = _selectedServerState.asStateFlow()

    /**
     * Initializers run in declaration order, so _selectedServerState must stay declared above this
     * block.
     */
    init {
        // 初始化时从 PreferenceManager 获取已存储的服务区ID
        val serviceAreaId = PreferenceManager.getServiceAreaId()
        val serviceAreaTitle = PreferenceManager.getServiceAreaTitle()
        if (serviceAreaId.isNotEmpty() && serviceAreaTitle.isNotEmpty()) {
            // The area is restored only when both stored values are non-empty. An id of "12"
            // becomes 12, and a non-numeric id becomes 0.
            _selectedServerState.value = ServiceArea(serviceAreaId.toIntOrNull() ?: 0, serviceAreaTitle)
        }
    }

    // 本次选中的服务区（保存后进入主页）
    private val _messageState = MutableStateFlow<ServiceArea?>(null)
    val messageFlow: StateFlow<ServiceArea?> = _messageState.asStateFlow()

    fun selectServerArea(serviceArea: ServiceArea) {
        _selectedServerState.value = serviceArea
        _messageState.value = serviceArea
    }
}
