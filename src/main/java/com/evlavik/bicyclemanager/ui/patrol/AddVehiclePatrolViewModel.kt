/*
 * Keeps the save state for a new vehicle patrol. saveVehiclePatrol launches a coroutine that
 * writes to saveResultFlow, and observers read it through the read-only saveResult. A null value
 * means no result is available yet.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 添加车辆巡查ViewModel
 */
class AddVehiclePatrolViewModel : BaseViewModel() {

    // 保存结果StateFlow
    val saveResultFlow = MutableStateFlow<Boolean?>(null)
    val saveResult: StateFlow<Boolean?> = saveResultFlow.asStateFlow()

    fun saveVehiclePatrol(files: List<File>, sn: String, latitude: Double, longitude: Double, address: String) {
        // Files are passed to the closure as absolute path strings, and the closure rebuilds File
        // objects from them.
        viewModelScope.launch(
            block = AddVehiclePatrolViewModelSaveVehiclePatrolClosure(
                this, ArrayList(files.map { it.absolutePath }), sn, latitude, longitude, address
            )
        )
    }
}
