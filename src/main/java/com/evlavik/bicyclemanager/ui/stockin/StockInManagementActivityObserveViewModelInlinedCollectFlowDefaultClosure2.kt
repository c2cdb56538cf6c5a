package com.evlavik.bicyclemanager.ui.stockin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// While the owner is at least CREATED, reacts to a successful submit: shows a toast, resets the flag and closes.
class StockInManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: StockInManagementActivity,
    private val flow: StateFlow<Boolean>,
    private val activity: StockInManagementActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // False values, including the reset below, do nothing.
            flow.collectLatest { success ->
                if (success) {
                    showToast("提交成功")
                    // Resetting to false stops a restarted collection, which receives the current
                    // value first, from toasting and finishing again.
                    activity.viewModel.submitSuccess.value = false
                    activity.finish()
                }
            }
        }
    }
}
