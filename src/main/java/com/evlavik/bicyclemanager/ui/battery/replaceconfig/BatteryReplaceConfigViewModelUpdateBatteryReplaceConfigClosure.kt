/*
 * Sends new voltage thresholds to the API and reports the outcome in the view model's update flow
 * as an UpdateResult, never through the base error helpers. The loading flag is set for the
 * request and cleared in finally.
 */
package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatteryReplaceConfig
import com.evlavik.bicyclemanager.network.model.UpdateResult
import kotlinx.coroutines.CoroutineScope

internal class BatteryReplaceConfigViewModelUpdateBatteryReplaceConfigClosure(
    private val viewModel: BatteryReplaceConfigViewModel,
    private val voltageLow: Int,
    private val voltageHigh: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updateState = viewModel.updateState
        try {
            viewModel.setLoading(true)
            viewModel.clearErrorMessage()
            // Resetting to null first makes the next result a change for collectors, even when it
            // equals the previous one, since StateFlow skips equal values.
            updateState.value = null

            // For example, updateBatteryReplaceConfig(42, 54) sends BatteryReplaceConfig(42, 54),
            // with the arguments kept in that order.
            val config = BatteryReplaceConfig(voltageLow, voltageHigh)
            val response = ApiManager.apiService.updateBatteryReplaceConfig(config)
            if (response.isSuccessful && response.body() != null) {
                val apiResponse = response.body()!!
                if (apiResponse.isSuccess) {
                    updateState.value = UpdateResult(true, "设置成功")
                } else {
                    updateState.value = UpdateResult(false, apiResponse.errorMessage)
                }
            } else {
                updateState.value = UpdateResult(false, "网络请求失败")
            }
        } catch (e: Exception) {
            updateState.value = UpdateResult(false, "更新配置时发生错误: ${e.message}")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
