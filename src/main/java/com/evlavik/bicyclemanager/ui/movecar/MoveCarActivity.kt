/*
 * Runs the batch vehicle-moving screen, where a continuous barcode scanner and a manual code field
 * feed 11-character vehicle codes into MoveCarViewModel. The current ViewPager2 page picks the
 * list: page 0 is open-lock and also passes the move type shown in tvType, while page 1 is
 * close-lock. setupViews injects orderNo, gives it an empty default, then builds tabs, the input
 * area, the torch, location tracking and the camera-permission flow. Location fixes are copied
 * into the view model. The scanner is resumed in onResume and paused in onPause and onDestroy.
 */
package com.evlavik.bicyclemanager.ui.movecar

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveCarBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.widget.WheelPickerDialog
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.showToast
import com.evlavik.bicyclemanager.ui.movecar.TakePhotoResetRunnable
import kotlinx.coroutines.launch

/**
 * 批量挪车：扫码或手动输入车辆编码，加入待开锁/待关锁列表
 */
@Route(path = "/app/move_batch_car")
class MoveCarActivity : BaseActivity<ActivityMoveCarBinding, MoveCarViewModel>() {

    companion object {
        /** 权限说明弹窗：用户不同意时不做处理 */
        @JvmStatic
        fun doNothing() {
        }

        /** 挪车类型选择结果 */
        @JvmStatic
        fun handleBusinessItemSelection(activity: MoveCarActivity, item: BusinessItem) {
            // Shows the chosen title in tvType, which the open-lock paths read back as the move
            // type; an empty tvType blocks adding.
            activity.binding.tvType.text = item.title
        }

        /** 相机权限请求结果 */
        @JvmStatic
        fun onCameraPermissionResult(activity: MoveCarActivity, isGranted: Boolean) {
            // A denial only shows a toast, so scanning does not start on this visit.
            if (isGranted) {
                activity.startScanning()
            } else {
                showToast("需要相机权限才能扫码")
            }
        }
    }

    /**
     * Filled by ARouter.inject in setupViews only when the intent carries the extra; setupViews
     * falls back to an empty string.
     */
    @Autowired
    lateinit var orderNo: String

    override val binding by lazy { ActivityMoveCarBinding.inflate(layoutInflater) }
    override val viewModel: MoveCarViewModel by viewModels()
    /**
     * Records the last torch state that was applied without an exception.
     */
    private var isFlashlightOn = false
    /**
     * Acts as a gate for scan results: while it is true, barcodeCallback drops every decode.
     */
    var takePhotoType = false
    private lateinit var locationHelper: LocationHelper


    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun initData() {

        // The guard avoids an UninitializedPropertyAccessException if this runs before setupViews
        // has assigned orderNo; in that case the view model keeps its own value.
        if(::orderNo.isInitialized){
            viewModel.orderNo = orderNo
        }

        binding.tvType.setOnClickListener {
            initData_showBusinessPicker()
        }
    }

    override fun setupViews() {
        // Injection must run before setupTabLayout, because page 0 of the pager reads orderNo.
        ARouter.getInstance().inject(this)
        // Without this default, creating page 0 would throw when the intent had no orderNo extra.
        if(!::orderNo.isInitialized){
            orderNo = ""
        }
        setupTabLayout()
        setupInputArea()
        setupFlashlight()
        initLocationHelper()
        checkPermissions()
    }

    override fun observeViewModel() {
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        super.observeViewModel()

        // Activity监听完成事件
        lifecycleScope.launch(
            block = MoveCarActivityObserveViewModelInlinedCollectFlowDefaultClosure(
                this,
                MoveCarConfirmViewModel.finishFlow,
                this
            )
        )
    }

    //权限请求
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onCameraPermissionResult(this, isGranted)
    }

    /**
     * 手动输入处理
     */
    private fun handleManualInput(sn:String){
        // Page indexes match the tab titles set in setupTabLayout, where 0 is open-lock and 1 is
        // close-lock.
        if (binding.viewPager.currentItem == 0) {//开锁
            viewModel.addOpenLockVehicle(sn, binding.tvType.text.toString())
        }
        else{//关锁
            viewModel.addCloseLockVehicle(sn)
        }
    }

    /**
     * 开始扫码
     */
    private fun startScanning() {
        try {
            // 设置摄像头参数
            val cameraSettings = CameraSettings().apply {
                // Together with autofocus, these settings are applied before decodeContinuous
                // starts.
                requestedCameraId = -1  // 后置摄像头
                isAutoFocusEnabled = true  // 自动对焦
            }
            binding.barcodeScanner.setCameraSettings(cameraSettings)
            // Decoding is continuous, so barcodeResult can fire repeatedly for the same code;
            // barcodeCallback gates these repeat calls.
            binding.barcodeScanner.decodeContinuous(barcodeCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any startup failure is reported with its exception message, and scanning stays off.
            showToast("摄像头启动失败: ${e.message}")
        }
    }

    private val barcodeCallback = object : BarcodeCallback {
        //处理二维码结果
        override fun barcodeResult(result: BarcodeResult) {
            if(!takePhotoType){
                // The flag is set before handling, so a burst of decodes for one code is handled
                // once. A TakePhotoResetRunnable for this activity is posted 1000 ms later.
                takePhotoType = true
                handleScanResult(result.text)
                binding.root.postDelayed(TakePhotoResetRunnable(this@MoveCarActivity), 1000)
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The scanner must follow the activity lifecycle so the camera is released while the
        // screen is in the background.
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeScanner.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.barcodeScanner.pause()
        // Stops the location updates started in initLocationHelper.
        locationHelper.stop()
    }

    private fun checkPermissions() {
        when {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                // If the permission was already granted, scanning starts at once and no dialog is
                // shown.
                startScanning()
            }

            else -> {
                // 显示权限请求说明
                PrivacyConsentDialog.showPrivacyDialog(
                    supportFragmentManager,
                    title ="权限申请说明",
                    message = "为了提供扫码挪车服务，本应用需要申请相机权限。相机权限用于扫描车辆二维码以执行开锁/关锁等操作。请确认是否同意授权相机权限。"
                    ,onConfirmClick = {
                    // 用户同意，继续请求权限
                    cameraPermissionRequest.launch(Manifest.permission.CAMERA)
                },
                    { doNothing() },
                    null
                )

            }
        }
    }

    private fun extractSnFromQrCode(input: String): String {
        // The prefix check ignores case, and the result is everything after the first '='. For
        // example, "SN=12345678901" gives "12345678901", and "12345678901" with no prefix gives
        // "".
        return if (input.startsWith("sn=", ignoreCase = true)) {
            input.substringAfter("=")
        } else {
            ""
        }
    }


    private fun handleScanResult(qrCode: String) {
        try {
            // 解析二维码内容
            val vehicleCode = extractSnFromQrCode(qrCode)
            // A code with no "sn=" prefix comes back empty and is rejected here, just like one
            // with the wrong length.
            if (vehicleCode.isNotEmpty() && vehicleCode.length == 11) {
                // 根据当前tab添加到不同列表
                if (binding.viewPager.currentItem == 0) {//开锁
                    // Only the open-lock page needs a move type; close-lock scans are added
                    // without one.
                    if(binding.tvType.text.toString().isEmpty()){
                        showToast("请选择挪车类型")
                        return
                    }
                    viewModel.addOpenLockVehicle(vehicleCode, binding.tvType.text.toString())
                }
                else{//关锁
                    viewModel.addCloseLockVehicle(vehicleCode)
                }
            } else {
                showToast("无效的车辆编码")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("扫码解析失败")
        }
    }

    /**
     * 初始化数据_显示商业选择器
     */
    private  fun initData_showBusinessPicker() {
        // Nothing opens until moveCarTypesFlow holds a response. Each entry's value and label
        // become a BusinessItem for the wheel picker.
        viewModel.moveCarTypesFlow.value?.let { response ->
            val businessList = response.dataList.map {
                BusinessItem(it.value,it.label)
            }
            WheelPickerDialog(this, businessList, MoveCarActionHandler(2, this)).show()
        }
    }
    private fun initLocationHelper() {
        locationHelper = LocationHelper(this)
        locationHelper.apply {
            // Each fix overwrites the view model's coordinates, so the view model always holds the
            // latest reading.
            onLocation = { longitude, latitude ->
                viewModel.longitude = longitude
                viewModel.latitude = latitude
            }
            start()
        }
    }

    private fun setupTabLayout() {
        val adapter = MoveCarPagerAdapter(this)
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "扫码开锁"
                1 -> "扫码关锁"
                else -> ""
            }
        }.attach()
    }

    private fun setupInputArea() {
        binding.btnAdd.setOnClickListener {
            val sn = binding.etVehicleCode.text.toString().trim()
            // The code is trimmed first, so " 12345678901 " is accepted. Unlike scanning, this
            // path requires a move type on both pages.
            if (sn.length == 11) {
                if(binding.tvType.text.toString().isEmpty()){
                    showToast("请选择挪车类型")
                    return@setOnClickListener
                }
                handleManualInput(sn)
                // The field is cleared only after a successful add, so a rejected code stays in
                // the field to be corrected.
                binding.etVehicleCode.text?.clear()
            } else {
                showToast("请输入11位车辆编码")
            }
        }
    }

    private fun setupFlashlight() {
        binding.cbFlashlight.setOnCheckedChangeListener { _, isChecked ->
            toggleFlashlight(isChecked)
        }
    }

    fun toggleFlashlight(isOn: Boolean) {
        try {
            if (isOn) binding.barcodeScanner.setTorchOn() else binding.barcodeScanner.setTorchOff()
            // If the torch call throws, the flag keeps its previous value.
            isFlashlightOn = isOn
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("手电筒控制失败")
        }
    }

    // ViewPager2适配器
    private inner class MoveCarPagerAdapter(activity: MoveCarActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Only the open-lock page receives orderNo; the close-lock page is built without
                // it.
                0 -> MoveCarListFragment.newInstance(0,orderNo)
                1 -> MoveCarListFragment.newInstance(1)
                else -> throw IllegalArgumentException("Invalid position: $position")
            }
        }
    }
}
