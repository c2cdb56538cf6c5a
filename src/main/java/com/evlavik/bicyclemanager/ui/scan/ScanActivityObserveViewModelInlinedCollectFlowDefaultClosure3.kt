/*
 * Collects a nullable CheckVehicleSStateResult StateFlow while the owner is at least CREATED; each
 * non-null result opens the activity's confirm dialog with its sn, the selected item's index and a
 * prefix chosen from the result's status.
 */
package com.evlavik.bicyclemanager.ui.scan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.CheckVehicleSStateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    private val owner: ScanActivity,
    private val flow: StateFlow<CheckVehicleSStateResult?>,
    private val activity: ScanActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels a handler still running for an older result once a newer one
            // arrives.
            flow.collectLatest { result ->
                if (result != null) {
                    // Status 0 gives an empty prefix; any other status, e.g. 2, gives a one-line
                    // warning text ending in a newline.
                    val messageAddon: String = if (0 == result.status) {
                        ""
                    } else {
                        "车辆已损坏，请谨慎操作\n"
                    }

                    // Index of the selected fault part, -1 when none is selected
                    val position = activity.adapter.items.indexOfFirst { it.isSelected }
                    activity.showConfirmDialog(activity.sn, position, messageAddon)
                }
            }
        }
    }
}
