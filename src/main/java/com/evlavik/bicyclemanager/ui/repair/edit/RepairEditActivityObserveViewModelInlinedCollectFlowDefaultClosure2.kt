/*
 * Turns a list of image URLs into a repair update. Each non-empty list is packaged into an update
 * closure with the trimmed memo text and the activity's repair id, and that closure is handed to
 * the view model's execute.
 */
package com.evlavik.bicyclemanager.ui.repair.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the image URLs while [lifecycleOwner] is at least CREATED and,
 * when there are any, updates the repair with them and the memo text.
 */
class RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val lifecycleOwner: RepairEditActivity,
    val flow: StateFlow<List<String>>,
    val activity: RepairEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // The StateFlow delivers its current value on start, so an empty initial list arrives
            // first and is skipped by the check below. collectLatest drops an unfinished handler
            // call if a newer list arrives.
            flow.collectLatest { imageUrls: List<String> ->
                if (imageUrls.isNotEmpty()) {
                    // The memo is read at the moment each list arrives, so the update carries
                    // whatever the field holds then.
                    val memo: String = BatteryUtils.getTrimmedText(activity.binding.etRepairMemo)
                    // execute receives the closure itself rather than a result, so when and how
                    // the update runs is decided by the view model.
                    activity.viewModel.execute(
                        RepairEditViewModelUpdateRepairClosure(
                            imageUrls,
                            activity.repairId,
                            memo,
                            activity.viewModel
                        )
                    )
                }
            }
        }
    }
}
