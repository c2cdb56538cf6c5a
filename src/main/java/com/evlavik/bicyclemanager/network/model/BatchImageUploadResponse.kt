package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 批量图片上传接口响应数据
data class BatchImageUploadResponse(
    @SerializedName("RespCode") val respCode: String,
    @SerializedName("RespMsg")  val respMsg: String,
    @SerializedName("RespData") val respData: BatchImageUploadData?
)
