/*
 * Adds map markers for a list of points in batches: each batch's options are built by a closure on
 * Dispatchers.Default, then passed with the batch points and the activity to a closure on the main
 * thread. Errors go to a handler on the main thread, and a closure given the activity runs on the
 * main thread at the end, whether or not an error occurred.
 */
package com.evlavik.bicyclemanager.ui.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分批添加标记
 */
internal class MapFenceManagerActivityAddMarkersInBatchesClosure(
    private val markerPoints: List<Point>,
    private val activity: MapFenceManagerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val batchSize = 50
            // Ceiling division: 120 points give (120 + 49) / 50 = 3 batches, the last holding
            // points 100 to 119, while an empty list gives no batches and only the final step
            // runs.
            val totalBatches = (markerPoints.size + batchSize - 1) / batchSize

            for (i in 0 until totalBatches) {
                val start = i * batchSize
                val end = minOf(start + batchSize, markerPoints.size)
                val batchPoints = markerPoints.subList(start, end)

                val batchMarkerOptions = withContext(
                    Dispatchers.Default,
                    MapFenceManagerActivityAddMarkersInBatchesMarkerOptionsClosure1x1(batchPoints)
                )

                withContext(
                    Dispatchers.Main,
                    MapFenceManagerActivityAddMarkersInBatchesClosure1x1(batchMarkerOptions, activity, batchPoints)
                )

                // This 10 ms pause between batches is also a point where cancellation takes
                // effect.
                kotlinx.coroutines.delay(10)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main, MapFenceManagerActivityAddMarkersInBatchesClosure1x2(e))
        } finally {
            withContext(Dispatchers.Main, MapFenceManagerActivityAddMarkersInBatchesClosure1x3(activity))
        }
    }
}
