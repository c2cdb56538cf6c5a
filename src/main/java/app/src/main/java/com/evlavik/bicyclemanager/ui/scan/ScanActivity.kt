/*
 * Runs a continuous QR scanner. Each decoded code pauses decoding, takes the vehicle number after
 * "=", and sends it with the current location to the view model as a damage check. A single-choice
 * list picks what follows: the first item opens vehicle details, and the others unlock or lock the
 * vehicle or helmet through executeOperation. Scanning starts only once the CAMERA permission is
 * granted, and a consent dialog explains it first. The flashlight, damage-check and vehicle-detail
 * flows are collected in lifecycleScope, and the scanner resumes after errors, after the details
 * jump and in onResume.
 */
package com.evlavik.bicyclemanager.ui.scan

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityScanBinding
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.logError
import com.cdgj.app.R
import kotlinx.coroutines.launch

/**
 * 扫描二维码页面 - MVVM 架构
 * 支持权限请求和二维码解析
 */
@Route(path = "/app/scan")
class ScanActivity : BaseActivity<ActivityScanBinding, ScanViewModel>() {

    private var isFlashlightOn = false
    private lateinit var locationHelper: LocationHelper
    /**
     * Read by onFilterItemSelected and showConfirmDialog. The items' isSelected flags hold the
     * current single choice, and each item id, minus one, gives the operation type.
     */
    internal lateinit var adapter: SimpleUniversalAdapter<FaultPart>

    override val binding: ActivityScanBinding by lazy { ActivityScanBinding.inflate(layoutInflater) }
    override val viewModel: ScanViewModel by viewModels()

    // 注册权限请求回调
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Reached only after the user agreed in the consent dialog and then granted the system
            // prompt.
            startScanning()
        } else {
            Toast.makeText(this, "需要相机权限才能扫码", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        // If the permission is already granted, scanning starts at once. Otherwise the use is
        // explained first, and the permission is requested only on agreement. Disagreeing leaves
        // the scanner idle with no message.
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                startScanning()
            }
            else -> {
                // 先说明用途，同意后再请求权限
                PrivacyConsentDialog.show(
                    fragmentManager = supportFragmentManager,
                    title = "权限申请说明",
                    content = "为了提供扫码服务，本应用需要申请相机权限。" +
                            "相机权限用于扫描车辆二维码以执行操作或获取信息。" +
                            "请确认是否同意授权相机权限。",
                    onAgree = { cameraPermissionRequest.launch(Manifest.permission.CAMERA) },
                    onDisagree = { },
                    null
                )
            }
        }
    }

    /**
     * 二维码扫描回调
     */
    private val barcodeCallback = object : BarcodeCallback {
        // Runs for every decoded frame because decodeContinuous is used, so handleScanResult
        // pauses the scanner to keep one code from sending repeated requests.
        override fun barcodeResult(result: BarcodeResult) {
            val qrCode = result.result.text
            handleScanResult(qrCode)
        }

        // Candidate points are neither drawn nor used.
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
        }
    }

    /**
     * 开始扫描二维码
     */
    private fun startScanning() {
        // Any exception while configuring or starting the camera is logged and swallowed, and the
        // screen stays open.
        try {
            val settings = CameraSettings().apply {
                requestedCameraId = -1
                isAutoFocusEnabled = true
            }
            
            binding.barcodeScanner.cameraSettings = settings
            // Decoding continues until pause() is called, and each hit goes to barcodeCallback.
            binding.barcodeScanner.decodeContinuous(barcodeCallback)

        } catch (e: Exception) {
            e.printStackTrace()
            logError("摄像头启动失败: ${e.message}")
        }
    }

    /**
     * Set from the last scanned code. Reading it before any scan throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sn: String

    /**
     * 处理扫描结果
     */
    private fun handleScanResult(qrCode: String) {

        // Pausing stops decoding while the check runs. An error or the details jump resumes it.
        // For example, "code=A1" gives sn "A1", and a code with no "=" is kept whole.
        binding.barcodeScanner.pause()
        // 取二维码中 = 后面的部分作为车辆编号
        sn = qrCode.substringAfter("=")

        // Needs locationHelper to be set up in setupViews. The closure takes longitude before
        // latitude.
        val (latitude, longitude) = locationHelper.currentLocation()
        // 发送请求，根据扫码sn检查车辆
        viewModel.runAction(ScanViewModelCheckVehicleDamageClosure(longitude, latitude, viewModel, sn))
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        binding.btnFlashlight.setOnClickListener {
            // Only flips the view model flag. The torch and the button follow when the collected
            // flashlight state emits.
            viewModel.flashlightEnabled.value = !viewModel.flashlightEnabled.value
        }
        binding.btnInputCode.setOnClickListener {
            // 打开输入框输入sn
            RouterManager.navigate("/app/input_sn")
        }
    }


    /**
     * 初始化 UI
     */
    override fun setupViews() {

        setupClickListeners()
        checkCameraPermission()

        // onLocationUpdate ignores updates. The helper runs only so that handleScanResult and
        // executeOperation can read currentLocation(), and onDestroy stops it.
        locationHelper = LocationHelper(this)
        locationHelper.onLocationChanged = { latitude, longitude -> onLocationUpdate(latitude, longitude) }
        locationHelper.start()

        adapter = createSimpleAdapter()
        binding.functionList.adapter = adapter
        // Ids 1–5 must stay in this order: showConfirmDialog turns id minus one into the operation
        // type, and onFilterItemSelected picks its label by position. Item 1 starts selected, so
        // detail mode is the default.
        adapter.setItems(listOf(
            FaultPart(id = "1", name = "详情", true),
            FaultPart(id = "2", name = "开锁", false),
            FaultPart(id = "3", name = "关锁", false),
            FaultPart(id = "4", name = "开头盔", false),
            FaultPart(id = "5", name = "关头盔", false),
        ))
    }

    /**
     * 切换手电筒
     */
    internal fun toggleFlashlight(isOn: Boolean) {
        try {
            // A torch failure shows a toast and leaves the flag in the view model unchanged.
            binding.barcodeScanner.setTorch(isOn)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "手电筒控制失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 更新手电筒 UI 状态
     */
    internal fun updateFlashlightUI(isOn: Boolean) {
        isFlashlightOn = isOn
        if (isOn) {
            binding.ivFlashlight.setTextColor(resources.getColor(com.cdgj.app.R.color.text_primary, null))
        } else {
            binding.ivFlashlight.setIconColor(resources.getColor(com.cdgj.app.R.color.white, null))
        }
    }

    fun createSimpleAdapter(): SimpleUniversalAdapter<FaultPart> {
        // Taps go to the companion's onFilterItemSelected with this activity, so selection state
        // lives in the adapter's items.
        return AdapterBuilder<FaultPart>().apply {
            // 设置ViewHolder工厂
            setSimpleFactory(R.layout.item_filter_option) { view ->
                ItemViewHolder(view)
            }

            // 设置点击监听：单选并更新提示文字
            itemClickListener = { item, position -> onFilterItemSelected(this@ScanActivity, item, position) }
        }.build()
    }

    fun createItemViewHolder(view: View) = ItemViewHolder(view)

    inner class ItemViewHolder(view: View) : BaseViewHolder<FaultPart>(view) {
        val optionText: TextView = view.findViewById(R.id.tv_option)

        // Both branches set the text color and the background, so a recycled view never keeps the
        // styling of its previous item.
        override fun bind(position: Int, data: FaultPart) {
            optionText.text = data.name

            if (data.isSelected) {
                optionText.setTextColor(resources.getColor(com.cdgj.app.R.color.white, null))
                optionText.setBackgroundResource(R.drawable.button_filter_selected_bg)
            } else {
                optionText.setTextColor(resources.getColor(com.cdgj.app.R.color.text_secondary, null))
                optionText.setBackgroundResource(R.drawable.button_filter_unselected_bg)
            }
        }
    }

    /**
     * 在生命周期作用域内收集 ScanViewModel 的状态流
     */
    override fun observeViewModel() {
        // Each flow gets its own coroutine so that one suspended collector cannot block the
        // others. All of them stop when lifecycleScope is cancelled.
        super.observeViewModel()
        lifecycleScope.launch(
            block = ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.flashlightState, this)
        )
        lifecycleScope.launch(
            block = ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.damageCheckState, this)
        )
        lifecycleScope.launch(
            block = ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, viewModel.vehicleDetailState, this)
        )
    }

    /**
     * 执行具体操作
     */
    private fun executeOperation(vehicleCode: String, operationType: Int) {
        // operationType comes from showConfirmDialog: 1 unlocks, 2 locks, 3 opens the helmet lock
        // and 4 closes it. Each branch reads the location fresh and leaves the scanner paused.
        when (operationType) {
            1 -> {
                // 开锁
                val (latitude, longitude) = locationHelper.currentLocation()
                viewModel.runAction(ScanViewModelUnlockVehicleClosure(longitude, latitude, viewModel, vehicleCode))
            }
            2 -> {
                // 关锁
                val (latitude, longitude) = locationHelper.currentLocation()
                viewModel.runAction(ScanViewModelLockVehicleClosure(longitude, latitude, viewModel, vehicleCode))
            }
            3 -> {
                // 开头盔锁
                val (latitude, longitude) = locationHelper.currentLocation()
                viewModel.runAction(ScanViewModelUnlockHelmetClosure(longitude, latitude, viewModel, vehicleCode))
            }
            4 -> {
                // 关头盔锁
                val (latitude, longitude) = locationHelper.currentLocation()
                viewModel.runAction(ScanViewModelLockHelmetClosure(longitude, latitude, viewModel, vehicleCode))
            }
            else -> {
                Toast.makeText(this, "未知操作类型", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 根据所选功能进入车辆详情或执行操作
     */
    internal fun showConfirmDialog(vehicleCode: String, selectedPosition: Int, prefix: String) {
        // For example, selectedPosition 2 gives item id "3", which gives type 2, a lock. An
        // out-of-range position or a non-numeric id throws here.
        val type = adapter.items[selectedPosition].id.toInt() - 1
        if (type == 0) {
            // 进入车辆详情
            RouterManager.navigateWithString("/app/vehicle_detail", "sn", vehicleCode)
            // Resumes decoding so that scanning works again when the user comes back. The
            // operation branch does not resume.
            binding.barcodeScanner.resume()
        } else {
            executeOperation(vehicleCode, type)
        }
    }

    /**
     * 处理错误状态
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        // Resumes so the next code can be scanned after a failed check or operation.
        binding.barcodeScanner.resume()
    }

    /**
     * 生命周期方法
     */
    override fun onResume() {
        super.onResume()
        // Restarts the camera on return, including after the details screen.
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while another screen is in front.
        binding.barcodeScanner.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.barcodeScanner.pause()
        // Stops the location updates started in setupViews.
        locationHelper.stop()
    }

    companion object {
        /** 拒绝相机权限说明时不做处理 */
        fun onPermissionDialogDismissed() {
        }

        /** 定位更新：扫码页只需保持定位开启，不做处理 */
        @JvmStatic
        fun onLocationUpdate(latitude: Double, longitude: Double) {
        }

        /** 功能选项单选，并更新提示文字 */
        @JvmStatic
        fun onFilterItemSelected(activity: ScanActivity, item: FaultPart, position: Int) {
            // Marks only the tapped index as selected and redraws the list. The label below is
            // chosen by position, so it must follow the item order set in setupViews.
            activity.adapter.items.forEachIndexed { index, faultPart ->
                faultPart.isSelected = index == position
                activity.adapter.notifyDataSetChanged()
            }
            activity.binding.tvState.text = when(position){
                0 -> "扫描二维码,进入车辆详情"
                1 -> "扫描二维码,车辆开锁"
                2 -> "扫描二维码,车辆关锁"
                3 -> "扫描二维码,开头盔锁"
                4 -> "扫描二维码,关头盔锁"
                else -> "扫描二维码"
            }
        }
    }
}
