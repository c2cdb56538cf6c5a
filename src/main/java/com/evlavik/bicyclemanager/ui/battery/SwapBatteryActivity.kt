/*
 * Runs the vehicle battery swap screen, taking the vehicle from the `sn` extra. setupViews injects
 * the extra, wires the buttons and starts location updates that keep longitude and latitude
 * current. initData loads the vehicle detail, and observeViewModel collects four view-model flows.
 * The companion functions build the open-cabin, ring and finish requests from the activity's
 * shared fields. Finishing is refused until `isOpen` is true, so the cabin must be opened before
 * the new battery number is submitted.
 */
package com.evlavik.bicyclemanager.ui.battery

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivitySwapBatteryBinding
import com.evlavik.bicyclemanager.network.model.BatteryReplaceFinishRequest
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.launch

/**
 * 车辆换电：响铃找车、打开电池仓、录入新电池编号并完成换电
 */
@Route(path = "/app/battery_swap")
class SwapBatteryActivity : BaseActivity<ActivitySwapBatteryBinding, SwapBatteryViewModel>() {

    /**
     * Filled by ARouter injection in setupViews; if injection leaves it unset, setupViews falls
     * back to the intent extra or "".
     */
    @Autowired
    lateinit var sn: String

    /**
     * Sent with the open-cabin request; it stays "" unless something assigns it.
     */
    var orderNo = ""
    /**
     * Gate checked by onFinishClick; while false, finishing only shows a toast.
     */
    var isOpen = false
    /**
     * Both stay 0.0 until the first location callback, so a request sent before a fix carries
     * "0.0" for each.
     */
    private var longitude = 0.0
    private var latitude = 0.0

    override val binding by lazy { ActivitySwapBatteryBinding.inflate(layoutInflater) }
    override val viewModel: SwapBatteryViewModel by viewModels()

    private val loadingDialog by lazy { createLoadingDialog(this) }
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts; scanLauncher is read only when the permission result arrives, so
     * declaring it afterwards is fine.
     */
    private val cameraPermissionRequest = requestCameraPermission(this)
    private lateinit var locationHelper: LocationHelper

    /**
     * Puts the "scan_result" string returned by the scan screen into the battery number field; a
     * result with no data or no such extra changes nothing.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getStringExtra("scan_result")?.let { binding.etBatteryNo.setText(it) }
    }

    override fun setupViews() {
        ARouter.getInstance().inject(this)
        // The isInitialized check avoids an UninitializedPropertyAccessException when injection
        // did not set `sn`.
        if (!::sn.isInitialized) sn = intent.getStringExtra("sn") ?: ""
        binding.btnOpenCabinet.setOnClickListener(SwapBatteryClickListener(this, 0))
        binding.btnCarFound.setOnClickListener(SwapBatteryClickListener(this, 1))
        binding.btnFinish.setOnClickListener(SwapBatteryClickListener(this, 2))
        binding.ivScan.setOnClickListener {
            PrivacyConsentDialog.show(
                supportFragmentManager,
                title = "权限申请说明",
                content = "为了扫描电池编号，本应用需要申请相机权限。请确认是否同意授权相机权限。",
                onAgree = { cameraPermissionRequest.launch(Manifest.permission.CAMERA) },
                onDisagree = { noOp() }
            )
        }
        // The callback is set before start(), so the first fix updates the coordinates used by the
        // open and finish requests.
        locationHelper = LocationHelper(this)
        locationHelper.apply {
            onLocation = { lng, lat ->
                longitude = lng
                latitude = lat
            }
            start()
        }
    }

    override fun initData() {
        viewModel.getVehicleDetail(sn)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow gets its own coroutine in lifecycleScope, handled by a closure object that
        // receives the flow and this activity.
        lifecycleScope.launch(
            block = SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.vehicleDetail, this)
        )
        lifecycleScope.launch(
            block = SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.orderNo, this)
        )
        lifecycleScope.launch(
            block = SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, viewModel.compartmentOpen, this)
        )
        lifecycleScope.launch(
            block = SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure4(this, viewModel.batteryReplace, this)
        )
    }

    override fun handleLoadingState(isLoading: Boolean) {
        if (isLoading) loadingDialog.showDialog() else loadingDialog.dismissIfShowing()
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips stop() when setupViews never assigned the helper.
        if (::locationHelper.isInitialized) locationHelper.stop()
    }

    companion object {
        @JvmStatic
        fun noOp() {
        }

        /** 打开电池仓 */
        @JvmStatic
        fun onOpenCabinetClick(activity: SwapBatteryActivity, view: View) {
            // eventType "1" is sent together with the current coordinates and orderNo.
            activity.viewModel.changeBatteryCompartmentOpen(
                OpenOrCloseCabinRequest(
                    sn = activity.sn,
                    eventType = "1",
                    latitude = activity.latitude.toString(),
                    longitude = activity.longitude.toString(),
                    orderNo = activity.orderNo
                )
            )
        }

        /** 响铃找车 */
        @JvmStatic
        fun onCarFoundClick(activity: SwapBatteryActivity, view: View) {
            activity.viewModel.carFound(CarCode(activity.sn))
        }

        /** 完成换电 */
        @JvmStatic
        fun onFinishClick(activity: SwapBatteryActivity, view: View) {
            // Cabin state is checked before the input, so with a closed cabin the battery number
            // is never read.
            if (!activity.isOpen) {
                showToast("请先打开电池仓")
                return
            }
            val batteryNo = BatteryUtils.getTrimmedText(activity.binding.etBatteryNo)
            // An empty battery number stops the request with a toast.
            if (batteryNo.isEmpty()) {
                showToast("请输入新电池编号")
                return
            }
            activity.viewModel.batteryReplaceFinish(
                BatteryReplaceFinishRequest(
                    sn = activity.sn,
                    batteryNo = batteryNo,
                    longitude = activity.longitude.toString(),
                    latitude = activity.latitude.toString()
                )
            )
        }

        /** 相机权限：同意后扫描电池编号 */
        @JvmStatic
        fun requestCameraPermission(activity: SwapBatteryActivity): ActivityResultLauncher<String> =
            activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Opens the scan screen with a title and tip; scanLauncher's callback fills in
                    // the result.
                    activity.scanLauncher.launch(
                        Intent(activity, CommonScanActivity::class.java)
                            .putExtra("title", "扫描电池编号")
                            .putExtra("tip", "请扫描新电池上的二维码")
                    )
                } else {
                    showToast("需要相机权限才能扫码")
                }
            }

        @JvmStatic
        fun createLoadingDialog(activity: SwapBatteryActivity): LoadingDialog = LoadingDialog(activity)
    }
}
