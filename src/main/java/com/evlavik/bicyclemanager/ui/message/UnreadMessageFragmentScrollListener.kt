/*
 * Pages the unread message list: on each scroll it compares the visible window with the item count
 * and, when near the end with more pages and no load running, advances the page and loads it.
 */
package com.evlavik.bicyclemanager.ui.message

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class UnreadMessageFragmentScrollListener(private val fragment: UnreadMessageFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount

        // For example, with 20 items, first visible position 12 and 3 children, 12 + 3 = 15
        // reaches 20 - 5, so the next page loads.
        if (!fragment.isLoading && fragment.hasMore) {
            // Load the next page once the list is scrolled to within five items of its end.
            if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 5 && !fragment.isLoading && fragment.hasMore) {
                // Set before launching so the scroll events that follow skip loading while this
                // page is fetched.
                fragment.isLoading = true
                fragment.page++
                fragment.lifecycleScope.launch {
                    fragment.loadMoreMessages()
                }
            }
        }
    }
}
