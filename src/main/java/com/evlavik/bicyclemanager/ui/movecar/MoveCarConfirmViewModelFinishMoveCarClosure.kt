/*
 * Completes a move-car order in two steps. It first uploads the photo files, then submits the car
 * SN, collaborator ids, position, order number and comma-joined picture URLs. A failed upload
 * posts an error and stops before the finish call. On success it stores the response and sets both
 * companion signals to true.
 */
package com.evlavik.bicyclemanager.ui.movecar

import com.evlavik.bicyclemanager.network.ApiManager
import java.io.File

/**
 * 完成挪车：先上传现场照片，再提交挪车车辆、协作人和位置
 */
internal class MoveCarConfirmViewModelFinishMoveCarClosure(
    private val viewModel: MoveCarConfirmViewModel,
    private val photoFiles: List<File>,
    private val orderNo: String,
    private val moveCarSn: String,
    private val longitude: Double,
    private val latitude: Double,
    private val sendToUserIds: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val pics = ApiManager.uploadImages(photoFiles).getOrElse {
            viewModel.postError(it.message ?: "上传图片失败")
            return
        }
        ApiManager.finishMoveCar(moveCarSn, sendToUserIds, latitude, longitude, orderNo, pics.joinToString(","))
            .onSuccess {
                viewModel._finishMoveCar.value = it
                MoveCarConfirmViewModel._finishFlow.value = true
                MoveCarConfirmViewModel._onRefresh.value = true
            }
            .onFailure { viewModel.postError(it.message ?: "完成挪车失败") }
    }
}
