/*
 * Submits an edited patrol audit to the site or car endpoint chosen by isSite, reporting failure
 * through the view model's error channel and flagging success in its audit result.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.EditPatrolRequest

/**
 * 编辑巡检（车辆/网点）请求封装
 */
internal class AuditViewModelEditPatrolDataClosure(
    val isSite: Boolean,
    val request: EditPatrolRequest,
    val model: AuditViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = if (isSite) {
            ApiManager.editSiteInspectionData(request)
        } else {
            ApiManager.editCarInspectionData(request)
        }
        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                // A null exception message falls back to a fixed failure text.
                model.postError(it.message ?: "审核失败")
            }
        }
        if (result.isSuccess) {
            model._auditResult.value = true
        }
    }
}
