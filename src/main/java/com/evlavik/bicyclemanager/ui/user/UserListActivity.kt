package com.evlavik.bicyclemanager.ui.user

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cdgj.app.R
import com.google.android.material.datepicker.d
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityUserListBinding
import com.evlavik.bicyclemanager.network.model.UserInfo
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserListActivity : BaseActivity<ActivityUserListBinding, UserListViewModel>() {

    companion object

    override val binding by lazy { ActivityUserListBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<UserListViewModel>()

    private val adapter by lazy {
        SimpleUniversalAdapter(R.layout.item_user_list) { itemView -> UserListViewHolder(itemView) }
    }

    inner class UserListViewHolder(itemView: View) :
        BaseViewHolder<UserInfo>(itemView) {
        private val nameText = itemView.findViewById<TextView>(R.id.tv_name)
        private val selectText = itemView.findViewById<TextView>(R.id.tv_select)
        override fun bind(position: Int, item: UserInfo) {
            nameText.text = item.userRealNameCn
            selectText.isSelected = !item.isChecked
            selectText.text = if (item.isChecked) "取消" else "选择"
            selectText.setOnClickListener(UserCheckClickListener(item, this@UserListActivity, position))
        }
    }

    override fun setupViews() {
        binding.rvList.adapter = adapter
        binding.tvButton.setOnClickListener(d(23, this@UserListActivity))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userInfoFlow.collectLatest { adapter.setData(it) }
            }
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }
}
