/*
 * Hides the loading dialog once batched marker loading finishes, as long as the activity is not
 * finishing or destroyed.
 */
package com.evlavik.bicyclemanager.ui.map

import kotlinx.coroutines.CoroutineScope

internal class VehicleMapActivityAddMarkersInBatchesAsyncClosure3(
    private val activity: VehicleMapActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.loadingDialog.dismissIfShowing()
        }
    }
}
