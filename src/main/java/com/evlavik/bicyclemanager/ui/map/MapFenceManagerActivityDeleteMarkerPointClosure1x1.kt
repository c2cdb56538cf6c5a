/*
 * Deletes a no-parking point through the view model. Then, on the main thread, it dismisses the
 * loading dialog and, on success, removes the selected marker and the point's fence polygon from
 * the map and from the activity's collections before clearing the selection.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步删除标记点
 */
internal class MapFenceManagerActivityDeleteMarkerPointClosure1x1(
    private val activity: MapFenceManagerActivity,
    private val point: Point
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Failures returned in the Result go to onFailure, and thrown exceptions go to the
            // catch block, so the loading dialog is dismissed on every path.
            val result = activity.viewModel.deleteNoParkingPoint(point.id)

            withContext(Dispatchers.Main) {
                activity.loadingDialog.dismissIfShowing()

                result.onSuccess { message ->
                    activity.selectedMarker?.let { marker ->
                        marker.remove()
                        activity.currentMarkers.remove(marker)
                        activity.markerToPointMap.remove(marker)
                    }

                    activity.fencePolygonMap[point.id]?.let { polygon ->
                        polygon.remove()
                        activity.fencePolygonMap.remove(point.id)
                    }

                    activity.hideActionButtons()
                    // The selection is cleared only after the block above has read selectedMarker
                    // to remove it.
                    activity.resetSelectedMarker()
                    showToast("删除成功")
                }.onFailure { error ->
                    showToast("删除失败: ${error.message}")
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.loadingDialog.dismissIfShowing()
                showToast("删除失败: ${e.message}")
            }
        }
    }
}
