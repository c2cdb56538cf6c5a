/*
 * Holds the audit page's state as three StateFlows, each null until a request closure writes it.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.AuditDetail
import com.evlavik.bicyclemanager.network.model.FaultPartItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuditViewModel : BaseViewModel() {
    /**
     * Backing flows stay public so the request closures can write them, while observers use the
     * read-only views.
     */
    val _detail = MutableStateFlow<AuditDetail?>(null)
    val detail: StateFlow<AuditDetail?> = _detail
    val _dictionary = MutableStateFlow<List<FaultPartItem>?>(null)
    val dictionary: StateFlow<List<FaultPartItem>?> = _dictionary
    val _auditResult = MutableStateFlow<Boolean?>(null)
    val auditResult: StateFlow<Boolean?> = _auditResult
}
