/*
 * Requests an SMS code for the phone and reports success or failure through the callback.
 */
package com.evlavik.bicyclemanager.ui.login

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.SendSmsRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 发送验证码
 */
internal class LoginViewModelSendSmsCodeClosure(
    private val phone: String,
    private val callback: (success: Boolean, message: String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // On success, the server's message is passed on, but the activity ignores it and shows
            // its own text.
            ApiManager.sendSms(SendSmsRequest(phone))
                .onSuccess { message ->
                    callback.invoke(true, message)
                }
                .onFailure { e ->
                    callback.invoke(false, e.message ?: "网络请求失败")
                }
        } catch (e: Exception) {
            // A thrown exception gets a different fallback text than a failed result.
            callback.invoke(false, e.message ?: "发送验证码失败")
        }
    }
}
