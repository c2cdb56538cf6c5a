/*
 * Adds fences to the map in chunks of 20, switching to the main dispatcher for each chunk and
 * pausing between chunks; any exception ends the loop and is shown as a toast on the main thread.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 分批添加围栏到地图
 * 每批之间延迟，给UI线程让时间
 */
class MapFenceManagerActivityAddFencesInBatchesClosure(
    private val fences: List<Fence>,
    private val activity: MapFenceManagerActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * 开始分批添加
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val batchSize = 20 // 每批添加20个围栏
            // Ceiling division: 45 fences give (45+19)/20 = 3 batches (0–20, 20–40, 40–45); an
            // empty list gives 0, so nothing is added.
            val totalBatches = (fences.size + batchSize - 1) / batchSize
            
            for (i in 0 until totalBatches) {
                val start = i * batchSize
                val end = minOf(start + batchSize, fences.size)
                val batch = fences.subList(start, end)
                
                // 在UI线程添加这批围栏
                withContext(Dispatchers.Main) {
                    for (fence in batch) {
                        activity.addFenceToMap(fence)
                    }
                }
                
                // The pause runs outside the main context, so the UI thread can handle other work
                // before the next batch.
                delay(50)
            }
            
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                toast("添加围栏失败：" + e.message)
            }
        }
    }
}
