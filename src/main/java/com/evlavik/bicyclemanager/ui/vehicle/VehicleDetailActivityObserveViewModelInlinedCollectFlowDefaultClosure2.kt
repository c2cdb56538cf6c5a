/*
 * Shows each non-null message from a StateFlow as a toast while the activity is at least CREATED,
 * then clears the view model's toastMessage.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class VehicleDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val owner: VehicleDetailActivity,
    val stateFlow: StateFlow<String?>,
    val activity: VehicleDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            stateFlow.collectLatest { message ->
                if (message != null) {
                    showToast(message)
                    // Nulling toastMessage lets the same text be shown again later, because a
                    // StateFlow does not re-emit a value equal to its current one; the null
                    // emission itself shows nothing.
                    activity.viewModel.toastMessage.value = null
                }
            }
        }
    }
}
