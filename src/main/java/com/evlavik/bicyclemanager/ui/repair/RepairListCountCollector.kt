/*
 * Writes the count into tvTotalDays inside a fixed label, e.g. 3 becomes 共3天.
 */
package com.evlavik.bicyclemanager.ui.repair

class RepairListCountCollector(
    private val activity: RepairListActivity
) {
    suspend operator fun invoke(value: Int) {
        activity.binding.tvTotalDays.text = "共${value}天"
    }
}
