/*
 * Shows loading, uploads any photos, puts their URLs into the request as JSON and calls
 * saveSitePatrol. It records the outcome in submitting and clears loading on every exit path.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.google.gson.Gson
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PicUrl
import kotlinx.coroutines.CoroutineScope

/**
 * 保存站点巡游：上传照片 -> saveSitePatrol
 */
internal class AddSitePatrolViewModelSaveVehiclePatrolClosure(
    private val viewModel: AddSitePatrolViewModel,
    private val photoPaths: ArrayList<String>,
    private val latitude: Double,
    private val longitude: Double,
    private val remark: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            // StateFlow ignores assigning an equal value. Resetting to null means an outcome equal
            // to the previous attempt's is still set anew.
            viewModel._submitting.value = null

            // With no photos, the upload is skipped and picUrl becomes the JSON "[]".
            val picUrls = if (photoPaths.isEmpty()) {
                emptyList()
            } else {
                // getOrThrow turns an upload failure into an exception. The catch below posts an
                // error but leaves submitting at null.
                ApiManager.uploadImages(photoPaths.map { java.io.File(it) }).getOrThrow().map { PicUrl(it) }
            }

            val body = AddVehiclePatrolRequest(
                sn = "",
                latitude = latitude,
                longitude = longitude,
                picUrl = Gson().toJson(picUrls),
                address = remark,
            )

            val result = ApiManager.saveSitePatrol(body)
            if (result.isSuccess) {
                viewModel._submitting.value = true
            }
            // On failure, submitting is set to false and the message is posted, or fallback text
            // if there is none.
            result.exceptionOrNull()?.let {
                viewModel._submitting.value = false
                viewModel.postError(it.message ?: "提交失败")
            }
        } catch (e: Exception) {
            viewModel.postError(e.message ?: "网络错误，请检查网络")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
