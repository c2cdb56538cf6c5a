/*
 * Closes the edit screen after a successful update. While the activity is at least CREATED, it
 * watches a Boolean state flow and, on true, shows a toast and finishes the activity.
 */
package com.evlavik.bicyclemanager.ui.repair.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the update result while [lifecycleOwner] is at least CREATED and
 * closes the activity once the update succeeded.
 */
class RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    val lifecycleOwner: RepairEditActivity,
    val flow: StateFlow<Boolean>,
    val activity: RepairEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // The current value is delivered first, so an initial false does nothing. StateFlow
            // skips values equal to the previous one, so a second true in a row brings no second
            // toast.
            flow.collectLatest { success: Boolean ->
                if (success) {
                    showToast("维修单更新成功")
                    // Finishing leads to the activity's destruction, which ends repeatOnLifecycle
                    // and with it this collection.
                    activity.finish()
                }
            }
        }
    }
}
