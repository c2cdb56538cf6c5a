/*
 * Runs one detail load as the suspend block given to launch. It turns loading on, asks ApiManager
 * for the record by ID, and then either stores the result in the view model's flow or posts an
 * error message.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MoveCarDetailRequest
import kotlinx.coroutines.CoroutineScope

internal class MoveCarDetailViewModelLoadMoveCarDetailClosure(
    private val viewModel: MoveCarDetailViewModel,
    private val moveCarId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            val result = ApiManager.getDetailByMoveCarId(
                MoveCarDetailRequest(moveCarId)
            )
            result.onSuccess { detail ->
                viewModel._moveCarDetail.value = detail
            }
            result.onFailure { error ->
                viewModel.postError(error.message ?: "获取挪车详情失败")
            }
        } catch (e: Exception) {
            // Handles exceptions thrown by the call itself, and uses the same fallback text when
            // the message is null.
            viewModel.postError(e.message ?: "获取挪车详情失败")
        } finally {
            // Runs in finally, so loading is cleared after a success, a failed result or a thrown
            // exception.
            viewModel.setLoading(false)
        }
    }
}
