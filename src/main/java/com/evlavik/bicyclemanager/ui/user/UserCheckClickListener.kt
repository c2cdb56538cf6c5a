/*
 * Toggles one user's checked flag on click and refreshes both that row and the screen's
 * selected-count label.
 */
package com.evlavik.bicyclemanager.ui.user

import android.view.View
import com.evlavik.bicyclemanager.network.model.UserInfo

class UserCheckClickListener(
    private val user: UserInfo,
    private val listActivity: UserListActivity,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        user.isChecked = !user.isChecked
        listActivity.adapter.updateItem(position)
        // Counts checked items across the whole adapter list, not just this row.
        listActivity.binding.selectedCount.text =
            "已选${listActivity.adapter.items.count { it.isChecked }}人"
    }
}
