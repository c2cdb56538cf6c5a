package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 图片上传响应
 */
data class ImageUploadResponse(
    @SerializedName("RespCode")
    val respCode: String,

    @SerializedName("RespMsg")
    val respMsg: String,

    @SerializedName("PicPath")
    val picPath: String?
)
