/*
 * Shows one vehicle's repair detail and lets the user act on it. The routed id and type are passed
 * to the ViewModel, and each non-null detail from its flow fills the text fields, rebuilds the
 * five action buttons and moves the Tencent map to the vehicle with a marker. updateUI and
 * updateMap store sn, detail and latLng, which the button and dialog handlers read later. The
 * adapter starts empty and gets its items only in updateUI, so no action can run before a detail
 * has arrived. Operation results come back on a second flow and are shown as toasts keyed by
 * operation name.
 */
package com.evlavik.bicyclemanager.ui.fault

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityFaultDetailBinding
import com.evlavik.bicyclemanager.databinding.CustomMarkerFaultBinding
import com.evlavik.bicyclemanager.databinding.DialogResumeVehicleBinding
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.utils.MapUtils
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.launch

@Route(
    path = "/app/fault_detail"
)
class FaultDetailActivity : BaseActivity<ActivityFaultDetailBinding, FaultDetailViewModel>() {

    /**
     * Filled by the ARouter inject call in setupViews. While it stays empty, initData sends no
     * request and the screen keeps its layout defaults.
     */
    @Autowired
    @JvmField
    var id: String = ""

    /**
     * Passed unchanged with id to getRepairVehicleDetail.
     */
    @Autowired
    @JvmField
    var type: String = ""

    override val viewModel: FaultDetailViewModel by viewModels()

    override val binding by lazy { createBinding() }

    private lateinit var mapView: MapView
    private lateinit var tencentMap: TencentMap
    /**
     * Assigned in updateUI and read by the resume and report-fault confirm handlers. Those
     * handlers can only be reached from buttons that exist after updateUI.
     */
    private lateinit var detail: RepairVehicleDetail
    private lateinit var adapter: SimpleUniversalAdapter<FaultPart>
    /**
     * Null until updateMap runs. In Kotlin, latLng?.latitude.toString() on null gives the text
     * "null", and that text is what unlock, lock and report would pass.
     */
    private var latLng: LatLng? = null
    /**
     * Copied from detail.sn in updateUI and used as the vehicle key for every ViewModel operation
     * here.
     */
    private var sn: String = ""


    private fun createBinding(): ActivityFaultDetailBinding {
        return ActivityFaultDetailBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Fills the @Autowired fields id and type from the routing extras, so it has to run before
        // anything reads them.
        ARouter.getInstance().inject(this)
        initMap()
        setupClickListeners()
        setupRecyclerView()
    }

    private fun initMap() {
        mapView = binding.mapView

        tencentMap = mapView.map
        tencentMap.uiSettings.isZoomControlsEnabled = false
        tencentMap.uiSettings.isCompassEnabled = false
    }

    private fun setupClickListeners() {
        with(binding) {
            // The label is used both as the clip label and as the prefix of the confirmation
            // toast, for example "SN已复制到剪贴板".
            ivCopySn.setOnClickListener { copyToClipboard("SN", tvSn.text.toString()) }
            ivCopyZhongKongMa.setOnClickListener {
                copyToClipboard(
                    "中控码",
                    tvZhongKongMa.text.toString()
                )
            }
            ivCopyCheJiaHao.setOnClickListener { copyToClipboard("车架号", tvCheJiaHao.text.toString()) }

            tvFaultImages.setOnClickListener { showFaultImages() }

        }
    }

    /**
     * Reads the flow's current value, not the detail field, so a tap before any detail has loaded
     * does nothing. The URLs are copied into an ArrayList because putStringArrayListExtra only
     * takes ArrayList.
     */
    fun showFaultImages() {
        viewModel.repairVehicleDetail.value?.let { detail ->
            if (detail.picUrl.isNotEmpty()) {
                // 将 PicUrl 列表转换为字符串列表
                val imageUrls = ArrayList(detail.picUrl.map { it.picUrl })


                // 创建跳转意图
                val intent = Intent(this@FaultDetailActivity, ImageViewerActivity::class.java)
                intent.putStringArrayListExtra("image_urls", imageUrls)
                startActivity(intent)
            } else {
                // 显示没有图片的提示
                Toast.makeText(this@FaultDetailActivity, "暂无图片", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupRecyclerView() {


        // Starts with no items; updateUI supplies them on each detail emission.
        adapter = createButtonAdapter()
        binding.buttonList.adapter = adapter
    }

    override fun initData() {
        super.initData()
        if (id.isNotEmpty()) {
            viewModel.getRepairVehicleDetail(id, type)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection stays active while the activity is at least CREATED, so updates also
            // arrive while it is stopped. Null emissions are skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.repairVehicleDetail.collect { detail ->
                    detail?.let {
                        updateUI(detail = it)
                        updateMap(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The success value is an operation name. Any name not matched below produces no
                // toast.
                viewModel.operationState.collectFlowState {
                    onSuccess = {
                        when (it) {
                            "ringVehicle" -> {
                                showToast("响铃成功")
                            }

                            "startScanCode" -> {
                                showToast("开锁成功")
                            }

                            "endScanCode" -> {
                                showToast("关锁成功")
                            }

                            "breakRepost" -> {
                                showToast("标记故障车成功")
                            }

                            "resume" -> {
                                showToast("恢复正常成功")
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Errors reported by the base class are shown as a long toast with the raw message.
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this@FaultDetailActivity, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Runs on every detail emission and overwrites every field and click listener with the newest
     * detail.
     */
    internal fun updateUI(detail: RepairVehicleDetail) {
        this.detail = detail
        binding.tvSn.text = detail.sn
        sn = detail.sn
        binding.tvZhongKongMa.text = detail.zhongKongMa
        binding.tvCheJiaHao.text = detail.cheJiaHao
        // For example, soc 80 is shown as "80%".
        binding.tvBattery.text = "${detail.soc}%"
        binding.tvFaultType.text = detail.itemTitle
        binding.tvFaultDesc.text = detail.memo
        binding.tvSiteName.text = detail.electronicFenceTitle
        binding.tvLastReturnTime.text = detail.rideOrderData.RideEndDate
        binding.tvLastLocationTime.text = detail.lastPositionTime
        binding.tvLastScanUser.text = detail.userScan.userTel
        binding.tvLastScanTime.text = detail.userScan.userScanTime
        binding.tvLastLocation.text = detail.lastCarAddress

        // For example, three pictures give "3张图片，查看".
        if (detail.picUrl.isNotEmpty())
            binding.tvFaultImages.text = "${detail.picUrl.size}张图片，查看"
        else
            binding.tvFaultImages.text = "暂无图片"

        // Each entry's id is the server flag turned into a string. A flag of 1 gives "1" and a
        // visible button, and any other value hides it. Ring always uses "1", so it is always
        // shown. This list's order must match the position cases in onButtonItemClick.
        val funs = listOf(
            FaultPart("1", "响铃"),
            FaultPart(
                "${detail.isBtnOpenLock}",
                "开锁"
            ),
            FaultPart(
                "${detail.isBtnCloseLock}",
                "关锁"
            ),
            FaultPart(
                "${detail.isBtnRecover}",
                "恢复正常"
            ),
            FaultPart(
                "${detail.isBtnfault}",
                "标记故障车"
            )
        )

        // 按钮按位置分发，不可用的按钮由 ButtonViewHolder 隐藏
        adapter.setItems(funs)



        // Each listener captures the detail from this emission and replaces any listener set by an
        // earlier one.
        binding.tvLastReturnLocation.setOnClickListener {
            navigateToEndLocation(detail)
        }

        // This one and tvLastScanUserLocation both navigate to the userScan coordinates.
        binding.tvLastReturnStation.setOnClickListener {
            navigateToScanLocation(detail)
        }

        binding.tvLastLoc.setOnClickListener {
            navigateToVehicleLocation(detail)
        }

        binding.tvLastScanUserLocation.setOnClickListener {
            navigateToUserLocation(detail)
        }
    }

    private fun createButtonAdapter(): SimpleUniversalAdapter<FaultPart> {
        return AdapterBuilder<FaultPart>().apply {
            setSimpleFactory(R.layout.item_filter_option) { view ->
                createButtonViewHolder(view)
            }
            // Only the position decides the action; the item is passed through but not used.
            itemClickListener = { item, position -> onButtonItemClick(this@FaultDetailActivity, item, position) }
        }.build()
    }

    fun createButtonViewHolder(view: View): BaseViewHolder<FaultPart> = ButtonViewHolder(view)

    companion object {
        /** 操作按钮点击：按位置响铃、开锁、关锁、恢复正常、标记故障车 */
        @JvmStatic
        fun onButtonItemClick(activity: FaultDetailActivity, item: FaultPart?, position: Int) {
            with(activity) {
                when (position) {
                    0 -> viewModel.ringVehicle(sn)
                    // The coordinates are sent as strings taken from the last map position.
                    1 -> viewModel.unlockVehicle(
                        sn,
                        latLng?.latitude.toString(),
                        latLng?.longitude.toString()
                    )

                    2 -> viewModel.lockVehicle(
                        sn,
                        latLng?.latitude.toString(),
                        latLng?.longitude.toString()
                    )

                    3 -> showResumeDialog()
                    4 -> showIssueDialog()
                }
            }
        }
    }

    /**
     * Shows the whole row only when the item id is "1"; otherwise setVisible(false) is applied to
     * the row.
     */
    class ButtonViewHolder(val view: View) : BaseViewHolder<FaultPart>(view) {
        val optionText: TextView = view.findViewById(R.id.tv_option)

        override fun bind(position: Int, data: FaultPart) {
            val isVisible = data.id == "1"
            view.setVisible(isVisible)

            // Every visible button gets the same selected background and white text.
            optionText.setBackgroundResource(R.drawable.button_filter_selected_bg)
            optionText.setTextColor(Color.WHITE)
            optionText.text = data.name
        }
    }

    /**
     * The dialog's radio group chooses the status sent by onResumeConfirm.
     */
    private fun showResumeDialog() {
        val dialog = BottomSheetDialog(this)
        val binding = DialogResumeVehicleBinding.inflate(layoutInflater)

        binding.confirmText.setOnClickListener { onResumeConfirm(binding, dialog) }

        binding.closeIcon.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun showIssueDialog() {
        val dialog = BottomSheetDialog(this)
        // Reuses the resume layout, but hides the status radio group and changes the title, so
        // only the memo input is read on confirm.
        val binding = DialogResumeVehicleBinding.inflate(layoutInflater)

        binding.confirmText.setOnClickListener { onReportFaultConfirm(binding, dialog) }

        binding.closeIcon.setOnClickListener {
            dialog.dismiss()
        }

        binding.stateGroup.setVisible(false)
        binding.titleText.text = "标记故障车"

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * The status is 2 when no_issue is checked. Any other choice, including none checked, gives 1.
     */
    fun onResumeConfirm(binding: DialogResumeVehicleBinding, dialog: BottomSheetDialog) {
        viewModel.resume(
            sn,
            detail.id.toString(),
            if (binding.stateGroup.checkedRadioButtonId == R.id.no_issue) 2 else 1,
            binding.memoInput.text.toString()
        )
        // The dialog closes right after the request is sent; the outcome appears later as an
        // operationState toast or an error toast.
        dialog.dismiss()
    }

    fun onReportFaultConfirm(binding: DialogResumeVehicleBinding, dialog: BottomSheetDialog) {
        // Sends the current vehicle position along with the memo text.
        viewModel.breakRepost(
            sn,
            detail.id.toString(),
            binding.memoInput.text.toString(),
            latLng?.latitude.toString(),
            latLng?.longitude.toString()
        )
        dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The MapView gets these lifecycle calls forwarded so the map rendering follows the
        // activity.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    internal fun updateMap(detail: RepairVehicleDetail) {
        try {
            // Stores the position for the later unlock, lock and report calls. Any exception is
            // only printed, and the text fields are already filled by updateUI.
            latLng = LatLng(detail.latitude, detail.longitude)
            // Zoom level 15 is centered on the vehicle. A new marker is added on each emission.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
            tencentMap.moveCamera(cameraUpdate)
            addVehicleMarker(detail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addVehicleMarker(detail: RepairVehicleDetail) {
        val customView = createCustomMarker(detail.itemTitle)
        // Non-null here because updateMap, the only caller, sets latLng just before.
        val markerOptions = MarkerOptions(latLng!!)
            .icon(BitmapDescriptorFactory.fromView(customView)) // 直接使用自定义视图作为标记
            .anchor(0.5f, 1.0f) // 设置锚点为底部中心
        tencentMap.addMarker(markerOptions)
    }

    private fun createCustomMarker(faultType: String): View {
        // The marker layout is inflated without a parent, and BitmapDescriptorFactory.fromView
        // turns it into the marker image.
        val markerBinding = CustomMarkerFaultBinding.inflate(LayoutInflater.from(this))
        markerBinding.faultTypeText.text = faultType
        return markerBinding.root
    }

    fun copyToClipboard(label: String, text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        showToast("${label}已复制到剪贴板")
    }

    fun navigateToVehicleLocation(detail: RepairVehicleDetail) {
        // Uses the vehicle's current reported coordinates.
        MapUtils.navigate(this, detail.latitude, detail.longitude)
    }

    // 导航到最后停车位置
    fun navigateToEndLocation(detail: RepairVehicleDetail) {
        // Uses the end coordinates of the last ride order.
        MapUtils.navigate(this, detail.rideOrderData.EndCarLatitude, detail.rideOrderData.EndCarLongitude)
    }

    // 导航到最后上报位置
    fun navigateToScanLocation(detail: RepairVehicleDetail) {
        MapUtils.navigate(this, detail.userScan.latitude.toDouble(), detail.userScan.longitude.toDouble())
    }

    // 导航到最后操作车辆用户位置
    fun navigateToUserLocation(detail: RepairVehicleDetail) {
        // Uses the same userScan coordinates as navigateToScanLocation.
        MapUtils.navigate(this, detail.userScan.latitude.toDouble(), detail.userScan.longitude.toDouble())
    }
}
