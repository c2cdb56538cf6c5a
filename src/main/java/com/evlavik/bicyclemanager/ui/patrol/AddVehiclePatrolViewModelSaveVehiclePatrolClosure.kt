/*
 * Runs the body of the save coroutine. It uploads any images and wraps the returned URLs as PicUrl
 * objects serialized to JSON, so an empty image list gives "[]". It then submits the request and
 * publishes true or false to the view model's result flow. Loading is turned on at entry, and the
 * finally block always turns it off.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.google.gson.Gson
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PicUrl
import kotlinx.coroutines.CoroutineScope

/**
 * 保存车辆巡查
 */
internal class AddVehiclePatrolViewModelSaveVehiclePatrolClosure(
    private val viewModel: AddVehiclePatrolViewModel,
    private val picUrls: ArrayList<String>,
    private val sn: String,
    private val latitude: Double,
    private val longitude: Double,
    private val address: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            // 重置保存结果
            viewModel.saveResultFlow.value = null

            // 先上传图片 (如果有), 图片url格式转换
            val uploadedPicUrls = if (picUrls.isEmpty()) emptyList() else
                ApiManager.uploadImages(picUrls.map { java.io.File(it) }).getOrThrow().map { PicUrl(it) }

            // 准备请求参数
            val request = AddVehiclePatrolRequest(
                sn = sn, latitude = latitude, longitude = longitude,
                picUrl = Gson().toJson(uploadedPicUrls), imgUrl = "", address = address
            )

            // 调用API保存
            val result = ApiManager.saveVehiclePatrol(request)
            if (result.isSuccess) {
                viewModel.saveResultFlow.value = true
            }
            // A failed Result sets the flow to false and posts the error message, or a fixed text
            // if the message is null.
            result.exceptionOrNull()?.let {
                viewModel.saveResultFlow.value = false
                viewModel.postError(it.message ?: "提交失败")
            }
        } catch (e: Exception) {
            // An exception here, such as an upload failure thrown by getOrThrow, posts an error
            // but leaves the result at the null set earlier.
            viewModel.postError(e.message ?: "网络错误，请检查网络")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
