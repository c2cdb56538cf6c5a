package com.evlavik.bicyclemanager.ui.repair.detail

import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the repair detail for the given id into the view model's state,
 * toggling the loading flag and reporting errors.
 */
internal class RepairDetailViewModelLoadRepairDetailClosure(
    private val viewModel: RepairDetailViewModel,
    private val repairId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            // A failed result only reports an error; the previously loaded detail stays in state.
            ApiManager.getRepairDetail(repairId).fold(
                onSuccess = { data ->
                    viewModel.repairDetailState.value = data
                },
                onFailure = { error ->
                    viewModel.postError(error.message ?: "获取维修单详情失败")
                }
            )
        } catch (e: Exception) {
            viewModel.postError(e.message ?: "网络请求失败")
        } finally {
            // Runs after success, failure and thrown exceptions alike, so the loading flag is
            // cleared on every path.
            viewModel.setLoading(false)
        }
    }
}
