/*
 * Adds the given fences to the activity's map in slices of 20. Each slice switches to the main
 * thread, so the map calls run on the UI thread while the caller's dispatcher drives the loop
 * between slices.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.utils.showMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VehicleMapActivityAddFencesInBatchesClosure(
    private val activity: VehicleMapActivity,
    private val fences: List<Fence>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val batchSize = 20
            // Ceiling division: 45 fences give (45 + 19) / 20 = 3 batches covering 0–19, 20–39 and
            // 40–44; an empty list gives 0 batches and adds nothing.
            val totalBatches = (fences.size + batchSize - 1) / batchSize

            for (batchIndex in 0 until totalBatches) {
                val startIndex = batchIndex * batchSize
                val endIndex = minOf(startIndex + batchSize, fences.size)
                val batchFences = fences.subList(startIndex, endIndex)

                withContext(Dispatchers.Main) {
                    for (fence in batchFences) {
                        activity.addFenceToMap(fence)
                    }
                }
            }
        } catch (error: Exception) {
            // A failure stops the remaining batches, but fences already added stay on the map; the
            // error message is shown on the main thread.
            withContext(Dispatchers.Main) {
                showMessage("添加围栏失败：${error.message}")
            }
        }
    }
}
