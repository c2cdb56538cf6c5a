/*
 * Suspend function object that deleteFence runs through launchSafe; it maps deletedParking's
 * Result onto deleteResult.
 */
package com.evlavik.bicyclemanager.ui.map

// 删除围栏，并把结果写入 deleteResult
internal class FenceDetailViewModelDeleteFenceClosure(
    private val viewModel: FenceDetailViewModel,
    private val fencesId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.apiManager.deletedParking(fencesId)
        // A null exception means success, so the success value itself is ignored.
        val error = result.exceptionOrNull()
        if (error == null) {
            viewModel._deleteResult.value = true
        } else {
            viewModel._deleteResult.value = false
            viewModel.postError(error.message ?: "删除围栏失败")
        }
    }
}
