/*
 * Keeps the target activity's isLastPage flag in step with the flow of total page counts while the
 * activity is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class FenceListActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    private val activity: FenceListActivity,
    private val flow: StateFlow<Int>,
    private val targetActivity: FenceListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collect the flow while the activity is at least CREATED
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // The current page is read only when a new total arrives. For example, page 3 of 3
            // sets the flag to true and page 2 of 3 sets it to false.
            flow.collectLatest { totalPages ->
                targetActivity.isLastPage = targetActivity.viewModel.currentPage.value >= totalPages
            }
        }
    }
}
