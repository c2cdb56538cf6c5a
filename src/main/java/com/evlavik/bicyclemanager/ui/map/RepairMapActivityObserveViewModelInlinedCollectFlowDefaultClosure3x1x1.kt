/*
 * Handles one repair map list response. A null response changes nothing; otherwise markers are
 * added in batches and the total count label is set.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.RepairMapListResponse

class RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure3x1x1(
    private val activity: RepairMapActivity
) : suspend (RepairMapListResponse?) -> Unit {

    override suspend fun invoke(response: RepairMapListResponse?) {

        response?.let { data ->

            if (listOf("999", "1").contains(activity.userType)) {
                activity.addMarkersInBatches(data.feedbackCarList + data.dataList)
            } else {
                activity.addMarkersInBatches(data.dataList)
            }

            activity.binding.tvTotalCount.text = "总数是：${data.totalCount}"
        }
    }
}
