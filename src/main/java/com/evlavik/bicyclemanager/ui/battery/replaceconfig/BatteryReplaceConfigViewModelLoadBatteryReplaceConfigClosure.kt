package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.CoroutineScope

internal class BatteryReplaceConfigViewModelLoadBatteryReplaceConfigClosure(
    private val viewModel: BatteryReplaceConfigViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errorMessage = viewModel.errorMessage
        val loading = viewModel.loading
        try {
            loading.value = true
            errorMessage.value = null

            val response = ApiManager.apiService.getBatteryReplaceConfig()
            if (response.isSuccessful && response.body() != null) {
                val apiResponse = response.body()!!
                if (apiResponse.isSuccess) {
                    val data = apiResponse.data
                    viewModel.configState.value = data
                } else {
                    errorMessage.value = apiResponse.errorMessage
                }
            } else {
                errorMessage.value = "网络请求失败"
            }
        } catch (e: Exception) {
            errorMessage.value = "加载配置时发生错误: ${e.message}"
        } finally {
            loading.value = false
        }
    }
}
