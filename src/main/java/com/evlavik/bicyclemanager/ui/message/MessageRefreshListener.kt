/*
 * Handles a swipe-to-refresh gesture on a message list by showing the spinner and reloading the
 * list. The fragment is cast by type, so a type that does not match the fragment's class throws
 * ClassCastException.
 */
package com.evlavik.bicyclemanager.ui.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

// Type 0 refreshes the read message list, any other type the unread one.
class MessageRefreshListener(private val fragment: Fragment, private val type: Int) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (type) {
            0 -> {
                (fragment as ReadMessageFragment).binding!!.listRefreshLayout.isRefreshing = true
                // The flag is set before launching so a second swipe while loading starts no extra
                // load, and page 1 restarts paging from the top.
                if (!fragment.isLoading) {
                    fragment.isLoading = true
                    fragment.page = 1
                    fragment.lifecycleScope.launch {
                        fragment.loadMessages()
                    }
                }
            }
            else -> {
                (fragment as UnreadMessageFragment).binding!!.listRefreshLayout.isRefreshing = true
                // The unread list is reloaded directly, without the loading guard or a launched
                // coroutine.
                fragment.loadMessages()
            }
        }
    }
}
