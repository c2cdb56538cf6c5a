/*
 * Screen for ending a ride: a memo is entered, confirmed in a dialog, then sent with the launching
 * intent's orderId to the view model. The button listener leads to onConfirmClicked, the dialog's
 * callback leads to confirmFinish, and the view model's result flow shows a message and closes the
 * screen.
 */
package com.evlavik.bicyclemanager.ui.order

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityFinishOrderBinding
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.ui.dialog.CommonConfirmDialog
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 结束订单页面
 */
@Route(path = "/app/order_finish")
class FinishOrderActivity :
  BaseActivity<ActivityFinishOrderBinding, OperateOrderViewModel>() {

  override val viewModel: OperateOrderViewModel by viewModels()

  override val binding: ActivityFinishOrderBinding by lazy {
    ActivityFinishOrderBinding.inflate(
      layoutInflater,
    )
  }

  override fun setupViews() {
    binding.tvConfirm.setOnClickListener {
        onConfirmClicked(this, it)
    }
  }

  override fun observeViewModel() {
    super.observeViewModel()

    lifecycleScope.launch {
      // CREATED keeps collection running while the screen is stopped, so a result that arrives in
      // the background still closes it.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        // collectLatest cancels an unfinished handler when a newer value arrives, so only the
        // latest result is acted on.
        viewModel.result.collectLatest {
            result ->
                // 系统确认关闭订单后，提示并关闭页面
                result ?: return@collectLatest
                showToast(result)
                finish()
        }
      }
    }
  }

  /**
   * Errors are only shown as a toast; the page stays open so the user can retry.
   */
  override fun handleErrorState(error: String) {
      showToast(error)
  }

  companion object {
    fun onConfirmClicked(activity: FinishOrderActivity, confirmButton: View) {
      val memo = BatteryUtils.getTrimmedText(activity.binding.etMemo)
      // A memo that is empty after trimming does nothing: no dialog opens and no request is sent.
      if (memo.isEmpty()) return
      CommonConfirmDialog.show(
        activity.supportFragmentManager,
        "提示",
        "确定结束骑行吗？",
        onConfirm = { confirmFinish(activity, memo) },
      )
    }

    @JvmStatic
    fun confirmFinish(activity: FinishOrderActivity, memo: String) {
        activity.viewModel.let {
            // A missing orderId extra becomes an empty string, and the request is still made with
            // it.
            val orderId = activity.intent.getStringExtra("orderId") ?: ""
            it.finishOrder(orderId, memo)
        }
    }
  }
}
