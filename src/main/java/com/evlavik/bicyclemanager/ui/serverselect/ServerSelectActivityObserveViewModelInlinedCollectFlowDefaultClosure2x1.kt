/*
 * Collects the selected service area and writes its title into the activity's current-location
 * text. Null values leave the text unchanged. A StateFlow replays its current value, so collection
 * starts from the present selection.
 */
package com.evlavik.bicyclemanager.ui.serverselect

import com.evlavik.bicyclemanager.network.model.ServiceArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ServerSelectActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(
    private val flow: StateFlow<ServiceArea?>,
    private val activity: ServerSelectActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest { serviceArea ->
            if (serviceArea != null) {
                activity.binding.tvCurrentLocation.text = serviceArea.title
            }
        }
    }
}
