/*
 * Loads the merchant list into the view model and selects the first entry, reporting failures
 * through postError.
 */
package com.evlavik.bicyclemanager.ui.login

import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.CoroutineScope

/**
 * 获取商户列表，并默认选中第一个商户
 */
internal class LoginViewModelFetchBusinessListClosure(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            ApiManager.getBusinessList()
                .onSuccess { response ->
                    viewModel._businessList.value = response.dataList
                    // An empty list leaves any earlier selection unchanged.
                    if (response.dataList.isNotEmpty()) {
                        viewModel._selectedBusiness.value = response.dataList[0]
                    }
                }
                .onFailure { e ->
                    viewModel.postError(e.message ?: "获取商户列表失败")
                }
        } catch (e: Exception) {
            viewModel.postError(e.message ?: "获取商户列表失败")
        } finally {
            // This runs on success, failure, exception and cancellation alike, so the loading flag
            // is always cleared.
            viewModel.setLoading(false)
        }
    }
}
