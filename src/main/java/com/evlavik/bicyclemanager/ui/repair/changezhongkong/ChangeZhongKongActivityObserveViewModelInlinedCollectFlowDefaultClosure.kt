/*
 * While the activity is at least CREATED, each non-null brand list from the StateFlow is stored on
 * the activity and the spinner is rebuilt from it.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.BusinessItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * 观察品牌列表数据，更新页面状态并刷新 Spinner。
 */
class ChangeZhongKongActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val lifecycleOwner: ChangeZhongKongActivity,
    val brandsFlow: StateFlow<List<BusinessItem>?>,
    val activity: ChangeZhongKongActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the activity is destroyed, collecting from CREATED onward and cancelling
        // on destruction.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            brandsFlow.collect { brands ->
                brands?.let {
                    // Stored before updateSpinnerData so that refresh reads the new list; null
                    // emissions change nothing.
                    activity.zhongKongBrands = it
                    activity.updateSpinnerData()
                }
            }
        }
    }
}
