/*
 * Controls one vehicle over Bluetooth. It takes the vehicle sn from the route, loads that
 * vehicle's details, and turns six button presses into find-car, connect, disconnect, unlock, lock
 * and seat-open requests on CarControlViewModel. checkBluetoothPermissions checks the needed
 * permissions; granting all of them enables the connect button, and a denial shows a toast.
 * observeViewModel collects the carDetail, message and connected flows, and posts each connection
 * change to the root view. onDestroy disconnects, so the link does not outlive the screen.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityCarControlBinding
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.launch

/**
 * 蓝牙控车页面：连接/断开蓝牙，开锁、关锁、开坐桶、寻车
 */
@Route(path = "/app/bluetooth_ctrl")
class CarControlActivity : BaseActivity<ActivityCarControlBinding, CarControlViewModel>() {

    override val binding: ActivityCarControlBinding by lazy { ActivityCarControlBinding.inflate(layoutInflater) }
    override val viewModel: CarControlViewModel by viewModels()

    @Autowired
    @JvmField
    var sn: String = ""

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. Because all() is true for an empty map, an empty result takes
     * the granted path.
     */
    private val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            onPermissionsGranted(this, ArrayList(result.keys))
        } else {
            onPermissionsDenied()
        }
    }

    override fun setupViews() {
        // inject assigns the @Autowired sn from the launch extras before any of the button
        // handlers below can read it.
        ARouter.getInstance().inject(this)
        // Each button gets its own CarControlClickListener; the code from 0 to 5 is the only thing
        // telling the six apart.
        binding.btnFindCar.setOnClickListener(CarControlClickListener(this, 0))
        binding.btnBluetooth.setOnClickListener(CarControlClickListener(this, 1))
        binding.btnDisconnect.setOnClickListener(CarControlClickListener(this, 2))
        binding.btnUnlock.setOnClickListener(CarControlClickListener(this, 3))
        binding.btnLock.setOnClickListener(CarControlClickListener(this, 4))
        binding.btnOpenSeat.setOnClickListener(CarControlClickListener(this, 5))
    }

    override fun initData() {
        viewModel.loadVehicleInfo(sn)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch(
            block = CarControlActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.carDetail, this)
        )
        lifecycleScope.launch {
            // Collects the message flow only while the lifecycle is at least CREATED, and restarts
            // collection if the activity leaves and regains that state.
            repeatOnLifecycle(
                Lifecycle.State.CREATED,
                CarControlActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(viewModel.message)
            )
        }
        // true becomes 1 and false 0. Posting to the root view runs the update on the main thread
        // through the view's message queue.
        collectFlow(viewModel.connected) { connected ->
            binding.root.post(CarControlRunnable(this, if (connected) 1 else 0))
        }
    }

    /** 检查蓝牙权限 */
    fun checkBluetoothPermissions() {
        // From API level S, Bluetooth scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT at run time; earlier levels need fine location for scanning.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        // Example: on level S with only BLUETOOTH_CONNECT granted, missing holds just
        // BLUETOOTH_SCAN, and only that is requested. If both are granted, the grant path runs at
        // once with both names.
        if (missing.isEmpty()) {
            onPermissionsGranted(this, ArrayList(permissions.toList()))
        } else {
            permissionRequest.launch(missing.toTypedArray())
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so the link is dropped whenever the activity is destroyed,
        // including a configuration change that recreates it.
        viewModel.disconnectBluetooth()
    }

    companion object {
        @JvmStatic
        fun onPermissionsDenied() {
            showToast("需要蓝牙权限才能控车")
        }

        @JvmStatic
        fun onPermissionsGranted(activity: CarControlActivity, permissions: ArrayList<*>): Any {
            // Enabling btnBluetooth is the only effect of a grant.
            activity.binding.btnBluetooth.isEnabled = true
            return Unit
        }

        @JvmStatic
        fun onBluetoothClick(activity: CarControlActivity, view: View) {
            // toByteArray encodes sn as UTF-8, so an empty sn sends an empty array.
            activity.viewModel.connectBluetooth(activity.sn.toByteArray())
        }

        @JvmStatic
        fun onDisconnectClick(activity: CarControlActivity, view: View) {
            activity.viewModel.disconnectBluetooth()
        }

        @JvmStatic
        fun onUnlockClick(activity: CarControlActivity, view: View) {
            activity.viewModel.unlockVehicle()
        }

        @JvmStatic
        fun onLockClick(activity: CarControlActivity, view: View) {
            activity.viewModel.lockVehicle()
        }

        @JvmStatic
        fun onOpenSeatClick(activity: CarControlActivity, view: View) {
            activity.viewModel.openSeat()
        }

        @JvmStatic
        fun onFindCarClick(activity: CarControlActivity, view: View) {
            activity.viewModel.findCar()
        }

        @JvmStatic
        fun runOnConnect(activity: CarControlActivity) {
            activity.binding.tvConnectState.text = "已连接"
        }

        @JvmStatic
        fun runOnDisconnect(activity: CarControlActivity) {
            activity.binding.tvConnectState.text = "未连接"
        }
    }
}
