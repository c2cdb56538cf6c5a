package com.evlavik.bicyclemanager.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 通用 ViewModel：
 * - 统一 loading 状态
 * - 统一 errorMessage 通道（SharedFlow）
 * - 提供 postError()，方便子类在业务监听里直接上报错误
 * - 提供 launchSafe() 统一做 loading 包裹 + 异常捕获
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * 页面 loading 状态
     * UI 只需要：
     * viewModel.loadingData.observe(this) { isLoading -> if (isLoading) showLoading() else hideLoading() }
     */
    private val _loading = MutableLiveData(false)
    val loadingData: LiveData<Boolean> = _loading
    // 统一错误通道（SharedFlow 保留最近一条，相同错误再次发出也会送达）
    private val _errorMessage = MutableSharedFlow<String?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val errorMessageFlow: SharedFlow<String?> = _errorMessage.asSharedFlow()

    // 协程异常兜底处理器
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postError(throwable.message ?: "Unknown error occurred")
    }

    /**
     * 子类在任意业务失败监听里直接调用这个方法上报错误
     *
     * 例如：
     * class LoginViewModel : BaseViewModel() {
     *     fun login() = launchSafe {
     *         val resp = repository.login(...)
     *         if (!resp.isSuccess) {
     *             postError(resp.errorMsg ?: "Login failed")
     *             return@launchSafe
     *         }
     *         ...
     *     }
     * }
     */
    fun postError(message: String) {
        // SharedFlow 不合并相同的值，二次出相同错误也会触发 collect
        _errorMessage.tryEmit(message)
        _loading.value = false
    }

    /**
     * 安全协程块封装：
     * - 自动设置 loading=true/false
     * - 捕获所有未处理异常，统一上报错误
     * - 子类大部分业务请求都可以用这个
     *
     * 用法：
     * fun loadUser() = launchSafe {
     *     val resp = repository.getUser()
     *     if (!resp.isSuccess) {
     *         postError(resp.errorMsg ?: "Load user failed")
     *         return@launchSafe
     *     }
     *     _userData.value = resp.data
     * }
     */
    fun launchSafe(block: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            try {
                setLoading(true)
                block()
            } catch (e: Exception) {
                postError(e.message ?: "网络异常，请检查网络")
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * 统一设置 loading 状态（必要时子类也能手动调用）
     */
    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    /**
     * 同 launchSafe，供页面直接包裹一次请求
     */
    fun safeCall(block: suspend () -> Unit) = launchSafe(block)

    /**
     * 清空错误信息（如下拉重试前）
     */
    fun clearErrorMessage() {
        _errorMessage.tryEmit(null)
    }
}
