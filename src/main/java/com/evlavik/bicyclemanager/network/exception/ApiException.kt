/*
 * Turns failures from network calls into one exception type carrying an ApiError, so callers
 * handle a single shape. fromCode builds one from a code and message with no cause, while
 * fromException classifies a caught exception by type and keeps it as the cause.
 */
package com.evlavik.bicyclemanager.network.exception

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.evlavik.bicyclemanager.network.model.ApiError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * The cause is null when the error did not come from another exception, as in fromCode.
 */
class ApiException(val error: ApiError, cause: Exception?) :
    Exception(error.message, cause) {
    companion object {
        const val DEFAULT_CODE = 0

        fun fromCode(code: Int, message: String): ApiException {
            return ApiException(ApiError(code, message), null)
        }

        fun fromException(exception: Exception): ApiException {
            // Branches are checked top to bottom, so the IOException subtypes must stay above the
            // IOException branch; an existing ApiException is returned as is rather than wrapped
            // again.
            return when (exception) {
                is ApiException -> exception
                is HttpException -> {
                    ApiException(
                        ApiError(
                            code = exception.code(), message = when (exception.code()) {
                                400 -> "请求参数错误"
                                401 -> {
                                    "身份验证失败，请重新登录"
                                }

                                403 -> {
                                    "权限不足，无法访问"
                                }

                                404 -> {
                                    "请求的资源不存在"
                                }

                                405 -> {
                                    "请求方法不被允许"
                                }

                                408 -> "请求超时"
                                409 -> "请求冲突"
                                422 -> "请求参数验证失败"
                                429 -> "请求过于频繁，请稍后再试"
                                500 -> "服务器内部错误"
                                502 -> "网关错误"
                                503 -> "服务暂时不可用"
                                504 -> "网关超时"
                                else -> "HTTP错误: ${exception.code()}"
                            }
                        ), exception
                    )
                }

                is ConnectException -> {
                    ApiException(ApiError.networkError("网络连接失败，请检查网络设置"), exception)
                }

                is UnknownHostException -> {
                    ApiException(ApiError.networkError("无法连接到服务器，请检查网络"), exception)
                }

                is SocketTimeoutException -> {
                    ApiException(ApiError.timeoutError("网络请求超时，请重试"), exception)
                }

                is SSLException -> {
                    ApiException(ApiError.networkError("安全连接失败"), exception)
                }

                is IOException -> {
                    // Reached by IO failures not matched above; the underlying message is appended
                    // and reads as null when absent.
                    ApiException(ApiError.networkError("网络IO异常: ${exception.message}"), exception)
                }

                is JsonParseException, is JsonSyntaxException -> {
                    // Gson parse failures map to a parse error with a fixed message.
                    ApiException(ApiError.parseError("数据解析失败"), exception)
                }

                else -> {
                    // Any other exception keeps its own message, with a fixed fallback when that
                    // message is null.
                    ApiException(
                        ApiError.unknownError(exception.message ?: "未知错误"),
                        exception
                    )
                }
            }
        }


    }
}
