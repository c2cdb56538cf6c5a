/*
 * Loads the user list once, when the view model is created, and exposes it as a read-only
 * StateFlow that starts empty. On success the list becomes response.dataList. On failure the error
 * message is sent through postError, using "请求失败" when there is none, and the list stays
 * unchanged.
 */
package com.evlavik.bicyclemanager.ui.user

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 人员列表ViewModel
 */
class UserListViewModel : BaseViewModel() {

    /**
     * 用户列表
     */
    val userInfoState = MutableStateFlow<List<UserInfo>>(emptyList())

    /**
     * 监听用户列表
     */
    val userInfoFlow = userInfoState.asStateFlow()

    init {
        launchSafe {
            val result = ApiManager.getUserList()
            result.onSuccess { response ->
                userInfoState.value = response.dataList
            }.onFailure {
                val message = it.message ?: "请求失败"
                postError(message)
            }
        }
    }
}
