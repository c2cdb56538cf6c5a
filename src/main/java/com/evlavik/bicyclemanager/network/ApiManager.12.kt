package com.evlavik.bicyclemanager.network

import android.util.Log
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListRequest
import com.evlavik.bicyclemanager.network.model.OrderDetailRequest
import com.evlavik.bicyclemanager.network.model.UpdateCarRepairRequest
import com.evlavik.bicyclemanager.network.service.ApiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * API管理类
 */
object ApiManager {

    private val apiService by lazy {
        ApiClient.mainRetrofit.create(ApiService::class.java)
    }

    suspend fun updateCarRepair(request: UpdateCarRepairRequest) =
        safeApiCall { getApiService().updateCarRepair(request) }

    suspend fun finishRide(params: LinkedHashMap<String, Any>) =
        safeApiCallWithNull { getApiService().finishRide(params) }

    suspend fun getNoFinishMoveCarsNewList(request: MoveCarsNewListRequest) =
        safeApiCallWithNull { getApiService().getNoFinishMoveCarsNewList(request) }

    suspend fun updateParkingStatus(id: String, status: String) =
        safeApiCall { getApiService().updateParkingStatus(id, status) }

    suspend fun getAllUser() =
        safeApiCall { getApiService().getAllUser() }

    suspend fun getOpConfig() =
        safeApiCall { getApiService().getOpConfig() }

    suspend fun updateRideOrderMoney(params: LinkedHashMap<String, Any>) =
        safeApiCall { getApiService().updateRideOrderMoney(params) }

    suspend fun getAllWarehouseFenceList() =
        safeApiCall { getApiService().getAllWarehouseFenceList() }

    suspend fun getOperatorUserList() =
        safeApiCall { getApiService().getOperatorUserList() }

    suspend fun updateSnStatus(sn: String, status: String, type: String, remark: String) =
        safeApiCall { getApiService().updateSnStatus(sn, status, type, remark) }

    suspend fun getOrderDetail(request: OrderDetailRequest) =
        safeApiCall { getApiService().getOrderDetail(request) }

    /**
     * 上传单张图片
     */
    suspend fun uploadBatchImage(imageFile: File): Result<String> {
        return try {
            val requestFile = imageFile.asRequestBody("image/*".toMediaType())
            val imagePart = MultipartBody.Part.createFormData("pic", imageFile.name, requestFile)

            val command = "GetPicPathByFile".toRequestBody("text/plain".toMediaType())

            val response = getApiService().uploadBatchImage(imagePart, command)

            if (response.respCode == "1000" && response.respData?.picPath != null) {
                Result.success(response.respData!!.picPath!!)
            } else {
                Result.failure(Exception(response.respMsg))
            }
        } catch (e: Exception) {
            Log.e("ApiManager", "Upload batch image failed", e)
            Result.failure(e)
        }
    }

    suspend fun getBannerList() =
        safeApiCallWithNull { getApiService().getBannerList() }

    suspend fun getRefundDetail(params: Map<String, Any>) =
        safeApiCall { getApiService().getRefundDetail(params) }

    /**
     * 上传多张图片
     */
    suspend fun uploadImages(images: List<File>): Result<List<String>> {
        return try {
            val urlList = mutableListOf<String>()
            images.forEach { imageFile ->
                Log.d("ApiManager", "Uploading image: ${imageFile.absolutePath}")
                val result = uploadBatchImage(imageFile)
                result.onSuccess { urlList.add(it) }
                val error = result.exceptionOrNull()
                if (error != null) {
                    return Result.failure(error)
                }
            }
            Result.success(urlList)
        } catch (e: Exception) {
            Log.e("ApiManager", "Upload images failed", e)
            Result.failure(e)
        }
    }
}
