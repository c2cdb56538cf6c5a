/*
 * Turns an enable result into a toast and, on success, requests the fence detail again for the
 * same fence id.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.utils.showToast

class EnableResultHandler(private val activity: FenceDetailActivity) {
    suspend operator fun invoke(success: Boolean?) {
        // Null means nothing is pending, so no toast is shown and no reset is made.
        if (success == null) return
        if (success) {
            showToast("操作成功")
            val viewModel = activity.viewModel
            val fenceId = activity.fenceId
            viewModel.getFenceDetail(fenceId)
        } else {
            showToast("操作失败")
        }
        // Clearing the value stops a re-collected StateFlow from handling the same result twice.
        activity.viewModel._parkingUpdateResult.value = null
    }
}
