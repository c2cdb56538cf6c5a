/*
 * Keeps the blacklist screen's state in StateFlows: the loaded users, the page and total counts,
 * and a message. loadBlacklist requests one page of 20 and either replaces the list for page 1 or
 * appends to it. It remembers the page and keyword so getNextPageData can continue the same query.
 * Deletions run through BlacklistViewModelDeleteBlacklistUserClosure, which writes the internal
 * flows directly.
 */
package com.evlavik.bicyclemanager.ui.blacklist

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.BlacklistUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BlacklistViewModel : BaseViewModel() {
    
    internal val _users = MutableStateFlow<List<BlacklistUser>?>(emptyList())
    val users: StateFlow<List<BlacklistUser>?> = _users.asStateFlow()

    private val _extraList = MutableStateFlow<List<Any>>(emptyList())
    val extraList: StateFlow<List<Any>> = _extraList.asStateFlow()
    
    private val _totalPages = MutableStateFlow(0)
    val totalPages: StateFlow<Int> = _totalPages.asStateFlow()

    internal val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()
    
    internal val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()
    
    private var currentPage = 1
    private var isLoading = false
    
    private var currentKeyword = ""
    var currentTel: String? = null
    var currentName: String? = null

    val pageNumber: Int get() = currentPage
    val keyword: String get() = currentKeyword

    // 当前位置（随列表请求上报）
    fun setCurrentLocation(longitude: String, latitude: String) {
        currentTel = longitude
        currentName = latitude
    }

    /**
     * currentPage holds the last page requested, so after page 1 this asks for page 2 with the
     * same keyword. The call is dropped while a load is still running.
     */
    fun getNextPageData() = loadBlacklist(currentPage + 1, currentKeyword)

    fun deleteBlacklistUser(id: String, longitude: String?, latitude: String?) =
        launchSafe(BlacklistViewModelDeleteBlacklistUserClosure(id, longitude ?: "", latitude ?: "", this))

    fun loadBlacklist(
        page: Int,
        keyword: String
    ) {
        if (isLoading) return
        
        launchSafe {
            isLoading = true
            currentPage = page
            currentKeyword = keyword
            
            // currentTel and currentName are sent with every request, as empty strings when null,
            // and 20 is the page size.
            ApiManager.fetchBlacklist(page, 20, keyword, currentTel ?: "", currentName ?: "").fold(
                onSuccess = { response ->
                    if (page == 1) {
                        // Reset to null first so the new list is always emitted
                        _users.value = null
                        _users.value = response.dataList
                    } else {
                        // Example: 20 shown users plus a second page of 20 give a list of 40. If
                        // the list is null, it stays null and nothing is appended.
                        val currentList = _users.value?.toMutableList()
                        currentList?.addAll(response.dataList)
                        _users.value = currentList
                    }
                    _totalPages.value = response.totalPage
                    _totalCount.value = response.totalCount
                },
                onFailure = { exception ->
                    if (exception is ApiException && exception.error.code == 1099) {
                        // 先置空，确保空列表总能被发出
                        _users.value = null
                        // Code 1099 is treated as "no results" rather than an error, so the screen
                        // gets an empty list and postError is not called.
                        _users.value = emptyList()
                    } else {
                        postError(exception.message ?: "加载失败")
                    }
                }
            )
            // Cleared only after the result has been applied, so getNextPageData calls made in the
            // meantime are ignored.
            isLoading = false
        }
    }
}
