/*
 * Ends a marker-adding run by clearing the activity's in-progress flag and closing its loading
 * dialog if it is showing.
 */
package com.evlavik.bicyclemanager.ui.map

import kotlinx.coroutines.CoroutineScope

/**
 * 完成标记添加
 */
class MapFenceManagerActivityAddMarkersInBatchesClosure1x3(
    private val activity: MapFenceManagerActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * 完成添加操作
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.isAddingMarkers = false
        activity.loadingDialog.dismissIfShowing()
    }
}
