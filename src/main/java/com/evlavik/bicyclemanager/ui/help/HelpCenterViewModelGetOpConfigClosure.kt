/*
 * Runs one operation config request for HelpCenterViewModel. A success is stored in its config
 * flow and a failure is posted, and loading is cleared in finally on every path.
 */
package com.evlavik.bicyclemanager.ui.help

import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the operation config into the view model, clearing the previous value first.
 */
internal class HelpCenterViewModelGetOpConfigClosure(
    private val viewModel: HelpCenterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            // Reset before the request, so a failed reload leaves null rather than the previous
            // config.
            viewModel._opConfigState.value = null
            val result = ApiManager.getOpConfig()
            result.onSuccess {
                viewModel._opConfigState.value = it
            }.onFailure {
                viewModel.postError(it.message ?: "请求失败")
            }
        } catch (e: Exception) {
            viewModel.postError(e.message ?: "")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
