/*
 * Turns a delete result into a toast and, on success, finishes the activity with RESULT_OK.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.utils.showToast

class DeleteResultHandler(private val activity: FenceDetailActivity) {
    suspend operator fun invoke(result: Boolean?) {
        // Null means no result is pending, so the flow is left as it is.
        if (result == null) return
        if (result) {
            showToast("删除成功")
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        } else {
            showToast("删除失败")
        }
        // Clearing the value keeps a re-collected StateFlow from replaying the same result.
        activity.viewModel._deleteResult.value = null
    }
}
