/*
 * Suspend body that uses Gson to turn the image URLs into a JSON array of PicUrl objects, then
 * sends it with the numeric repair id and memo. Success sets the view model's _updateSuccess and
 * failure goes to postError.
 */
package com.evlavik.bicyclemanager.ui.repair.edit

import com.google.gson.Gson
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.network.model.UpdateCarRepairRequest

/**
 * 提交维修结果（维修后图片 + 维修说明）
 */
class RepairEditViewModelUpdateRepairClosure(
    private val imageUrls: List<String>,
    private val repairId: String,
    private val memo: String,
    private val viewModel: RepairEditViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val picJson = Gson().toJson(imageUrls.map { PicUrl(it) })
        ApiManager.updateCarRepair(UpdateCarRepairRequest(repairId.toInt(), picJson, memo))
            .onSuccess { viewModel._updateSuccess.value = true }
            .onFailure { viewModel.postError(it.message ?: "维修单更新失败") }
    }
}
