/*
 * Shows one refund order's detail. It reads the "id" intent extra and asks RefundDetailViewModel
 * to load that record. It then collects the view model's detailFlow and copies each non-null
 * response into the bound text views. Errors passed to handleErrorState are shown with showError.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityRefundDetailBinding
import com.evlavik.bicyclemanager.utils.showError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 退单详情页面。
 */
@Route(path = "/app/order_refund_detail")
class RefundDetailActivity : BaseActivity<ActivityRefundDetailBinding, RefundDetailViewModel>() {

    override val binding by lazy { ActivityRefundDetailBinding.inflate(layoutInflater) }

    override val viewModel: RefundDetailViewModel by viewModels()

    override fun setupViews() {
    }

    override fun initData() {
        // A missing "id" extra becomes an empty string, so the request is still sent rather than
        // skipped.
        viewModel.getRefundDetail(intent.getStringExtra("id") ?: "")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled once it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // detailFlow starts as null, so the null check skips that first value;
                // collectLatest drops an unfinished render when a newer response arrives.
                viewModel.detailFlow.collectLatest { res ->
                    if (res != null) setupViewData(res)
                }
            }
        }
    }

    // 把接口字段通过对象绑定填充到 UI。
    private fun setupViewData(res: RefundDetailResponse) = with(binding) {
        // Int fields go through toString, so a default Id of 0 shows as "0".
        tvContent.text = res.Id.toString()
        tvContent1.text = res.AuditMemo
        tvContent2.text = res.AuditUserName
        tvContent3.text = res.RefundMoney.toString()
        tvContent4.text = res.ApplyTime
        tvContent5.text = res.OtherRefundList
        tvContent6.text = res.RefundContractNo
        tvContent7.text = res.ElectronicFenceServiceTitle
        tvContent8.text = res.RefundTypeTitle
        tvContent9.text = res.RideContractNo
        tvContent13.text = res.RideEndDate
        tvContent10.text = res.RideOrderNo
        tvContent14.text = res.RideStartDate
        tvContent11.text = res.Sn
        tvContent15.text = res.UserRealName
        tvContent12.text = res.UserTel
    }

    override fun handleErrorState(error: String) { showError(error) }
}
