/*
 * Watches a nullable Boolean state flow for the fault report screen; when it holds true it shows a
 * toast and finishes the activity, and it ignores null and false.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class FaultReportActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val lifecycleOwner: FaultReportActivity,
    private val flow: StateFlow<Boolean?>,
    private val activity: FaultReportActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block runs while the owner is at least CREATED and is cancelled on destroy; a
        // StateFlow hands over its current value first, so a true set earlier is acted on as soon
        // as collection starts.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { value ->
                // Close the screen once the report has been submitted
                if (value == true) {
                    showToast("提交成功")
                    activity.finish()
                }
            }
        }
    }
}
