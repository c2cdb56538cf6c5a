/*
 * Rewrites every outgoing OkHttp request and inspects every response for a login timeout. Requests
 * that are not multipart get a JSON Content-Type. When a token_code is stored, requests get a
 * Bearer Authorization header. A non-multipart body is wrapped into an envelope: the AccessToken,
 * plus ReqData, which merges the common parameters with the original JSON fields. On the way back
 * the response body is read once into a string and parsed as ApiResponse. A RespCode of 401 clears
 * all preferences and opens LoginActivity. Whenever a body exists, the response is rebuilt from
 * that string so callers can still read it.
 */
package com.evlavik.bicyclemanager.network.interceptor

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlavik.bicyclemanager.MyApplication
import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.ui.login.LoginActivity
import com.evlavik.bicyclemanager.utils.PreferenceManager
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class AuthInterceptor : Interceptor {
    
    companion object {
        /**
         * Reads preferences on each call, so a token saved after login applies to the next
         * request; a missing key becomes an empty string through the getString default and the
         * elvis fallback.
         */
        private fun buildCommonParams(): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("AppId", "YOUR_WECHAT_APP_ID")
            jsonObject.addProperty("DataFrom", "商家端")
            jsonObject.addProperty("TokenId", PreferenceManager.preferences().getString("token", "") ?: "")
            jsonObject.addProperty("VlaibaoTokenId", PreferenceManager.preferences().getString("token_code", "") ?: "")
            jsonObject.addProperty("TspId", PreferenceManager.preferences().getString("tsp_id", "") ?: "")
            jsonObject.addProperty("ApiKey", "")
            jsonObject.addProperty("ElectronicFenceServiceId", PreferenceManager.electronicFenceServiceId())
            return jsonObject
        }
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        
        // 检查是否为multipart请求，如果是则不强制设置Content-Type
        val isMultipart = originalRequest.body?.contentType()?.type?.contains("multipart") == true
        
        // 只对非multipart请求添加Content-Type
        if (!isMultipart) {
            // header() replaces any existing value, so only one Content-Type is sent; multipart
            // bodies keep their own type, which carries the boundary.
            requestBuilder.header("Content-Type", "application/json")
        }
        
        // 添加token_code认证头
        val tokenCode = PreferenceManager.preferences().getString("token_code", "") ?: ""
        // Before login nothing is stored under token_code, so no Authorization header is added.
        if (tokenCode.isNotEmpty()) {
            // 使用Bearer格式添加认证头
            requestBuilder.header("Authorization", "Bearer $tokenCode")
            // Only a masked value is logged, never the token itself.
            Log.d("AuthInterceptor", "添加认证Token: Bearer ***")
        }
        
        // Requests without a body, such as a typical GET, only get the headers above; their body
        // is left as it is.
        val request = if (originalRequest.body != null && !isMultipart) {
            // 读取原始请求体（仅在非multipart请求时）
            val method = originalRequest.method
            try {
                val buffer = Buffer()
                // The body is serialized into a local buffer so its JSON text can be parsed and
                // re-emitted.
                originalRequest.body!!.writeTo(buffer)
                val requestBodyString = buffer.readString(Charset.forName("UTF-8"))
                
                // 解析原始请求体为JsonObject
                val gson = Gson()
                // An empty body, or text that Gson cannot read as a JSON object, yields an empty
                // object, so the envelope still carries the common parameters.
                val originalJsonObject = if (requestBodyString.isNotEmpty()) {
                    try {
                        gson.fromJson(requestBodyString, JsonObject::class.java)
                    } catch (e: Exception) {
                        JsonObject()
                    }
                } else {
                    JsonObject()
                }
                
                // 把公共参数加到ReqData中
                val commonParams = buildCommonParams()
                val reqData = JsonObject()
                
                reqData.addProperty("AccessToken", PreferenceManager.preferences().getString("token", "") ?: "")
                // 合并公共参数和原始请求数据
                val mergedReqData = JsonObject()
                commonParams.entrySet().forEach { entry ->
                    mergedReqData.add(entry.key, entry.value)
                }
                // Original fields are added after the common ones, and JsonObject.add replaces an
                // existing key, so a caller field named e.g. TokenId overrides the common value.
                originalJsonObject.entrySet().forEach { entry ->
                    mergedReqData.add(entry.key, entry.value)
                }
                
                // Example: a body {"Sn":"A1"} becomes
                // {"AccessToken":<token>,"ReqData":{"AppId":…,"TokenId":…,…,"Sn":"A1"}}.
                reqData.add("ReqData", mergedReqData)
                
                // 创建新的请求体
                val requestBodyJson = gson.toJson(reqData)
                // The rewritten body is always typed application/json, whatever type the original
                // body had.
                val mergedRequestBody = requestBodyJson.toRequestBody("application/json".toMediaType())
                
                Log.d("AuthInterceptor", "添加公共参数后的请求体长度: ${requestBodyJson.length}")
                
                // 根据请求方法类型重建请求
                when (method.uppercase()) {
                    "POST" -> requestBuilder.method("POST", mergedRequestBody).build()
                    "PUT" -> requestBuilder.method("PUT", mergedRequestBody).build()
                    "PATCH" -> requestBuilder.method("PATCH", mergedRequestBody).build()
                    else -> requestBuilder.method(method, mergedRequestBody).build()
                }
            } catch (e: Exception) {
                // On any failure the request keeps the added headers but is sent with its original
                // body.
                Log.e("AuthInterceptor", "添加公共参数失败", e)
                // 如果处理失败，不修改请求体直接构建
                requestBuilder.build()
            }
        } else {
            // multipart请求或空请求体，直接构建
            requestBuilder.build()
        }
        
        try {
            var response = chain.proceed(request)
            val responseBody = response.body
            // string() consumes the stream, so every branch below must attach a fresh body built
            // from bodyString, or downstream readers would get an already closed body.
            if (responseBody != null) {
                // 将响应体转换为字符串（避免重复读取）
                val bodyString = responseBody.string()
                
                // A body that is not valid JSON lands in the catch below, which still restores the
                // body.
                try {
                    // 尝试解析响应
                    val apiResponse = Gson().fromJson(bodyString, ApiResponse::class.java)
                    
                    // 检查是否为401错误
                    if (apiResponse.code == 401) {
                        // The check is on the code field of the JSON payload, not on the HTTP
                        // status line.
                        Log.w("AuthInterceptor", "收到RespCode 401错误，开始处理登录超时")
                        
                        // 向主线程投递一个空任务
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post { }
                        
                        // 清除所有存储的数据
                        val editor = PreferenceManager.preferences().edit()
                        // clear() removes every key, including token and token_code, so later
                        // requests carry no Authorization header and empty token fields.
                        editor.clear()
                        editor.apply()
                        
                        // 创建跳转到登录页的Intent
                        val context = MyApplication.instance
                        // NEW_TASK is required when starting from the application context;
                        // CLEAR_TASK removes the existing activities so back navigation cannot
                        // return to them. The 401 response is still returned to the caller
                        // afterwards.
                        val intent = Intent(context, LoginActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        context.startActivity(intent)
                        
                        // 创建一个新的响应体，包含原始内容
                        val newResponseBody = bodyString.toResponseBody(responseBody.contentType())
                        
                        // 构建新的响应
                        response = response.newBuilder()
                            .body(newResponseBody)
                            .build()
                    } else {
                        // 创建一个新的响应体用于返回
                        val newResponseBody = bodyString.toResponseBody(responseBody.contentType())
                        
                        // 构建新的响应
                        response = response.newBuilder()
                            .body(newResponseBody)
                            .build()
                    }
                } catch (e: Exception) {
                    // JSON解析异常时恢复响应体以便调用方可以处理
                    val newResponseBody = bodyString.toResponseBody(responseBody.contentType())
                    
                    // 构建新的响应
                    response = response.newBuilder()
                        .body(newResponseBody)
                        .build()
                }
            }
            
            return response
        } catch (e: Exception) {
            Log.e("AuthInterceptor", "请求执行失败", e)
            // Failures from proceed() are only logged and then rethrown, so callers still see the
            // original exception.
            throw e
        }
    }
}
