/*
 * Performs one summary fetch for the ViewModel: it turns loading on, picks the vehicle or site
 * endpoint, and stores the result or posts an error message.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 加载巡检统计：
 * - 成功：更新 summary 数据；
 * - 失败：通过 postError 通知页面显示错误，不清空已有数据。
 * - 参数：isCarInspection=false 表示服务点，非 false 表示车辆。
 */
internal class VehiclePatrolRecordViewModelLoadVehiclePatrolStatisticsClosure(
  private val model: VehiclePatrolRecordViewModel,
  private val isCarInspection: Boolean,
  private val startDate: String,
  private val endDate: String,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Loading is set inside try, so finally clears it after a success, a returned failure or a
   * thrown exception alike.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      model.setLoading(true)
      // Both branches send the same request, built from the raw date strings; no format check
      // happens here.
      val response = if (isCarInspection) ApiManager.getCarInspectionSummary(BatteryReplaceSummaryRequest(startDate, endDate))
      else ApiManager.getSitePatrolSummary(BatteryReplaceSummaryRequest(startDate, endDate))

      response.onSuccess {
        model._summaryState.value = it
      }.onFailure { e ->
        model.postError(e.message ?: "加载数据失败")
      }
    } catch (e: Exception) {
      // Exceptions thrown by the call itself, rather than returned as a failure, land here with
      // the same fallback text.
      model.postError(e.message ?: "加载数据失败")
    } finally {
      model.setLoading(false)
    }
  }
}
