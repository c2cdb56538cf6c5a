/*
 * Backs the repair-completion screen with three StateFlows: the loaded repair order, the uploaded
 * after-repair image URLs, and an update-success flag, each exposed read-only. Every request runs
 * through execute, and a failure posts a message rather than changing state.
 */
package com.evlavik.bicyclemanager.ui.repair.edit

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarRepairDetail
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 完成维修 ViewModel：加载维修单、上传维修后图片、提交维修结果
 */
class RepairEditViewModel : BaseViewModel() {

    internal val _repairDetail = MutableStateFlow<CarRepairDetail?>(null)
    val repairDetail: StateFlow<CarRepairDetail?> = _repairDetail.asStateFlow()

    // 上传完成的图片地址，页面收到后提交维修结果
    internal val _uploadedUrls = MutableStateFlow<List<String>>(emptyList())
    val uploadedUrls: StateFlow<List<String>> = _uploadedUrls.asStateFlow()

    internal val _updateSuccess = MutableStateFlow(false)
    val updateSuccess: StateFlow<Boolean> = _updateSuccess.asStateFlow()

    fun execute(block: suspend () -> Unit) = launchSafe(block)

    fun loadRepairDetail(repairId: String) = execute {
        ApiManager.getRepairDetail(repairId)
            .onSuccess { _repairDetail.value = it }
            .onFailure { postError(it.message ?: "获取维修单详情失败") }
    }

    /**
     * Earlier URLs come first: before [a] plus new [b, c] gives [a, b, c]. Because this is a
     * StateFlow, a list equal to the current value is not emitted again.
     */
    fun uploadImages(images: List<File>, uploadedBefore: List<String>) = execute {
        ApiManager.uploadImages(images)
            .onSuccess { _uploadedUrls.value = uploadedBefore + it }
            .onFailure { postError(it.message ?: "图片上传失败") }
    }

    fun updateRepair(repairId: String, memo: String) =
        execute(RepairEditViewModelUpdateRepairClosure(emptyList(), repairId, memo, this))
}
