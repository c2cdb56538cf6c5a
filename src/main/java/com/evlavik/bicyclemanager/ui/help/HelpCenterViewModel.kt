/*
 * Loads the help list once, at construction, and the operation config only on demand. Each is
 * exposed as a read-only StateFlow over a mutable flow that starts at null. Both loads run in
 * viewModelScope, raise the base loading flag around the request and turn failures into postError
 * messages.
 */
package com.evlavik.bicyclemanager.ui.help

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.HelpListRequest
import com.evlavik.bicyclemanager.network.model.HelpListResponse
import com.evlavik.bicyclemanager.network.model.OpConfigResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HelpCenterViewModel : BaseViewModel() {
    private val _helpListState = MutableStateFlow<HelpListResponse?>(null)
    val helpList: StateFlow<HelpListResponse?> = _helpListState.asStateFlow()

    /**
     * Internal rather than private because HelpCenterViewModelGetOpConfigClosure writes it
     * directly. Null means nothing is loaded yet or a reload is in progress.
     */
    internal val _opConfigState = MutableStateFlow<OpConfigResponse?>(null)
    val opConfig: StateFlow<OpConfigResponse?> = _opConfigState.asStateFlow()

    init {
        getHeleList()
    }

    private fun getHeleList() {
        viewModelScope.launch {
            try {
                setLoading(true)
                val result = ApiManager.getHelpList(HelpListRequest(1, 1000))
                result.onSuccess {
                    _helpListState.value = it
                }.onFailure {
                    postError(it.message ?: "请求失败")
                }
            } catch (e: Exception) {
                // A thrown exception with no message posts an empty string, unlike a failed result
                // above, which falls back to a fixed message.
                postError(e.message ?: "")
            } finally {
                setLoading(false)
            }
        }
    }

    fun getOpConfig() {
        viewModelScope.launch(block = HelpCenterViewModelGetOpConfigClosure(this))
    }
}
