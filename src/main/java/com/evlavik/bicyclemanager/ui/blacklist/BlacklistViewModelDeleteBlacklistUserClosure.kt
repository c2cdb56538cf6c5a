/*
 * Sends the delete request for id token through ApiManager. On success it updates the
 * BlacklistViewModel flows itself: it drops matching users from the list, lowers the total count
 * and sets a success message. On failure it passes the error text to postError.
 */
package com.evlavik.bicyclemanager.ui.blacklist

import com.evlavik.bicyclemanager.network.ApiManager

/**
 * Deletes a blacklist user and removes it from the local list on success.
 */
internal class BlacklistViewModelDeleteBlacklistUserClosure(
    private val token: String,
    private val removalReason: String,
    private val remark: String,
    private val viewModel: BlacklistViewModel
) : suspend () -> Unit {

    /**
     * coerceAtLeast keeps the count at 0 when it is already 0, and a null list stays null.
     */
    override suspend fun invoke() {
        ApiManager.deleteBlacklistUser(token, removalReason, remark).fold(
            onSuccess = {
                val currentList = viewModel._users.value?.toMutableList()
                currentList?.removeAll { it.id == token }
                viewModel._users.value = currentList

                // Update total count
                viewModel._totalCount.value = (viewModel._totalCount.value - 1).coerceAtLeast(0)

                viewModel._message.value = "删除成功"
            },
            onFailure = {
                viewModel.postError(it.message ?: "删除失败")
            }
        )
    }
}
