/*
 * Runs the submit in order: upload the photos, turn the returned URLs into JSON, build the request
 * and send it. Each step needs the one before it, so an upload failure throws out of invoke and
 * nothing is sent. A failed send goes to postError instead of the success flag.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong

import com.google.gson.Gson
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ChangeZhongKongRequest
import com.evlavik.bicyclemanager.network.model.PicUrl

// ----------------------------------
// 提交
// ----------------------------------
internal class ChangeZhongKongViewModelSubmitChangeZhongKongClosure(
    private val viewModel: ChangeZhongKongViewModel,
    private val imagePaths: ArrayList<String>,
    private val zhongKongId: String,
    private val sn: String,
    private val carCode: String,
    private val faultAmount: Int,
    private val faultDate: String,
    private val faultDesc: String,
    private val repairShopId: String,
    private val repairUserId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
            // 1. 上传图片
            val picUrls = viewModel.uploadImages(imagePaths)

            // 2. 构建 picUrl JSON
            val picList = picUrls.map { PicUrl(it) }
            // Each URL becomes one PicUrl element of a JSON array, in the order uploadImages
            // returned them; two URLs give two elements, none gives [].
            val picUrlJson = Gson().toJson(picList) // List<PicUrl> → JSON

            // 3. 构建请求对象
            val request = ChangeZhongKongRequest(
                zhongKongId,
                sn,
                carCode,
                faultAmount,
                faultDate,
                picUrlJson,
                faultDesc,
                repairShopId,
                repairUserId
            )

            // 4. 提交
            ApiManager.submitChangeZhongKong(request)
                .onSuccess { viewModel._submitSuccess.value = true }
                .onFailure { viewModel.postError("提交失败：${it.message}") }

    }
}
