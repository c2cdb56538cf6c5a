/*
 * Shows the detail of one battery swap record, identified by an id passed in through the ARouter
 * route. setupViews injects that id, initData asks the view model to load the record, and
 * observeViewModel collects the view model's detailState so that each non-null result is written
 * into the layout by updateUI. The id must be injected before initData reads it.
 */
package com.evlavik.bicyclemanager.ui.battery.management.detail

import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBatterySwapManagementDetailBinding
import com.evlavik.bicyclemanager.network.model.BatterySwapManagementDetailResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 电池换电管理 - 详情页
 */
@Route(path = "/app/battery_swap_management_detail")
class BatterySwapManagementDetailActivity :
    BaseActivity<ActivityBatterySwapManagementDetailBinding, BatterySwapManagementDetailViewModel>() {

    /**
     * Filled by ARouter from the route extras only when inject runs; reading it before then throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @Autowired
    lateinit var id: String

    override val binding by lazy {
        ActivityBatterySwapManagementDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: BatterySwapManagementDetailViewModel by viewModels()

    override fun setupViews() {
        // Sets id, so this must run before initData calls loadMoveCarDetail.
        ARouter.getInstance().inject(this)
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun initData() {
        // The result is not returned here; it arrives through detailState, which observeViewModel
        // collects.
        viewModel.loadMoveCarDetail(id)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val detailFlow = viewModel.detailState
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A newer value cancels unfinished handling of an older one; null values are
                // skipped, so the views keep what they last showed.
                detailFlow.collectLatest { detail ->
                    detail?.let { updateUI(it) }
                }
            }
        }
    }

    private fun updateUI(data: com.evlavik.bicyclemanager.network.model.BatterySwapManagementDetailResponse) {
        binding.tvMoveCarId.text = data.changeBatteryStatusTitle
        binding.tvAuditStatusTitle.text = data.auditStatusTitle
        binding.tvSn.text = data.sn
        binding.tvZhongKongMa.text = data.zhongKongMa
        binding.tvOperatorUserName.text = data.operatorUserName
        binding.tvOperatorUserTel.text = data.operatorUserTel
        binding.tvOpenMoveTime.text = data.openTime
        binding.tvEndMoveTime.text = data.closeTime
        // Appends a seconds suffix, so a runningTime of "120" is shown as "120秒".
        binding.tvRunningTime.text = data.runningTime + "秒"
        binding.tvBeginAddress.text = data.beginAddress
        binding.tvEndAddress.text = data.endAddress
        binding.tvBeginSoc.text = data.beginSoc
        binding.tvEndSoc.text = data.endSoc
        binding.tvSocDiff.text = data.socDifference
        binding.tvStartBatteryNo.text = data.beginBatteryNo
        binding.tvEndBatteryNo.text = data.endBatteryNo
        binding.tvPersonScore.text = data.personScore.toString()
        // An empty memo is shown as "无" instead of a blank field.
        binding.tvAuditMemo.text = if (data.auditMemo.isEmpty()) "无" else data.auditMemo
    }
}
