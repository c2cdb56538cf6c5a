/*
 * Loads one patrol record by id on viewModelScope and publishes it through a read-only StateFlow.
 * Loading and errors are reported through the base class.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.network.model.VehiclePatrolDetailResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VehiclePatrolViewModel : BaseViewModel() {

    /**
     * This stays null until the first successful load.
     */
    private val detailState = MutableStateFlow<VehiclePatrolDetailResponse?>(null)
    val detailFlow: StateFlow<VehiclePatrolDetailResponse?> = detailState.asStateFlow()

    fun getVehiclePatrolDetail(id: String) {
        viewModelScope.launch {
            try {
                setLoading(true)
                ApiManager.getCarInspectionDetailById(PatrolDetailRequest(id)).onSuccess {
                    detailState.value = it
                }.onFailure {
                    postError(it.message ?: "请求失败")
                }
            } catch (e: Exception) {
                postError(e.message ?: "请求失败")
            } finally {
                // This runs however the request ends, so the loading state is cleared.
                setLoading(false)
            }
        }
    }

}
