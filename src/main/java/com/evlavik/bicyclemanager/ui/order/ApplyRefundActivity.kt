/*
 * Screen for requesting a refund on one order, keyed by the "orderId" intent extra. On start it
 * asks the view model for the maximum refundable amount, shows it in tvPayMoney and keeps it in
 * viewModel.maxRefundMoney. The user picks a full refund (rb_1) or a typed amount (rb_2), confirms
 * in a dialog, and applyRefund sends the request through the view model. A typed amount is checked
 * against the loaded maximum twice: pulled back to the maximum while typing, then rejected on
 * submit if it is too large or not positive.
 */
package com.evlavik.bicyclemanager.ui.order

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityApplyRefundBinding
import com.evlavik.bicyclemanager.ui.dialog.CommonConfirmDialog
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * 申请退款页面
 */
@Route(path = "/app/order_apply_refund")
class ApplyRefundActivity : BaseActivity<ActivityApplyRefundBinding, ApplyRefundViewModel>() {
    override val viewModel: ApplyRefundViewModel by viewModels()
    override val binding: ActivityApplyRefundBinding by lazy {
        ActivityApplyRefundBinding.inflate(layoutInflater)
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun initData() {
        super.initData()

        // A missing extra becomes an empty id, and that empty id is still sent in the request.
        val orderId = intent.getStringExtra("orderId") ?: ""
        // 请求最大退款金额
        viewModel.getRefundTotalMoney(orderId)

        // 监听最大退款金额
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope lives; the initial null is skipped,
            // so the label stays unchanged until the first result arrives.
            viewModel.maxRefundMoney.collect { maxMon ->
                if (maxMon != null) {
                    binding.tvPayMoney.text = maxMon.maxRefundMoney.toString()
                }
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            // 设置申请退款方式
            rgType.check(R.id.rb_1)
            // The listener is attached after the default check, so onRefundReasonChanged does not
            // run for the initial rb_1 choice.
            rgType.setOnCheckedChangeListener { radioGroup, i -> onRefundReasonChanged(i) }

            setupApplyMoneyTextWatcher()

            // 设置确定
            tvConfirm.setOnClickListener {
                CommonConfirmDialog.show(
                    supportFragmentManager,
                    "提示",
                    "确定要申请退款吗？",
                    onConfirm = { applyRefund() }
                )
            }
        }
    }

    // 选择按金额退款时显示金额输入框
    fun onRefundReasonChanged(checkedId: Int) {
        binding.llApplyMoney.setVisible(checkedId == R.id.rb_2)
    }

    // 设置申请退款金额最大金额判断
    private fun setupApplyMoneyTextWatcher() {
        binding.apply {
            tvApplyMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs after every edit; empty text is ignored, and text that BigDecimal cannot
                // parse, such as a lone ".", is dropped by the catch.
                override fun afterTextChanged(s: Editable?) {
                    s?.let { editable ->
                        try {
                            val str = editable.toString()
                            if (str.isNotEmpty()) {
                                val input = BigDecimal(str)
                                // Nothing is clamped until the maximum has loaded.
                                val max = viewModel.maxRefundMoney.value?.maxRefundMoney ?: return
                                val maxValue = BigDecimal.valueOf(max)
                                if (input > maxValue) {
                                    // 恢复到最大值（去除多余小数位）
                                    val sanitized = maxValue.setScale(2, RoundingMode.HALF_UP)
                                    // Replacing the text inside the watcher's own callback would
                                    // fire the callback again, so the watcher is detached first;
                                    // the cursor is then moved to the end. With a maximum of 50.0,
                                    // typing 60 turns the text into "50.00".
                                    tvApplyMoney.removeTextChangedListener(this)
                                    tvApplyMoney.setText(sanitized.toString())
                                    tvApplyMoney.setSelection(tvApplyMoney.text.length)
                                    tvApplyMoney.addTextChangedListener(this)
                                    showToast("申请退款金额不能超过最大退款金额${sanitized}元")
                                }
                            }
                        } catch (_: NumberFormatException) {
                        }
                    }
                }

            })
        }
    }

    private fun applyRefund() {
        // For a full refund, the amount sent is whatever text the label currently shows, which is
        // the loaded maximum formatted by toString.
        val orderMoney = binding.tvPayMoney.text.toString()  // 支付金额
        val applyMoney = binding.tvApplyMoney.text.toString()  // 申请退款金额
        val refundMemo = binding.tvReason.text.toString()  // 申请退款原因
        if (refundMemo.isEmpty()) {
            showToast("请输入退款原因")
            return
        }
        val checkedId = binding.rgType.checkedRadioButtonId
        // Every checked id other than rb_1 maps to state 2, including -1 when nothing is checked.
        val refundState = if (checkedId == R.id.rb_1) 1 else 2
        if (refundState == 1) {
            // 按显示金额申请退款
            val orderId = intent.getStringExtra("orderId") ?: ""
            viewModel.applyRefund(orderId, orderMoney, refundMemo, refundState)
        } else {
            // 按输入金额申请退款
            if (applyMoney.isEmpty()) {
                showToast("请输入申请退款金额")
                return
            }
            try {
                // 二次校验
                val applyMon = applyMoney.toBigDecimal()  // 申请退款金额
                // If the maximum never loaded, max is 0.0, so every positive amount fails this
                // check.
                val max = viewModel.maxRefundMoney.value?.maxRefundMoney ?: 0.0
                val maxValue = BigDecimal.valueOf(max)
                if (applyMon > maxValue) {
                    showToast("申请退款金额不能超过最大退款金额${max}元")
                    return
                }
                // Zero or negative input is rejected; for example, "0.00" compares equal to ZERO.
                if (applyMon <= BigDecimal.ZERO) {
                    showToast("申请退款金额必须大于0")
                    return
                }
                val orderId = intent.getStringExtra("orderId") ?: ""
                // Sends the parsed value's string, which keeps the typed scale, so "5.50" stays
                // "5.50".
                viewModel.applyRefund(orderId, applyMon.toString(), refundMemo, refundState)
            } catch (e: NumberFormatException) {
                showToast("请输入有效的退款金额")
            }
        }
    }
}
