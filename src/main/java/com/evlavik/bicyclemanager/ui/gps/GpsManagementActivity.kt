/*
 * Collects a batch of vehicles for a bulk GPS switch and submits it under the routed mode.
 * Vehicles come from continuous QR scanning or an 11-character code typed by hand. Each one is
 * stamped with the latest location fix and handed to GpsManagementViewModel. The view model's
 * LiveData streams then feed back here to update the submit label, the button state, the list and
 * the loading indicator. Location updates run from setupViews until onDestroy, and the scanner
 * camera follows onResume and onPause.
 */
package com.evlavik.bicyclemanager.ui.gps

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.data.model.GpsVehicle
import com.evlavik.bicyclemanager.databinding.ActivityGpsManagementBinding
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.ui.blacklist.BlacklistDialogClickListener
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.gps.adapter.GpsVehicleAdapter
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.showToast
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraSettings

/**
 * 批量恢复/暂停GPS（mode: OPEN / STOP）：扫码或录入车辆后提交
 */
@Route(path = "/app/gps_management")
class GpsManagementActivity : BaseActivity<ActivityGpsManagementBinding, GpsManagementViewModel>() {

    override val binding: ActivityGpsManagementBinding by lazy { ActivityGpsManagementBinding.inflate(layoutInflater) }
    override val viewModel: GpsManagementViewModel by viewModels()

    /**
     * Filled by ARouter.inject in setupViews and defaults to "OPEN". Only the exact value "STOP"
     * selects the pause title, but the raw value is passed unchanged to submit.
     */
    @Autowired
    @JvmField
    var mode: String = "OPEN"

    private lateinit var locationHelper: LocationHelper
    private lateinit var adapter: GpsVehicleAdapter
    /**
     * Both coordinates stay 0.0 until the first location callback, so a vehicle added before any
     * fix carries 0.0, 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Debounce flag for continuous decoding, which keeps reporting the same code many times per
     * second while it is in view.
     */
    private var scanLocked = false

    /**
     * Each LiveData observer hands its value to a GpsManagementFunction built with this activity
     * and its own index, so the indices must stay distinct.
     */
    private val onSnList = GpsManagementFunction(this, 0)
    private val onModelList = GpsManagementFunction(this, 1)
    private val onBtnEnabled = GpsManagementFunction(this, 2)
    private val onProgress = GpsManagementFunction(this, 3)

    /**
     * Registered as a field initializer because the Activity Result API must be registered before
     * the activity is started.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) startScanning() else showToast("需要相机权限才能扫码")
    }

    override fun setupViews() {
        // Must run before the title line, because the title depends on the injected mode.
        ARouter.getInstance().inject(this)
        binding.tvTitle.text = if (mode == "STOP") "批量暂停GPS" else "批量恢复GPS"
        adapter = GpsVehicleAdapter(GpsManagementFunction(this, 4))
        binding.rvVehicles.layoutManager = LinearLayoutManager(this)
        binding.rvVehicles.adapter = adapter
        binding.btnQuery.setOnClickListener(GpsManagementClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(GpsManagementClickListener(this, 1))

        locationHelper = LocationHelper(this)
        // Only records the coordinates. Vehicles already added keep the position they were stamped
        // with.
        locationHelper.locationListener = { lat, lng -> updateCurrentLocation(this, lat, lng) }
        locationHelper.start()

        // If the permission was granted earlier, scanning starts straight away. Otherwise the
        // explanation dialog runs first, and declining it leaves the scanner idle.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            PrivacyConsentDialog.show(
                supportFragmentManager,
                title = "权限申请说明",
                content = "为了扫描车辆二维码，本应用需要申请相机权限。请确认是否同意授权相机权限。",
                onAgree = { cameraPermissionRequest.launch(Manifest.permission.CAMERA) },
                onDisagree = { onPrivacyDialogDismissed() }
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.snList.observe(this) { onSnList.invoke(it) }
        viewModel.modelList.observe(this) { onModelList.invoke(it) }
        viewModel.btnEnabled.observe(this) { onBtnEnabled.invoke(it) }
        viewModel.loadingData.observe(this) { onProgress.invoke(it) }
        viewModel.submitSuccess.observe(this) { success ->
            if (success) showToast("提交成功")
        }
    }

    private fun startScanning() {
        binding.barcodeScanner.cameraSettings = CameraSettings().apply {
            requestedCameraId = -1
            isAutoFocusEnabled = true
        }
        binding.barcodeScanner.decodeContinuous(object : BarcodeCallback {
            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}

            override fun barcodeResult(result: BarcodeResult) {
                // The first result locks scanning, and later results are dropped until the delayed
                // unlock one second later.
                if (!scanLocked) {
                    scanLocked = true
                    val qrCode = result.text
                    // Keeps everything after the first "sn=", in any letter case, and trims it.
                    // For example, "...?sn=ABC " yields "ABC". Any text after the code stays
                    // attached to it.
                    if (qrCode.contains("sn=", ignoreCase = true)) {
                        addVehicle(qrCode.substring(qrCode.indexOf("sn=", ignoreCase = true) + 3).trim())
                    } else {
                        showToast("无效的二维码")
                    }
                    // Unlocks on the main thread through the root view's queue. This happens
                    // whether the code was valid or not.
                    binding.root.postDelayed({ scanLocked = false }, 1000)
                }
            }
        })
    }

    private fun addVehicle(sn: String) {
        viewModel.addVehicle(GpsVehicle(sn, latitude, longitude))
    }

    fun onQueryClick(activity: GpsManagementActivity, view: View) {
        val sn = activity.binding.etSn.getTrimmedText()
        // The length is checked after trimming. The field is cleared only when the code is
        // accepted, so a wrong entry can be corrected.
        if (sn.length != 11) {
            showToast("请输入11位车辆编码")
            return
        }
        activity.addVehicle(sn)
        activity.binding.etSn.text?.clear()
    }

    fun onSubmitClick(activity: GpsManagementActivity, view: View) {
        activity.viewModel.submit(activity.mode)
    }

    fun onSnListChanged(activity: GpsManagementActivity, snList: List<String>): Any {
        // Shows the batch size in the button label. For example, three entries give "提交(3)".
        activity.binding.btnSubmit.text = "提交(${snList.size})"
        return Unit
    }

    fun onModelListChanged(activity: GpsManagementActivity, vehicles: List<GpsVehicle>): Any {
        // Replaces the adapter contents wholesale and redraws every row.
        activity.adapter.vehicles.clear()
        activity.adapter.vehicles.addAll(vehicles)
        activity.adapter.notifyDataSetChanged()
        return Unit
    }

    fun onButtonEnabledChanged(activity: GpsManagementActivity, enabled: Boolean): Any {
        activity.binding.btnSubmit.isEnabled = enabled
        return Unit
    }

    fun onProgressChanged(activity: GpsManagementActivity, progress: Boolean): Any {
        if (progress) activity.showLoading() else activity.hideLoading()
        return Unit
    }

    // 删除确认
    fun onVehicleSelected(activity: GpsManagementActivity, vehicle: GpsVehicle): Any {
        // The positive button delegates to BlacklistDialogClickListener with index 1. The null
        // negative listener only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setTitle("确认删除")
            .setMessage("确定要删除车辆 ${vehicle.sn} 吗？")
            .setPositiveButton("确定", BlacklistDialogClickListener(activity, vehicle, 1))
            .setNegativeButton("取消", null)
            .show()
        return Unit
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun onResume() {
        super.onResume()
        // The scanner camera is resumed and paused in step with the activity.
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeScanner.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper.stop()
    }

    companion object {
        /** 隐私弹窗取消：不做处理 **/
        @JvmStatic
        fun onPrivacyDialogDismissed() {}

        @JvmStatic
        fun updateCurrentLocation(activity: GpsManagementActivity, lat: Double, lng: Double) {
            // Overwrites the last fix, which addVehicle reads for the next vehicle.
            activity.latitude = lat
            activity.longitude = lng
        }

        @JvmStatic
        fun removeVehicle(activity: GpsManagementActivity, vehicle: GpsVehicle, dialog: DialogInterface, which: Int) {
            // The dialog and which arguments are not used. Only the vehicle decides what is
            // removed.
            activity.viewModel.removeVehicle(vehicle)
        }
    }
}
