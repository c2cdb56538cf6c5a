package com.evlavik.bicyclemanager.ui.help

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.OpConfigResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the operation config while the activity is at least created and shows
 * the bottom sheet with its service info whenever a config arrives.
 */
class HelpCenterActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val lifecycleOwner: HelpCenterActivity,
    private val flow: StateFlow<OpConfigResponse?>,
    private val activity: HelpCenterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the activity is destroyed, so collection starts once at
        // CREATED and is cancelled on destroy.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow replays its current value, so a config that is already loaded shows the
            // sheet immediately. collectLatest drops an unfinished handler when a newer value
            // arrives.
            flow.collectLatest { config ->
                if (config != null) {
                    // Null is skipped because it is both the initial value and the value set while
                    // a reload is in flight.
                    activity.showBottomSheet(config.kefuinfo)
                }
            }
        }
    }
}
