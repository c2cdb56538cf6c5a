/*
 * Loads an order's details by the "orderId" extra, fills the price fields, and lets the user enter
 * a discount that recomputes the pay amount. Detail data flows from the view model into
 * setupViewData, which fills the fields and runs calculateFinalPayAmount. The confirm button
 * checks the memo, asks for confirmation, then submits the discount and pay-amount text. A
 * non-null result shows a toast and closes the screen.
 */
package com.evlavik.bicyclemanager.ui.order

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityEditPriceBinding
import com.evlavik.bicyclemanager.network.model.OrderDetailData
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.ui.dialog.CommonConfirmDialog
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

@Route(path = "/app/order_edit_price")
class EditPriceActivity : BaseActivity<ActivityEditPriceBinding, OperateOrderViewModel>() {

    override val binding by lazy { ActivityEditPriceBinding.inflate(layoutInflater) }
    override val viewModel: OperateOrderViewModel by viewModels()

    override fun setupViews() = with(binding) {
        // 绑定点击事件
        tvConfirm.setOnClickListener { v ->
            confirmPriceChange(
                this@EditPriceActivity,
                v
            )
        }

        // Each edit of the discount field recomputes etPrice6, so the validation toast can appear
        // on every keystroke.
        etPrice5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateFinalPayAmount() // 重新计算实付金额
            }
        })
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string and is still passed to getOrderDetail.
        val orderId = intent.getStringExtra("orderId") ?: ""
        viewModel.getOrderDetail(orderId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // At CREATED the collectors keep running while the screen is stopped and end only when
            // it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.orderDetail.collectLatest {
                    setupViewData(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null message is skipped; any other message shows a toast and closes the
                // screen.
                viewModel.result.collectLatest { message ->
                    if (message != null) {
                        showToast(message)
                        finish()
                    }
                }
            }
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    /**
     * 将订单详情数据映射到View
     */
    private fun setupViewData(data: OrderDetailData?) {
        data?.let {
            binding.etPrice1.setText(it.outServiceMoney.toString())
            binding.etPrice2.setText(it.outParkingMoney.toString())
            binding.etPrice3.setText(it.rideTotalMoney.toString())
            binding.etPrice4.setText(it.totalOrderMoney.toString()) // 绑定原总金额
            // etPrice6 is overwritten at once by calculateFinalPayAmount below.
            binding.etPrice6.setText(it.totalTagMoney.toString())

            calculateFinalPayAmount() // 初始化计算
        }
    }

    /**
     * 根据当前输入的折扣金额，重新计算实付金额
     */
    @SuppressLint("SetTextI18n", "KtxUnusedCall")
    private fun calculateFinalPayAmount() {
        try {
            // 1. 获取原总金额和折扣金额
            val totalAmount = binding.etPrice4.text.toString().toDoubleOrNull() ?: 0.0
            // Empty or non-numeric text counts as 0.0, so an empty discount makes the pay amount
            // equal the total.
            val discount = binding.etPrice5.text.toString().toDoubleOrNull() ?: 0.0
            // 校验折扣合法性
            validateDiscountAmount()
            // 2. 计算实付金额（总金额 - 折扣，最小为0）
            val finalAmount = when {
                discount < 0 -> totalAmount // 折扣为负则按原价
                discount > totalAmount -> 0.0 // 折扣超过总金额则实付为0
                else -> totalAmount - discount
            }

            // 3. 格式化并显示（保留两位小数）
            val formattedAmount =
                BigDecimal(finalAmount).setScale(2, RoundingMode.HALF_UP).toString()
            binding.etPrice6.setText(formattedAmount)
        } catch (e: Exception) {
            // On any exception the pay field shows zero.
            binding.etPrice6.setText("0.00")
        }
    }

    /**
     * 校验折扣金额合法性并提示
     */
    private fun validateDiscountAmount() {
        val totalAmount = binding.etPrice4.text.toString().toDoubleOrNull() ?: 0.0
        val discount = binding.etPrice5.text.toString().toDoubleOrNull() ?: 0.0

        // Same cases as the when in calculateFinalPayAmount, but each case only shows a message.
        when {
            discount < 0 -> {
                showToast("优惠金额不能为负数")
            }

            discount > totalAmount -> {
                showToast("优惠金额不能超过总金额")
            }
        }
    }

    /**
     * 确认修改对话框
     */
    private fun confirmPriceChange(activity: EditPriceActivity, view: View) {
        val memo = activity.binding.etMemo.getTrimmedText()
        // The dialog opens only when the memo is non-blank.
        if (memo.isEmpty()) {
            showToast("请填写优惠原因")
            return
        }

        CommonConfirmDialog.show(
            activity.supportFragmentManager,
            title = "提示",
            message = "确定修改订单价格？",
            onConfirm = { submitRideOrderMoney(activity, memo) }
        )
    }

    companion object {
        @JvmStatic
        fun submitRideOrderMoney(activity: EditPriceActivity, memo: String) {
            val viewModel = activity.viewModel
            val orderId = activity.intent.getStringExtra("orderId") ?: ""
            // Both values are sent as raw text: the discount as typed and the pay amount as last
            // formatted, which is clamped for a negative or oversized discount.
            val discountTotalMoney = activity.binding.etPrice5.text.toString()
            val finalTotalMoney = activity.binding.etPrice6.text.toString()

            viewModel.updateRideOrderMoney(
                orderId, discountTotalMoney, finalTotalMoney, memo
            )
        }
    }
}
