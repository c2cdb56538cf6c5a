/*
 * Adds fences to the map in batches of twenty, running each batch on the main dispatcher and
 * pausing 50 ms after each batch, including the last. If any exception is thrown, the loop stops,
 * and the error message is shown as a toast on the main thread.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 批量添加围栏，每批在主线程添加
 */
internal class RepairMapActivityAddFencesInBatchesClosure(
    private val activity: RepairMapActivity,
    private val fences: List<Fence>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val batchSize = 20
            // Rounds the batch count up: 45 fences give (45 + 19) / 20 = 3 batches. An empty list
            // gives 0 batches, so nothing runs.
            val totalBatches = (fences.size + batchSize - 1) / batchSize

            for (i in 0 until totalBatches) {
                val startIndex = i * batchSize
                // Clips the last batch to the list's end. For 45 fences, batch 2 covers indices 40
                // to 44.
                val endIndex = minOf(startIndex + batchSize, fences.size)
                val batch = fences.subList(startIndex, endIndex)

                // Only the map calls switch to the main thread. The loop and the delay stay on the
                // caller's dispatcher.
                withContext(Dispatchers.Main) {
                    batch.forEach { fence ->
                        activity.addFenceToMap(fence)
                    }
                }

                // 每批之间暂停 50 毫秒
                delay(50)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showToast("添加围栏失败：${e.message}")
            }
        }
    }
}
