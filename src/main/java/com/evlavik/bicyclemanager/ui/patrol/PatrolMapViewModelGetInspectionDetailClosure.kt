/*
 * A suspend function object that loads one patrol's detail by id. It first clears the view model's
 * detail flow, then reads the current inspection mode to choose the station or car detail
 * endpoint. Either response is mapped into the same PatrolDetail shape, tagged with the mode, so
 * observers need only one model.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.ui.patrol.model.InspectionMode

internal class PatrolMapViewModelGetInspectionDetailClosure(
    private val patrolId: String,
    private val viewModel: PatrolMapViewModel
) : suspend () -> Unit {
  override suspend fun invoke() {
    val request = PatrolDetailRequest(patrolId)

    // 立即设置为空
    viewModel._patrolDetail.value = null

    // The mode is read here at run time, not when the closure is created, so a mode switch before
    // this line changes the endpoint used.
    when (viewModel._inspectionMode.value) {
      InspectionMode.STATION ->
          ApiManager.getStationPatrolDetail(request)
              .onSuccess { response ->
                viewModel._patrolDetail.value =
                    PatrolDetail(
                        InspectionMode.STATION,
                        response.auditStatus,
                        response.pic,
                        response.address,
                        response.inspectionTime,
                        response.auditTime,
                        response.auditFeedback,
                        response.isShowAuditInfo)
              }
              .onFailure { viewModel.postError(it.message ?: "请求失败") }
      // Car responses supply createTime in the slot where station responses supply inspectionTime.
      // On failure, the detail flow stays null because of the earlier clear.
      InspectionMode.CAR ->
          ApiManager.getCarInspectionDetailById(request)
              .onSuccess { response ->
                viewModel._patrolDetail.value =
                    PatrolDetail(
                        InspectionMode.CAR,
                        response.auditStatus,
                        response.pic,
                        response.address,
                        response.createTime,
                        response.auditTime,
                        response.auditFeedback,
                        response.isShowAuditInfo)
              }
              .onFailure { viewModel.postError(it.message ?: "请求失败") }
    }
  }
}
