/*
 * Suspend function object that updateParkingStatus runs through launchSafe, sending the fence id
 * and status to the API and recording the outcome in parkingUpdateResult.
 */
package com.evlavik.bicyclemanager.ui.map

// 更新围栏状态，并把结果写入 parkingUpdateResult
internal class FenceDetailViewModelUpdateParkingStatusClosure(
    private val viewModel: FenceDetailViewModel,
    private val fencesId: String,
    private val status: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.apiManager.updateParkingStatus(fencesId, status)
        val error = result.exceptionOrNull()
        if (error == null) {
            // Success is published before the reload starts, so observers can see true while
            // fenceDetail still holds the old status.
            viewModel._parkingUpdateResult.value = true
            // 更新成功后重新获取详情
            viewModel.getFenceDetail(fencesId)
        } else {
            viewModel._parkingUpdateResult.value = false
            viewModel.postError(error.message ?: "更新围栏状态失败")
        }
    }
}
