/*
 * Builds a code-login request from the phone, code and merchant. On success it persists the
 * returned credentials, and it reports the outcome through the callback.
 */
package com.evlavik.bicyclemanager.ui.login

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.network.model.LoginByCodeRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 验证码登录，成功后保存登录信息
 */
internal class LoginViewModelLoginClosure(
    private val phone: String,
    private val code: String,
    private val business: BusinessItem,
    private val viewModel: LoginViewModel,
    private val callback: (success: Boolean, message: String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The merchant's title and id are sent as tokenTitle and tokenId.
            val request = LoginByCodeRequest(
                userName = phone,
                code = code,
                tokenTitle = business.title,
                tokenId = business.id
            )

            ApiManager.loginByCode(request)
                .onSuccess { response ->
                    viewModel.setLoading(false)

                    // 保存登录信息
                    viewModel.saveLoginInfo(response, phone)

                    // Credentials are saved before the callback, so the screen the activity opens
                    // next can read them.
                    callback.invoke(true, "登录成功")
                }
                .onFailure { e ->
                    viewModel.setLoading(false)
                    callback.invoke(false, e.message ?: "登录失败")
                }
        } catch (e: Exception) {
            // Covers exceptions thrown outside the result, such as while building the request. The
            // fallback text is used when the exception has no message.
            viewModel.setLoading(false)
            callback.invoke(false, e.message ?: "登录失败")
        }
    }
}
