/*
 * Fetches the audit dictionary entries, choosing the station or car dictionary key by isSite, and
 * either stores the returned list in the view model or posts the error message.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.ApiManager

internal class AuditViewModelGetDictionaryEntriesClosure(
    val isSite: Boolean,
    val model: AuditViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = if (isSite) {
            ApiManager.getDictionary(mapOf("DictionaryKey" to "StationPatrolAudit"))
        } else {
            ApiManager.getDictionary(mapOf("DictionaryKey" to "CarPatrolAudit"))
        }
        if (result.isSuccess) {
            model._dictionary.value = result.getOrThrow().dataList
        } else {
            result.exceptionOrNull()?.let {
                // A null message falls back to a fixed text.
                model.postError(it.message ?: "获取字典失败")
            }
        }
    }
}
