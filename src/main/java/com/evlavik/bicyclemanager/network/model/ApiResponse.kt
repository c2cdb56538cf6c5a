/*
 * Gson envelope holding a code, message and typed payload, with derived success and error text.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 通用 API 响应结构
 *
 * 接口格式：{ RespCode, RespMsg, RespData }
 * RespCode=1000 为成功，其他均为错误
 */
data class ApiResponse<T>(
    @SerializedName("RespCode") val code: Int = 0,
    @SerializedName("RespMsg")  val message: String = "",
    @SerializedName("RespData") val data: T? = null
) {
    val isSuccess: Boolean get() = code == 1000
    /**
     * A non-empty server message wins; otherwise a non-1000 code yields the generic failure text.
     */
    val errorMessage: String get() = when {
        message.isNotEmpty() -> message
        !isSuccess -> "请求失败"
        code != 1000 -> "服务器错误($code)"
        else -> "未知错误"
    }
}
