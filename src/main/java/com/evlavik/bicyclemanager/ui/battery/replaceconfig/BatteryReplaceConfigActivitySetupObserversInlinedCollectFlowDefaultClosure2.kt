/*
 * Binds work on a state flow to the activity lifecycle, handing the flow and the activity on to a
 * separate block.
 */
package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class BatteryReplaceConfigActivitySetupObserversInlinedCollectFlowDefaultClosure2(
    private val owner: BatteryReplaceConfigActivity,
    private val flow: StateFlow<*>,
    private val activity: BatteryReplaceConfigActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the owner is destroyed; the block runs while the owner is at least
        // CREATED and is cancelled once it falls below that state.
        owner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            BatteryReplaceConfigActivitySetupObserversInlinedCollectFlowDefaultClosure2x1(flow, activity)
        )
    }
}
