package com.evlavik.bicyclemanager.ui.stockin

import kotlinx.coroutines.flow.FlowCollector

/**
 * 每次收到新数据后结束下拉刷新
 */
class StockInDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1x1(
    private val activity: StockInDetailActivity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        activity.binding.swipeRefresh.isRefreshing = false
    }
}
