/*
 * Turns a FenceDetail plus the current map heading into an EditFenceRequest and saves it through
 * ApiManager.saveFenceWithMap. The fence type is passed beside the request rather than inside it.
 * The outcome reaches the screen two ways: saveState becomes true on success, while a failure goes
 * through postError and leaves saveState as it was.
 */
package com.evlavik.bicyclemanager.ui.fence

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 围栏绘制 VM — 按围栏类型保存围栏及其多边形
 */
class FenceDrawViewModel : BaseViewModel() {

    // 保存结果：null 未保存，true 保存成功
    private val _saveState = MutableStateFlow<Boolean?>(null)
    /**
     * StateFlow drops equal values and nothing here resets it to null, so a second successful save
     * emits nothing new to collectors.
     */
    val saveState: StateFlow<Boolean?> = _saveState.asStateFlow()

    fun saveFence(fenceDetail: FenceDetail, headingAngle: Float, headingDirection: String) {
        // A null id, image URLs, coordinates or polyline falls back to an empty value via orEmpty.
        // The heading angle and direction come from the arguments, not from fenceDetail.
        val request = EditFenceRequest(
            Id = fenceDetail.id.orEmpty(),
            Description = fenceDetail.description,
            ImgUrl = fenceDetail.imgUrls.orEmpty(),
            Latitude = fenceDetail.latitude.orEmpty(),
            Longitude = fenceDetail.longitude.orEmpty(),
            Polyline = fenceDetail.polyline.orEmpty(),
            SaveMode = fenceDetail.saveMode,
            Status = fenceDetail.status,
            Title = fenceDetail.title,
            Zoom = fenceDetail.zoom,
            HeadingAngle = headingAngle,
            HeadinaDirection = headingDirection,
            parkingLimitNum = fenceDetail.parkingLimitNum,
            bufferDistance = fenceDetail.bufferDistance,
            isFullStop = fenceDetail.isFullStop,
            isRFID = fenceDetail.isRFID,
            rfidNum = fenceDetail.rfidNum,
            isTargetedReturn = fenceDetail.isTargetedReturn,
            isFourColorLine = fenceDetail.isFourColorLine
        )
        // When the exception has no message, the generic save-failed text is posted instead.
        launchSafe {
            ApiManager.saveFenceWithMap(fenceDetail.fenceType, request)
                .onSuccess { _saveState.value = true }
                .onFailure { postError(it.message ?: "保存围栏失败") }
        }
    }
}
