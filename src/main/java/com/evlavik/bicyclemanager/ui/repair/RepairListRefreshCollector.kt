/*
 * Mirrors the Boolean into the swipe-refresh spinner: true shows it, false hides it.
 */
package com.evlavik.bicyclemanager.ui.repair

class RepairListRefreshCollector(
    private val activity: RepairListActivity
) {
    suspend operator fun invoke(value: Boolean) {
        activity.binding.swipeRefresh.isRefreshing = value
    }
}
