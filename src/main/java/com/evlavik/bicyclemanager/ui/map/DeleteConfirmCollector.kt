/*
 * Asks the activity's view model to delete the fence whose id the activity holds.
 */
package com.evlavik.bicyclemanager.ui.map

class DeleteConfirmCollector(private val activity: FenceDetailActivity) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        val fenceId = activity.fenceId
        viewModel.deleteFence(fenceId)
    }
}
