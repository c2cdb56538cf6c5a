/*
 * Runs the work for the fault report screen through launchSafe, handing each task to a closure
 * object that writes its result back into the internal state flows. The activity and the mapped
 * UiResult flows then read those flows.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.base.UiResult
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.network.model.FaultPartItem
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FaultReportViewModel : BaseViewModel() {
    internal val _submitResult = MutableStateFlow<Boolean?>(null)
    /**
     * Nulls are dropped, so nothing is emitted until a submission stores a value, and every
     * non-null value maps to the same Success message.
     */
    val submitResultFlow: Flow<UiResult<String>> = _submitResult.filterNotNull().map { UiResult.Success("上报成功") }

    internal val _faultParts = MutableStateFlow<List<FaultPartItem>>(emptyList())
    /**
     * There is no filter here, so the initial empty list is emitted as a Success with no parts.
     */
    val faultPartsFlow: Flow<UiResult<List<FaultPart>>> = _faultParts.map { parts -> UiResult.Success(parts.map { FaultPart(it.id.toString(), it.title) }) }

    fun getFaultParts() = launchSafe(FaultReportViewModelGetFaultPartsClosure(this))

    /**
     * 校验上报内容，返回第一条不通过的提示，全部通过返回 null
     */
    fun validateFaultReport(
        vehicleNumber: String,
        selectedParts: List<FaultPart>,
        description: String,
        imageFiles: List<File>
    ): String? = when {
        // Checks stop at the first failure: with an empty vehicle number and no parts, only the
        // vehicle number message is returned, and description is never checked.
        vehicleNumber.isEmpty() -> "请输入车辆编号"
        selectedParts.isEmpty() -> "请选择故障部位"
        imageFiles.isEmpty() -> "请拍摄故障照片"
        else -> null
    }

    fun submitFaultReportWithImages(
        imageFiles: List<File>,
        selectedParts: List<FaultPart>,
        vehicleNumber: String,
        description: String,
        latitude: String,
        longitude: String
    ) = launchSafe(
        FaultReportViewModelSubmitFaultReportWithImagesClosure(
            this, imageFiles.map { it.absolutePath }, selectedParts.toList(),
            vehicleNumber, description, latitude, longitude
        )
    )
}
