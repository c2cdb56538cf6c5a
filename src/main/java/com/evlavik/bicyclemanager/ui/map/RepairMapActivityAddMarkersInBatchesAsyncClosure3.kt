/*
 * Dismisses the activity's loading dialog as a coroutine step, and does nothing once the activity
 * is finishing or destroyed.
 */
package com.evlavik.bicyclemanager.ui.map

import kotlinx.coroutines.CoroutineScope

internal class RepairMapActivityAddMarkersInBatchesAsyncClosure3(
    private val activity: RepairMapActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.loadingDialog.dismissIfShowing()
    }
}
