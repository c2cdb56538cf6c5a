/*
 * Fetches the battery replacement config from the API and stores it in the view model's config
 * flow, reporting any failure through the base error helpers. The loading flag brackets the whole
 * request and is reset in finally, even after an exception.
 */
package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.CoroutineScope

internal class BatteryReplaceConfigViewModelLoadBatteryReplaceConfigClosure(
    private val viewModel: BatteryReplaceConfigViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            viewModel.clearErrorMessage()

            val response = ApiManager.apiService.getBatteryReplaceConfig()
            // A non-2xx status and an empty body both fall through to the same network-failure
            // message.
            if (response.isSuccessful && response.body() != null) {
                val apiResponse = response.body()!!
                if (apiResponse.isSuccess) {
                    val data = apiResponse.data
                    // No failure path writes configState, so a config loaded earlier stays in
                    // place.
                    viewModel.configState.value = data
                } else {
                    viewModel.postError(apiResponse.errorMessage)
                }
            } else {
                viewModel.postError("网络请求失败")
            }
        } catch (e: Exception) {
            viewModel.postError("加载配置时发生错误: ${e.message}")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
