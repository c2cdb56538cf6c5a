/*
 * Shows one battery swap record, opened through an ARouter route that carries the record id as an
 * extra. The id is injected into batterySwapId, initData asks the view model to load it, and the
 * view model's detail flow drives updateUI, which fills the text views and wires the location
 * click. Loading and error states from the base class show a dialog or a short toast.
 */
package com.evlavik.bicyclemanager.ui.battery

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBatterySwapDetailBinding
import com.evlavik.bicyclemanager.network.model.BatterySwapDetail
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.MapUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/battery_swap_detail")
class BatterySwapDetailActivity : BaseActivity<ActivityBatterySwapDetailBinding, BatterySwapDetailViewModel>() {
    
    /**
     * Set only by the ARouter injection in setupViews; because it is lateinit, reading it before
     * that injection throws.
     */
    @Autowired
    lateinit var batterySwapId: String

    override val binding: ActivityBatterySwapDetailBinding by lazy {
        ActivityBatterySwapDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: BatterySwapDetailViewModel by viewModels()

    /**
     * Output pattern for displayed times, shared by every formatDate call.
     */
    private val dateFormat = SimpleDateFormat("yyyy/M/d H:mm:ss", Locale.getDefault())

    override fun setupViews() {
        ARouter.getInstance().inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
                
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The flow holds null before any load, so that value is skipped; a newer detail
                // cancels an update that has not finished.
                viewModel.detail.collectLatest { detail ->
                    detail?.let { updateUI(it) }
                }
            }
        }
    }
    
    /**
     * 格式化日期
     */
    private fun formatDate(dateString: String): String {
        return try {
            // 解析 ISO 格式的日期字符串
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            // The regex keeps only the first three fraction digits, so a value like .1234567
            // becomes .123 and matches SSS; a string without a fraction or offset fails to parse
            // and is returned as it is.
            val date = inputFormat.parse(dateString.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
            // 格式化为 yyyy/M/d H:mm:ss 格式
            dateFormat.format(date ?: return dateString)
        } catch (e: Exception) {
            dateString // 如果解析失败，返回原字符串
        }
    }
    
    /**
     * 更新UI
     */
    private fun updateUI(detail: BatterySwapDetail) {
        binding.apply {
            tvOperatorUserName.text = detail.operatorUserName
            tvSN.text = detail.sn
            tvBatteryNo.text = detail.batteryNo
            tvCreateTime.text = formatDate(detail.createTime)
            tvBeginSoc.text = detail.beginSoc.toString()
            tvEndSoc.text = detail.endSoc.toString()
            tvBeginAddress.text = detail.beginAddress
            tvAuditUserName.text = detail.auditUserName
            tvAuditTime.text = formatDate(detail.auditTime)
            tvLocation.setOnClickListener(BatteryClickListener(0, this@BatterySwapDetailActivity, detail))
        }
    }
    
    override fun initData() {
        // 请求数据
        viewModel.loadBatterySwapDetail(batterySwapId)
    }

    override fun handleLoadingState(isLoading: Boolean) {
        super.handleLoadingState(isLoading)
        if (isLoading && !loadingDialog.isDialogShowing()) {
            loadingDialog.showDialog()
        } else {
            loadingDialog.dismissIfShowing()
        }
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    private val loadingDialog by lazy { LoadingDialog(this) }

    companion object {
        @JvmStatic
        fun onNavigateClick(activity: BatterySwapDetailActivity, detail: BatterySwapDetail, view: View) {
            // Opens the map at the swap's begin coordinates; the view argument is not read.
            MapUtils.openMap(activity, detail.beginLatitude, detail.beginLongitude)
        }
    }
}
