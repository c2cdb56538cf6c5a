/*
 * Collector block that puts each emitted repair list into the activity's adapter and shows the
 * empty-state layout only when that list is empty.
 */
package com.evlavik.bicyclemanager.ui.repair

import android.view.View

import com.evlavik.bicyclemanager.network.model.MoveCars

/**
 * 渲染维修记录列表
 */
class RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    private val activity: RepairListActivity
) : suspend (List<MoveCars>) -> Unit {

    override suspend fun invoke(repairList: List<MoveCars>) {
        activity.repairListAdapter.setItems(repairList)
        activity.binding.layoutEmptyState.visibility = if (repairList.isEmpty()) View.VISIBLE else View.GONE
    }
}
