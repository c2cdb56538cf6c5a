/*
 * Lets the user fill etSn, etZhongkongma and etChejiahao by typing or scanning, then submit them
 * to VehicleBindViewModel. All three scan buttons open CommonScanActivity through scanLauncher,
 * and the returned text is routed to a field by its content. The commit button checks the required
 * fields, builds a BindVehicleRequest and calls bindVehicle. observeViewModel closes the screen
 * once bindResult turns true.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBindVehicleBinding
import com.evlavik.bicyclemanager.network.model.BindVehicleRequest
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/bind_car")
class VehicleBindActivity : BaseActivity<ActivityBindVehicleBinding, VehicleBindViewModel>(),
    View.OnClickListener {

    override val binding: ActivityBindVehicleBinding by lazy {
        ActivityBindVehicleBinding.inflate(layoutInflater)
    }
    override val viewModel: VehicleBindViewModel by viewModels()
    private var isZhongkongScan = false

    // 启动扫描 Activity 的 Launcher 变量
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // Only a RESULT_OK result with a non-null "scan_result" extra reaches
            // handleScanResult, so a cancelled scan leaves every field unchanged.
            val scanResult = intent?.getStringExtra("scan_result")
            if (scanResult != null) {
                handleScanResult(scanResult)
            }
        }
    }

    /**
     * The target field is chosen from the scanned text alone. "sn=" is tested before "IMEI:", so
     * text containing both fills only etSn, and anything else goes to etChejiahao.
     */
    private fun handleScanResult(result: String) {
        // 简单的解析逻辑，按二维码内容前缀区分
        if (result.contains("sn=", ignoreCase = true)) {
            // 假设是车辆二维码
            val sn = result.substring(result.indexOf("sn=", ignoreCase = true) + 3)
            // Everything after the first "sn=" is kept, so "code?sn=AB12" gives "AB12".
            binding.etSn.setText(sn)
        } else if (result.contains("IMEI:", ignoreCase = true)) {
            // 假设是中控二维码
            val imei = result.substringAfter("IMEI:").substringBefore(" ")
            // The text after "IMEI:" is kept up to the first space, so "IMEI:8612 X" gives "8612".
            binding.etZhongkongma.setText(imei)
        } else {
            // 默认可能是车架号
            binding.etChejiahao.setText(result)
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun initData() {
        super.initData()
        // 注册点击事件
        binding.scan.setOnClickListener(this)
        binding.scan1.setOnClickListener(this)
        binding.scan2.setOnClickListener(this)
        binding.record.setOnClickListener {
            RouterManager.navigate("/app/bind_record")
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // bindResult starts as null and becomes false on failure, so only a successful
                // bind calls finish. Collection runs while the activity is at least CREATED.
                viewModel.bindResult.collectLatest { success ->
                    if (success == true) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Every scan button sends the same title and tip, so the field that gets filled depends on the
     * scanned text, not on the button pressed.
     */
    override fun onClick(v: View) {
        // 判断触发源
        isZhongkongScan = v.id == binding.scan1.id

        // 跳转自定义扫描页面
        val intent = Intent(this, CommonScanActivity::class.java).apply {
            putExtra("title", "扫描车辆二维码")
            putExtra("tip", "请将车辆二维码对准扫描框")
        }
        scanLauncher.launch(intent)
    }

    override fun setupViews() {
        // 绑定按钮
        binding.commit.setOnClickListener {
            // sn and zhongkongma must be non-empty, but chejiahao may be blank and is then sent as
            // an empty string.
            val sn = binding.etSn.text.toString()
            if (sn.isEmpty()) {
                showToast("请输入车辆编号")
                return@setOnClickListener
            }

            val zhongkongma = binding.etZhongkongma.text.toString()
            if (zhongkongma.isEmpty()) {
                showToast("请输入中控码")
                return@setOnClickListener
            }

            val chejiahao = binding.etChejiahao.text.toString()

            // The arguments are passed as sn, chejiahao, zhongkongma, which is not the order the
            // fields are checked in.
            val params = BindVehicleRequest(sn, chejiahao, zhongkongma)

            viewModel.bindVehicle(params)
        }
    }
}
