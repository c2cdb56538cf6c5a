package com.evlavik.bicyclemanager.ui.console

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MessageListRequest

/**
 * Counts the unread messages (status "0") and publishes the count when there are any.
 */
internal class ConsoleViewModelGetUnreadCountClosure(
    private val viewModel: ConsoleViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.getMessageList(MessageListRequest("0", 1, 1))
        result.onSuccess {
            if (it.totalCount > 0) {
                viewModel._unreadCount.value = it.totalCount
            }
        }
    }
}
