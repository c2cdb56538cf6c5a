/*
 * Called with each current page number: it clears the activity's loading flag and marks the last
 * page once page reaches totalPages.
 */
package com.evlavik.bicyclemanager.ui.map

/**
 * 收到新的当前页码后结束加载状态，并判断是否已到最后一页
 */
class FenceListActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1x1(
    private val activity: FenceListActivity
) : suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) {
        activity.isLoading = false
        activity.isLastPage = page >= activity.viewModel.totalPages.value
    }
}
