/*
 * Deletes one open-lock vehicle on the server and, on success, drops it from the view model's
 * list. Loading is shown for the whole call.
 */
package com.evlavik.bicyclemanager.ui.movecar

internal class MoveCarViewModelRemoveOpenLockVehicleClosure(
    private val viewModel: MoveCarViewModel,
    private val sn: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setLoading(true)
        viewModel.repository.deleteMoveCar(sn, viewModel.latitude, viewModel.longitude)
            .onSuccess {
                // Every entry with this serial number is removed, and the list that results
                // decides whether polling stops.
                val newList = viewModel._openLockVehicles.value.filterNot { it.sn == sn }
                viewModel._openLockVehicles.value = newList
                // Once no open-lock vehicles are left, polling stops the same way as in onCleared:
                // the flag is raised, the job is cancelled and its reference is cleared.
                if (newList.isEmpty()) {
                    viewModel._pollingStopped.value = true
                    viewModel.pollingJob?.cancel()
                    viewModel.pollingJob = null
                }
            }
            .onFailure { viewModel.postError(it.message ?: "删除车辆失败") }

        // Loading is cleared after both success and failure.
        viewModel.setLoading(false)
    }
}
