/*
 * Shows each non-null message from a String flow as a toast and reloads the activity's data when
 * the message reports success.
 */
package com.evlavik.bicyclemanager.ui.repair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairOrderActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    private val owner: RepairOrderActivity,
    private val flow: StateFlow<String?>,
    private val activity: RepairOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { value ->
                value?.let {
                    showToast(it)
                    // Only text containing 成功 triggers loadData. A null value does nothing, and
                    // StateFlow drops equal repeats, so identical consecutive messages toast once.
                    if (it.contains("成功")) {
                        activity.loadData()
                    }
                }
            }
        }
    }
}
