/*
 * Holds the fence editor's state. Each public call hands a closure object to launchSafe, and that
 * closure writes the fetched detail or the joined image URLs back into the mutable flows below.
 */
package com.evlavik.bicyclemanager.ui.fence

import java.io.File

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.FenceDetailResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 电子围栏编辑 VM — 围栏详情与图片上传状态
 */
class CreateFenceViewModel : BaseViewModel() {

    val _fenceDetail = MutableStateFlow<FenceDetailResponse?>(null)
    val fenceDetail: StateFlow<FenceDetailResponse?> = _fenceDetail.asStateFlow()

    /**
     * Null until an upload finishes. After that it holds a comma-joined URL string, or an empty
     * string on failure.
     */
    val _uploadedImageUrls = MutableStateFlow<String?>(null)
    val uploadedImageUrls: StateFlow<String?> = _uploadedImageUrls.asStateFlow()

    /**
     * Same flow as uploadedImageUrls under a second name. It is read through a getter each time.
     */
    val imageUrls: StateFlow<String?> get() = uploadedImageUrls

    fun loadFenceDetail(fenceId: String) = launchSafe(CreateFenceViewModelLoadFenceDetailClosure(fenceId, this))

    fun uploadImage(files: List<File>) = launchSafe(CreateFenceViewModelUploadImageClosure(files, this))
}
