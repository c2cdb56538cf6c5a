/*
 * Runs as the coroutine body that getInspectionDetail launches. It turns loading on, requests the
 * detail for detailId, and then either stores the result in the view model's detail flow or posts
 * an error.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import kotlinx.coroutines.CoroutineScope

internal class SitePatrolDetailViewModelGetInspectionDetailClosure(
    private val viewModel: SitePatrolDetailViewModel,
    private val detailId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            val d = ApiManager.getStationPatrolDetail(PatrolDetailRequest(detailId))
            if (d.isFailure)
                // A failed Result posts its exception message, or a fixed fallback text when that
                // message is null.
                viewModel.postError(d.exceptionOrNull()?.message ?: "获取巡检详情失败")
            else
                viewModel.detail.value = d.getOrNull()
        } catch (e: Exception) {
            viewModel.postError(e.message ?: "网络请求失败")
        } finally {
            // Runs after success, a failed Result and a thrown exception alike, so loading is
            // cleared on each path.
            viewModel.setLoading(false)
        }
    }
}
