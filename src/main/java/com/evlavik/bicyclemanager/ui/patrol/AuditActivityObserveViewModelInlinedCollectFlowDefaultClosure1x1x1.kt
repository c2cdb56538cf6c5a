/*
 * Collects AuditDetail values for AuditActivity: each non-null value is passed to setupUI, and
 * null emissions are ignored, leaving the current display.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.model.AuditDetail

class AuditActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(private val activity: AuditActivity) :
    suspend (AuditDetail?) -> Unit {
    override suspend fun invoke(value: AuditDetail?) {
        value?.let {
            activity.setupUI(it)
        }
    }
}
