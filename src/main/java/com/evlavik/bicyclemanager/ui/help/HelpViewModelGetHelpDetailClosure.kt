/*
 * Runs one help detail request for the given id and stores a success in HelpViewModel's detail
 * flow. Unlike the config loader, it does not reset the previous detail first, so after a failure
 * the last loaded entry stays in the flow.
 */
package com.evlavik.bicyclemanager.ui.help

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.HelpRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the detail of one help entry into the view model.
 */
internal class HelpViewModelGetHelpDetailClosure(
    private val viewModel: HelpViewModel,
    private val helpId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val result = ApiManager.getHelpDetail(HelpRequest(helpId))
            result.onSuccess {
                viewModel._helpDetailState.value = it
            }.onFailure {
                viewModel.postError(it.message ?: "请求失败")
            }
        } catch (e: Exception) {
            // Both failure paths fall back to the same fixed message when the error carries none.
            viewModel.postError(e.message ?: "请求失败")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
