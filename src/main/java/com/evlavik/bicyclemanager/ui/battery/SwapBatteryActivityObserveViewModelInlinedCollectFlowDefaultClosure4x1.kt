/*
 * Collects a nullable success flag and, for a true value, shows a fixed toast and finishes the
 * activity, with no lifecycle gating of its own.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Closes the activity with a toast once the swap has succeeded.
class SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1(
    private val flow: StateFlow<Boolean?>,
    private val activity: SwapBatteryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest {
            // Null and false are both ignored; a new collector gets a current true value at once.
            if (it != null && it) {
                showToast("换电成功")
                activity.finish()
            }
        }
    }
}
