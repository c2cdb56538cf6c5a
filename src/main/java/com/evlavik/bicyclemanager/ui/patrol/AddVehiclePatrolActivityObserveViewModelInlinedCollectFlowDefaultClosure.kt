/*
 * Collects the activity's nullable Boolean save-result flow while the activity is at least
 * CREATED, and passes each value to a handler built around the activity.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 在 CREATED 状态下收集保存结果
 */
class AddVehiclePatrolActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val lifecycleOwner: AddVehiclePatrolActivity,
    private val flow: StateFlow<Boolean?>,
    private val activity: AddVehiclePatrolActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels the handler's unfinished work for an older value when a newer
            // value arrives, and StateFlow skips values equal to the current one.
            flow.collectLatest(AddVehiclePatrolActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity))
        }
    }
}
