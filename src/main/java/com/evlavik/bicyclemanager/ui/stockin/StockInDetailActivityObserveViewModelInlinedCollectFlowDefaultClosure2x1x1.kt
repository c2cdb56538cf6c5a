/*
 * Ignores the received value and only stops the swipe-refresh spinner, so any emission, even null,
 * ends the refresh.
 */
package com.evlavik.bicyclemanager.ui.stockin

/**
 * 每次收到新数据后结束下拉刷新
 */
class StockInDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1x1(
    private val activity: StockInDetailActivity
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        activity.binding.swipeRefresh.isRefreshing = false
    }
}
