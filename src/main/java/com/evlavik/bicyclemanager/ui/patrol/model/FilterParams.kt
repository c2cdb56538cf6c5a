/*
 * Holds the filter choices that the patrol map sheet edits; the sheet's reset button replaces it
 * with a default instance.
 */
package com.evlavik.bicyclemanager.ui.patrol.model

data class FilterParams(
    val userName: String = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var operatorUserId: String? = null,
    var auditStatuses: List<AuditStatus?> = emptyList(),
    var invalidReasons: List<Int?> = emptyList()
)
