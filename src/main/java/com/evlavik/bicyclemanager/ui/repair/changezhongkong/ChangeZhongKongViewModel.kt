/*
 * Backs the screen for changing a vehicle's central control unit: it loads a brand list and
 * submits a change request, each through a closure object handed to launchSafe. The closures write
 * into the internal mutable flows. The screen reads the read-only, null-filtered flows, so it sees
 * nothing until a load or submit succeeds.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BusinessItem
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.asStateFlow

class ChangeZhongKongViewModel : BaseViewModel() {

    /**
     * Null until a brand load succeeds; internal so the load closure in this package can write it.
     */
    internal val _brands = MutableStateFlow<List<BusinessItem>?>(null)
    val brands = _brands.asStateFlow()

    /**
     * Only the submit closure sets this, and only to true; StateFlow drops equal values, so a
     * second successful submit emits nothing new.
     */
    internal val _submitSuccess = MutableStateFlow<Boolean?>(null)
    val submitSuccess = _submitSuccess.asStateFlow()

    // ----------------------------------
    // 上传图片
    // ----------------------------------
    internal suspend fun uploadImages(imagePaths: ArrayList<String>): List<String> {
        // Any failure, whether a failed upload result or an exception while building files or
        // calling, leaves as an Exception with the 图片上传失败 prefix, which stops the submit closure
        // before its request is built.
        return try {
            val files = imagePaths.map { File(it) }
            ApiManager.uploadImages(files).getOrElse {
                throw Exception("图片上传失败：${it.message}")
            }
        } catch (e: Exception) {
            throw Exception("图片上传失败：${e.message}")
        }
    }

    // 页面收集的品牌列表与提交结果（未加载/未提交时不发出）
    val zhongKongBrandsState: Flow<List<BusinessItem>> = brands.filterNotNull()
    val submitState: Flow<Boolean> = submitSuccess.filterNotNull()

    fun loadZhongKongBrands() = launchSafe(ChangeZhongKongViewModelLoadZhongKongBrandsClosure(this))

    fun submitChangeZhongKong(
        photoPaths: List<String>,
        vehicleSn: String,
        zhongKongId: String,
        zhongKongName: String,
        hasOldZhongKong: Int,
        zhongKongMa: String,
        memo: String,
        latitude: String,
        longitude: String
    ) = launchSafe(
        ChangeZhongKongViewModelSubmitChangeZhongKongClosure(
            this, ArrayList(photoPaths), vehicleSn, zhongKongId, zhongKongName,
            hasOldZhongKong, zhongKongMa, memo, longitude, latitude
        )
    )
}
