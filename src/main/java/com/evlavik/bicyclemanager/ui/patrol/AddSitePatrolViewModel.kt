/*
 * Starts the photo upload and save in viewModelScope, so the work is cancelled when the view model
 * is cleared. Exposes the result as a read-only nullable flow.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddSitePatrolViewModel : BaseViewModel() {

    /**
     * Null means no outcome yet, true means a successful save and false a rejected one. It is
     * internal so the save closure can write it.
     */
    internal val _submitting = MutableStateFlow<Boolean?>(null)
    val submitting: StateFlow<Boolean?> = _submitting.asStateFlow()

    /**
     * 保存站点巡游：上传照片 -> saveSitePatrol
     */
    fun saveVehiclePatrol(
        photoPaths: ArrayList<String>,
        latitude: Double,
        longitude: Double,
        remark: String,
    ) {
        // Returns at once, and the closure does the work.
        viewModelScope.launch(
            block = AddSitePatrolViewModelSaveVehiclePatrolClosure(this, photoPaths, latitude, longitude, remark),
        )
    }
}
