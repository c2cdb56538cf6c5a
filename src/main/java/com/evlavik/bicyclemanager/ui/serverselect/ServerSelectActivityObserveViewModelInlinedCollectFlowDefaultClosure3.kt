/*
 * Collects a nullable service-area StateFlow while the server-selection activity is at least
 * CREATED. For each non-null area, it saves the area's title and id to preferences and then opens
 * the main screen.
 */
package com.evlavik.bicyclemanager.ui.serverselect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ServiceArea
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ServerSelectActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    private val hostActivity: ServerSelectActivity,
    private val flow: StateFlow<ServiceArea?>,
    private val activity: ServerSelectActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        hostActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // If a newer value arrives first, collectLatest cancels the unfinished
            // save-and-navigate pass. The StateFlow's null value does nothing, so navigation waits
            // until an area is set.
            flow.collectLatest { serviceArea ->
                // Persist the chosen service area, then continue to the main screen
                if (serviceArea != null) {
                    PreferenceManager.saveServiceAreaTitle(serviceArea.title)
                    // The id is saved as text, so id 7 becomes "7".
                    PreferenceManager.saveServiceAreaId(serviceArea.id.toString())
                    activity.navigateToMainActivity()
                }
            }
        }
    }
}
