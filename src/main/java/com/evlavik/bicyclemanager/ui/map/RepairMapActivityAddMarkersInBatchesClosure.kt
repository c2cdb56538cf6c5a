/*
 * Picks how to put repair items on the map by list size. If either path throws, the stack trace is
 * printed and the loading dialog is dismissed on the main thread.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.RepairMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 批量添加标记
 */
internal class RepairMapActivityAddMarkersInBatchesClosure(
    private val activity: RepairMapActivity,
    private val list: List<RepairMapItem>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 如果数据量小，直接添加
            if (list.size <= 50) {
                // A list of exactly 50 items takes this path. A list of 51 goes to
                // addMarkersInBatchesAsync.
                activity.addMarkersDirectly(list)
            } else {
                // 数据量大，分批添加
                activity.addMarkersInBatchesAsync(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog is dismissed here only on failure. On success, this method leaves the
            // dialog as it is.
            withContext(Dispatchers.Main) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.loadingDialog.dismissIfShowing()
                }
            }
        }
    }
}
