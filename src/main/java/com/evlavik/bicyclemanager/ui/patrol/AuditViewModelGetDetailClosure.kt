/*
 * Loads one patrol's detail from the site or car endpoint, selected by isSite, and maps either
 * response into the shared AuditDetail shape stored in the view model. Fields that one kind lacks
 * are filled with empty strings, and on failure the stored detail is left unchanged.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.AuditDetail
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest

internal class AuditViewModelGetDetailClosure(
    val isSite: Boolean,
    val patrolId: String,
    val model: AuditViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (isSite) {
            val result = ApiManager.getStationPatrolDetail(
                PatrolDetailRequest(patrolId)
            )
            if (result.isSuccess) {
                val detail = result.getOrThrow()
                // The site branch has no sn, so the second position is empty, and operatorUserName
                // is passed twice, in the fifth and sixth positions.
                model._detail.value = AuditDetail(
                    detail.id,
                    "",
                    detail.electronicFenceTitle,
                    detail.orderNo,
                    detail.operatorUserName,
                    detail.operatorUserName,
                    detail.auditStatus,
                    detail.pic,
                    detail.address,
                    detail.inspectionTime,
                )
            }
        } else {
            val result = ApiManager.getCarInspectionDetailById(
                PatrolDetailRequest(patrolId)
            )
            if (result.isSuccess) {
                val detail = result.getOrThrow()
                // The car branch puts sn in the second position and leaves the third and sixth
                // positions empty.
                model._detail.value = AuditDetail(
                    detail.id,
                    detail.sn,
                    "",
                    detail.orderNo,
                    detail.operatorUserName,
                    "",
                    detail.auditStatus,
                    detail.pic,
                    detail.address,
                    detail.inspectionTime,
                )
            }
        }
    }
}
