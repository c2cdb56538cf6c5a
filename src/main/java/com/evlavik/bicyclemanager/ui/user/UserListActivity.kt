/*
 * Lists users for multiple selection and hands the chosen ones back to the calling screen. The
 * view model's userInfoFlow feeds the adapter. Each row's button shows the item's checked state
 * and gets a UserCheckClickListener with the item, this activity and the position. Tapping the
 * bottom button returns every checked user as JSON under "selectedUser" with RESULT_OK, then
 * closes the screen. Error messages are shown as toasts.
 */
package com.evlavik.bicyclemanager.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cdgj.app.R
import com.google.gson.Gson
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityUserListBinding
import com.evlavik.bicyclemanager.network.model.UserInfo
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserListActivity : BaseActivity<ActivityUserListBinding, UserListViewModel>() {

    companion object {}

    override val binding by lazy { ActivityUserListBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<UserListViewModel>()

    internal val adapter by lazy {
        SimpleUniversalAdapter(R.layout.item_user_list) { itemView -> UserListViewHolder(itemView) }
    }

    inner class UserListViewHolder(itemView: View) :
        BaseViewHolder<UserInfo>(itemView) {
        private val nameText = itemView.findViewById<TextView>(R.id.tv_name)
        private val selectText = itemView.findViewById<TextView>(R.id.tv_select)
        override fun bind(position: Int, item: UserInfo) {
            nameText.text = item.userRealNameCn
            // isSelected is the inverse of isChecked: an unchecked user shows "选择" in the selected
            // state, and a checked user shows "取消" unselected.
            selectText.isSelected = !item.isChecked
            selectText.text = if (item.isChecked) "取消" else "选择"
            selectText.setOnClickListener(UserCheckClickListener(item, this@UserListActivity, position))
        }
    }

    override fun setupViews() {
        binding.rvList.adapter = adapter
        binding.tvButton.setOnClickListener { confirmSelection() }
    }

    /** 把已选人员以 JSON 交回调用方（selectedUser） */
    internal fun confirmSelection() {
        // The checked state is read when the button is tapped. If no user is checked, Gson writes
        // an empty JSON array "[]".
        val selected = adapter.items.filter { it.isChecked }
        setResult(RESULT_OK, Intent().putExtra("selectedUser", Gson().toJson(selected)))
        finish()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED. Because the source is a
            // StateFlow, its current list, which starts empty, arrives first.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userInfoFlow.collectLatest { adapter.setData(it) }
            }
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }
}
