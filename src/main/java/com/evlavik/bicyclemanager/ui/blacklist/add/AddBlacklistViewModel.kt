/*
 * Holds the state for the blacklist add/edit screen: it loads an existing entry for editing and
 * saves entries. Results come out as StateFlows, and failures go through postError with a fallback
 * message.
 */
package com.evlavik.bicyclemanager.ui.blacklist.add

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BlacklistUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 新增/编辑违规停车黑名单
 */
class AddBlacklistViewModel : BaseViewModel() {

    /**
     * Null until an edit-mode load succeeds.
     */
    private val _userDetail = MutableStateFlow<BlacklistUser?>(null)
    val userDetail: StateFlow<BlacklistUser?> = _userDetail.asStateFlow()

    /**
     * Set true once on success and never reset; a StateFlow does not emit an equal value again, so
     * only the first success reaches collectors.
     */
    private val _saveSuccess = MutableStateFlow(false)
    val saveSuccess: StateFlow<Boolean> = _saveSuccess.asStateFlow()

    // 加载黑名单详情（编辑时）
    fun loadBlacklistUserDetail(id: String, longitude: String, latitude: String) = launchSafe {
        // On failure the error message is posted, or "获取详情失败" when it is null.
        ApiManager.getBlacklistDetailById(id, longitude, latitude).fold(
            onSuccess = { _userDetail.value = it },
            onFailure = { postError(it.message ?: "获取详情失败") }
        )
    }

    // 保存黑名单用户
    fun saveBlacklistUser(
        userTel: String, realName: String, id: String, startTime: String,
        reason: String, endTime: String, latitude: String, longitude: String
    ) = launchSafe {
        // An empty id, passed straight through, is what the add path sends.
        ApiManager.saveBlacklistUser(userTel, realName, id, startTime, reason, endTime, latitude, longitude).fold(
            onSuccess = { _saveSuccess.value = true },
            onFailure = { postError(it.message ?: "保存失败") }
        )
    }
}
