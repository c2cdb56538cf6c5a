/*
 * Runs a stock-in screen where vehicle codes come from a continuous camera barcode scan or from an
 * 11-character manual entry, and each code is tagged with the current location before it goes to
 * the view model. The view model owns the vehicle list. The activity only renders what the
 * vehicles flow emits, and sends selection, deletion and submission back as calls, with deletion
 * and submission also carrying a fresh location. Scanning starts only when camera permission is
 * held, or else after a consent dialog and a permission request. The scanner follows resume and
 * pause, and the location helper runs from setupViews until onDestroy.
 */
package com.evlavik.bicyclemanager.ui.stockin

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.data.model.StockInVehicle
import com.evlavik.bicyclemanager.databinding.ActivityStockInManagementBinding
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.collectFlow
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.launch

@Route(path = "/app/stock_in_management")
class StockInManagementActivity : BaseActivity<ActivityStockInManagementBinding, StockInManagementViewModel>() {

    override val binding: ActivityStockInManagementBinding by lazy {
        ActivityStockInManagementBinding.inflate(layoutInflater)
    }
    override val viewModel: StockInManagementViewModel by viewModels()
    /**
     * Started in setupViews. location() is destructured as (latitude, longitude), but every call
     * to the view model passes longitude first.
     */
    private lateinit var locationHelper: LocationHelper
    internal lateinit var adapter: StockInVehicleAdapter
    private var isFlashlightOn = false
    /**
     * Scan throttle flag: it is set when a result is accepted and cleared 1000 ms later, so
     * results decoded inside that window are dropped.
     */
    var takePhotoType: Boolean = false

    // 权限请求
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Runs after the user agrees in the consent dialog. On denial the scanner is never
            // started, but manual entry still works.
            startScanning()
        } else {
            showToast("需要相机权限才能扫码")
        }
    }

    override fun setupViews() {
        // Started first because the add, delete and submit paths all read a location from this
        // helper.
        locationHelper = LocationHelper(this).apply {
            start()
        }
        setupRecyclerView()
        setupScanArea()
        setupInputArea()
        setupBottomAction()
    }

    private fun setupRecyclerView() {
        // Deletion goes through a confirm dialog first. A checkbox change flips selection by sn in
        // the view model, and the list that is re-emitted then redraws the rows and the bottom
        // bar.
        adapter = StockInVehicleAdapter(
            onDeleteClick = { vehicle -> showDeleteConfirmDialog(vehicle.sn) },
            onCheckChange = { vehicle ->
                viewModel.toggleSelection(vehicle.sn)
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StockInManagementActivity)
            adapter = this@StockInManagementActivity.adapter
        }
    }

    /** 设置扫码区域 **/
    private fun setupScanArea() {
        //页面初始
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startScanning()
        } else {

            // Disagreeing calls the empty onDismiss, so the scanner stays idle until camera
            // permission is granted.
            PrivacyConsentDialog.show(
                supportFragmentManager,
                title = "权限申请说明",
                content = "为了提供扫码入库服务，本应用需要申请相机权限。相机权限用于扫描车辆二维码以进行入库操作与记录。请确认是否同意授权相机权限。",
                onAgree = {
                    cameraPermissionRequest.launch(Manifest.permission.CAMERA)
                },
                onDisagree = { onDismiss() },
                linkUrl = null
            )
        }

        // 设置手电筒
        binding.cbFlashlight.setOnCheckedChangeListener { _, isChecked ->
            toggleFlashlight(isChecked)
        }
    }

    /** 设置录入区域 **/
    private fun setupInputArea() {
        binding.btnAdd.setOnClickListener {
            val inputText = BatteryUtils.getTrimmedText(binding.etVehicleCode)

            when {
                // Only a length of exactly 11 is accepted, and the field is cleared only in that
                // case. A 10-character code shows the toast and the text stays in the field.
                inputText.length == 11 -> {
                    handleManualInput(inputText)
                    binding.etVehicleCode.text?.clear()
                }
                else -> showToast("请输入11位车辆编码")
            }
        }
    }

    /** 底部操作区 **/
    private fun setupBottomAction() {
        // 全选框
        binding.cbSelectAll.setOnCheckedChangeListener{_, isChecked ->
            viewModel.selectAll(isChecked)
        }
        // 提交按钮
        binding.btnSubmit.setOnClickListener {
            showSubmitConfirmDialog()
        }
    }

    private fun startScanning() {
        try {
            val settings = CameraSettings()
            // A value of -1 requests no specific camera id, so the library chooses its default
            // camera.
            settings.requestedCameraId = -1
            settings.isAutoFocusEnabled = true

            binding.barcodeScanner.cameraSettings = settings
            // Continuous decoding keeps firing for as long as the code is in view, which is why
            // barcodeCallback throttles results with takePhotoType.
            binding.barcodeScanner.decodeContinuous(barcodeCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("摄像头启动失败: ${e.message}")
        }
    }

    /**处理手动录入 **/
    private fun handleManualInput(sn: String) {
        val (latitude, longitude) = locationHelper.location()
        viewModel.addVehicle(sn, longitude.toString(), latitude.toString())
    }

    private val barcodeCallback = object : BarcodeCallback {
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
        override fun barcodeResult(result: BarcodeResult) {
            // Example: the same code decoded at 0 ms and at 400 ms is handled once. A decode at
            // 1100 ms is handled again. Invalid codes also take up the window.
            if(!takePhotoType){
                takePhotoType = true
                handleScanResult(result.text)
                binding.root.postDelayed({
                    takePhotoType = false
                }, 1000)
            }
        }
    }

    private fun handleScanResult(qrCode: String) {
        // 提取 SN 码
        val sn = extractSnFromQrCode(qrCode)
        // Example: "id=7&sn=ABC12345678" yields "ABC12345678" with 11 characters, which is
        // accepted. "sn=ABC12345678&x=1" yields everything after the marker, 18 characters, which
        // is rejected.
        if (sn.isNotEmpty() && sn.length == 11) {
            // 获取位置信息
            val (latitude, longitude) = locationHelper.location()
            // 添加到待办列表
            viewModel.addVehicle(sn, longitude.toString(), latitude.toString())
        } else {
            showToast("无效的二维码")
        }
    }

    private fun extractSnFromQrCode(qrCode: String): String {
        return if (qrCode.contains("sn=", ignoreCase = true)) {
            // The marker is matched case-insensitively, so "SN=" also works. Adding 3 skips the
            // marker itself, and only the first occurrence counts.
            qrCode.substring(qrCode.indexOf("sn=", ignoreCase = true) + 3).trim()
        } else {
            ""
        }
    }

    private fun toggleFlashlight(enabled: Boolean) {
        try {
            isFlashlightOn = enabled
            // The flag is set before setTorch, so if setTorch throws, the flag holds the requested
            // state.
            binding.barcodeScanner.setTorch(enabled)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("手电筒控制失败")
        }
    }

    /**删除车辆 **/
    private fun showDeleteConfirmDialog(sn: String) {
        // The confirm button passes this activity and the sn to onItemDialogClick.
        AlertDialog.Builder(this)
            .setTitle("确认删除")
            .setMessage("确定要删除车辆 $sn 吗？")
            .setPositiveButton("确定") { dialog, which -> onItemDialogClick(this, sn, dialog, which) }
            .setNegativeButton("取消", null)
            .show()
    }

    /**提交入库 **/
    private fun showSubmitConfirmDialog() {
        // The count is read from the list as it is when the dialog opens. It is shown only in the
        // message, and the submission itself is done by the view model.
        val selectedCount = viewModel.vehicles.value.count { it.isSelected }
        AlertDialog.Builder(this)
            .setTitle("确认提交")
            .setMessage("确定要提交 $selectedCount 辆车辆入库吗？")
            .setPositiveButton("确定") { dialog, which -> onDialogConfirmed(this, dialog, which) }
            .setNegativeButton("取消", null)
            .show()
    }

    /** 数据加载 **/
    override fun initData() {
        viewModel.loadStockInToDoList()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 观察待办列表
        collectFlow(viewModel.vehicles) { vehicles ->
            adapter.submitList(vehicles)
            updateUI(vehicles)
        }
        // 观察提交结果
        lifecycleScope.launch(block = StockInManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.submitSuccess, this))
        // 观察加载状态
        collectFlow(viewModel.isLoading) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * An empty list hides the list and the bottom bar, shows the empty view and leaves select-all
     * unchecked.
     */
    internal fun updateUI(vehicles: List<StockInVehicle>) {
        val hasVehicles = vehicles.isNotEmpty()
        binding.recyclerView.setVisible(hasVehicles)
        binding.emptyView.setVisible(!hasVehicles)
        binding.llBottomAction.setVisible(hasVehicles)

        // 更新全选框状态
        val selectedCount = vehicles.count { it.isSelected }
        val totalCount = vehicles.size
        // 先移除监听器，避免触发回调
        binding.cbSelectAll.setOnCheckedChangeListener(null)
        // Checked only when every vehicle is selected. Without detaching the listener first,
        // unchecking here when 2 of 3 are selected would call selectAll(false) and clear both of
        // those selections.
        binding.cbSelectAll.isChecked = selectedCount == totalCount && totalCount > 0
        // 重新设置监听器
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectAll(isChecked)
        }
        // 更新提交按钮状态
        binding.btnSubmit.isEnabled = selectedCount > 0
        // Example: 2 selected gives an enabled button labelled "提交(2)". 0 selected gives a
        // disabled, plain label.
        binding.btnSubmit.text = if (selectedCount > 0) {
            "提交($selectedCount)"
        } else {
            "提交"
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera and stops location updates that were started in setupViews.
        binding.barcodeScanner.pause()
        locationHelper.stop()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera preview and decoding that onPause stopped.
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeScanner.pause()
    }

    companion object {
        /** 隐私弹窗取消：不做处理 **/
        @JvmStatic
        fun onDismiss() {}

        /** 删除确认 **/
        @JvmStatic
        fun onItemDialogClick(activity: StockInManagementActivity, sn: String, dialog: DialogInterface, which: Int) {
            // The location is read when deletion is confirmed, not when the dialog was opened.
            val (latitude, longitude) = activity.locationHelper.location()
            val longitudeStr = longitude.toString()
            val latitudeStr = latitude.toString()
            activity.viewModel.removeVehicle(sn, longitudeStr, latitudeStr)
        }

        /** 提交确认 **/
        @JvmStatic
        fun onDialogConfirmed(activity: StockInManagementActivity, dialog: DialogInterface, which: Int) {
            // The location is read at confirmation time and sent with the submit request,
            // longitude first.
            val (latitude, longitude) = activity.locationHelper.location()
            activity.viewModel.submitStockIn(
                longitude.toString(),
                latitude.toString()
            )
        }
    }

}
