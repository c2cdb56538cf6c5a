/*
 * A suspend function object that picks the station or car audit dictionary key from isStation,
 * then stores the returned list in the view model's dictionary flow or posts an error.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.ApiManager

internal class PatrolMapViewModelGetDictionaryEntriesClosure(
    private val isStation: Boolean,
    private val viewModel: PatrolMapViewModel
) : suspend () -> Unit {
  override suspend fun invoke() {
    val dictionaryKey = if (isStation) "StationPatrolAudit" else "CarPatrolAudit"
    val params = mapOf("DictionaryKey" to dictionaryKey)

    ApiManager.getDictionary(params)
        .onSuccess { viewModel._dictionaryList.value = it.dataList }
        .onFailure { viewModel.postError(it.message ?: "获取字典失败") }
  }
}
