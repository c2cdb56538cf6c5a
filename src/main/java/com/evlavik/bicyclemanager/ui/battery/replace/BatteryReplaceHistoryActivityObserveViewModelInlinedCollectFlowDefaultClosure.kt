/*
 * A suspending block that keeps the history activity's record flow collected while the activity is
 * at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class BatteryReplaceHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: BatteryReplaceHistoryActivity,
    private val flow: StateFlow<List<BatteryReplaceRecord>>,
    private val activity: BatteryReplaceHistoryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow and activity go into
        // BatteryReplaceHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1, which
        // is re-run each time CREATED is reached and cancelled when the state drops below it.
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            BatteryReplaceHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(flow, activity)
        )
    }
}
