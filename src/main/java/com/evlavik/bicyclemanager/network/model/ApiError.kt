/*
 * Describes an error as a code, a message, optional details and a creation time. Factory helpers
 * build the common client-side failures. The negative codes are local categories, while ERROR_AUTH
 * reuses 401.
 */
package com.evlavik.bicyclemanager.network.model

/**
 * API错误信息模型
 */
data class ApiError(
    val code: Int,
    val message: String,
    val details: String? = null,
    val timestamp: Long = System.currentTimeMillis()
) {
    companion object {
        // 常见错误码
        const val ERROR_NETWORK = -1001
        const val ERROR_TIMEOUT = -1002
        const val ERROR_PARSE = -1003
        const val ERROR_UNKNOWN = -1004
        /**
         * Matches the RespCode value that AuthInterceptor treats as a login timeout.
         */
        const val ERROR_AUTH = 401
        
        /**
         * 创建网络错误
         */
        fun networkError(message: String = "网络连接失败"): ApiError {
            // Each factory leaves details null and lets the timestamp default record the time at
            // construction.
            return ApiError(ERROR_NETWORK, message)
        }
        
        /**
         * 创建超时错误
         */
        fun timeoutError(message: String = "请求超时"): ApiError {
            return ApiError(ERROR_TIMEOUT, message)
        }
        
        /**
         * 创建解析错误
         */
        fun parseError(message: String = "数据解析失败"): ApiError {
            return ApiError(ERROR_PARSE, message)
        }
        
        /**
         * 创建未知错误
         */
        fun unknownError(message: String = "未知错误"): ApiError {
            return ApiError(ERROR_UNKNOWN, message)
        }
    }
}
