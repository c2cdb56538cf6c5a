/*
 * Watches a flow of string/flag pairs under the activity's lifecycle and sets the activity's open
 * flag when a pair matches a fixed code together with a true flag.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Marks the activity as open once a ("1", true) pair arrives.
class SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    private val owner: SwapBatteryActivity,
    private val flow: StateFlow<Pair<String, Boolean>?>,
    private val activity: SwapBatteryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
        ) {
            flow.collectLatest {
                it?.let {
                    // Only ("1", true) sets the flag; ("1", false), ("0", true) or null leave it
                    // as it is, and nothing here sets it back to false.
                    if (it.first == "1" && it.second) {
                        activity.isOpen = true
                    }
                }
            }
        }
    }
}
