/*
 * Carries the display data for one inspection shown by InspectionDetailDialog. showAuditInfo equal
 * to 1 turns on the audit time and feedback rows.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.patrol.model.InspectionMode

data class PatrolDetail(
    val inspectionMode: InspectionMode,
    val statusTitle: String,
    val pic: List<PicUrl>,
    val address: String,
    val createTime: String,
    val auditTime: String,
    val auditFeedback: String,
    /**
     * 是否展示审核信息
     * */
    val showAuditInfo: Int
)
