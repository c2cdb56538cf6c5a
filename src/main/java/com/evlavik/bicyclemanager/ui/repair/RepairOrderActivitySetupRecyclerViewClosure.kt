/*
 * Requests the next page as the list scrolls down near its end, using the activity's view model
 * for page bounds and loading state.
 */
package com.evlavik.bicyclemanager.ui.repair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RepairOrderActivitySetupRecyclerViewClosure(
    private val layoutManager: LinearLayoutManager,
    private val activity: RepairOrderActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            // Example: with 20 items, first visible position 12 and 5 children on screen, 12 + 5 =
            // 17 >= 20 - 3, so the next page is requested.
            if (pastVisibleItems + visibleItemCount >= totalItemCount - 3) { // 预留3个item，提前预加载
                val viewModel = activity.viewModel
                if (viewModel.currentPage < viewModel.pages.value) {
                    val nextViewModel = activity.viewModel
                    val nextPage = nextViewModel.currentPage + 1
                    // No request is made while isLoading is true.
                    if (nextPage <= nextViewModel.pages.value && !nextViewModel.isLoading) {
                        nextViewModel.loadPage(nextPage, nextViewModel.query)
                    }
                }
            }
        }
    }
}
