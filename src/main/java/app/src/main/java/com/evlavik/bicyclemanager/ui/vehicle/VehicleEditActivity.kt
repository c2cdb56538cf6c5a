/*
 * Edits one vehicle record whose id arrives through the ARouter route and posts the changed fields
 * back through the view model. The view model's flows drive the form: the loaded detail fills the
 * text fields and radio buttons, and the service-area list fills the spinner. The edit result
 * closes the screen. The brand picker and the spinner keep their choices in private fields. On
 * submit, those choices, the form text and the loaded detail are merged into one request.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehicleEditBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.network.model.ServiceArea
import com.evlavik.bicyclemanager.network.model.VehicleEditDetail
import com.evlavik.bicyclemanager.network.model.VehicleEditRequest
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.ui.widget.WheelPickerDialog
import com.evlavik.bicyclemanager.utils.collectFlow
import com.evlavik.bicyclemanager.utils.copyText
import com.evlavik.bicyclemanager.utils.showErrorMessage

@Route(path = "/app/vehicle_edit")
class VehicleEditActivity : BaseActivity<ActivityVehicleEditBinding, VehicleEditViewModel>() {

    /**
     * ARouter fills this from the route extras when inject runs in setupViews. Because it is
     * lateinit, initData must run after that inject or reading it throws.
     */
    @Autowired
    lateinit var snId: String

    override val binding by lazy { ActivityVehicleEditBinding.inflate(layoutInflater) }
    override val viewModel: VehicleEditViewModel by viewModels()
    override fun initData() {
        // The result arrives later through vehicleDetail and is handled in observeViewModel, not
        // here.
        viewModel.loadVehicleDetail(snId)
    }

    override fun setupViews() {
        ARouter.getInstance().inject(this)
        binding.btnSubmit.setOnClickListener { submitVehicleEdit() }
        binding.scan.setOnClickListener { startScan() }
        binding.scan2.setOnClickListener { startScan() }
        binding.tvZhongKong.setOnClickListener {
            // If brands has not been loaded yet, the picker opens with an empty list.
            val brands = viewModel.brands.value ?: emptyList()
            WheelPickerDialog(this, brands) { item: BusinessItem ->
                onBrandPicked(item)
            }.show()
        }
    }

    fun onBrandPicked(item: BusinessItem) {
        // A picked brand overrides the loaded brand's title and id in submitVehicleEdit.
        selectedZhongKongBrand = item
        binding.tvZhongKong.text = item.title
    }

    override fun observeViewModel() {
        super.observeViewModel()

        collectFlow(viewModel.vehicleDetail) { detail ->
            detail?.let { fillVehicleData(it) }
        }

        collectFlow(viewModel.serviceAreas) { areas ->
            areas?.let { setupServiceAreaSpinner(it) }
        }

        collectFlow(viewModel.editResult) { result ->
            if (result != true) return@collectFlow
            showErrorMessage("车辆信息修改成功")
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun handleErrorState(error: String) {
        showErrorMessage(error)
    }

    private var detail: VehicleEditDetail? = null
    private var serviceAreas: List<ServiceArea> = emptyList()
    private var selectedServiceArea: ServiceArea? = null
    private var selectedZhongKongBrand: BusinessItem? = null

    fun fillVehicleData(data: VehicleEditDetail) {
        detail = data

        binding.tvSn.text = data.sn
        binding.etCheJiaHao.setText(data.cheJiaHao)
        binding.etChePaiHao.setText(data.chePaiHao)
        binding.etZhongKongMa.setText(data.zhongKongMa)
        binding.etImei.setText(data.imei)
        binding.etSim.setText(data.sim)
        binding.etIccid.setText(data.iccid)
        binding.tvZhongKong.text = data.zhongKongName

        // Any other status value leaves both radio buttons unchanged. On submit, if neither is
        // checked, the loaded status is sent back.
        when (data.status) {
            0 -> binding.rbDisabled.isChecked = true
            1 -> binding.rbEnabled.isChecked = true
        }

        // Each new detail emission replaces these listeners, so they always copy that emission's
        // values.
        binding.ivCopyZhongkong.setOnClickListener { copyText(this, data.imei) }
        binding.ivCopyChepaihao.setOnClickListener { copyText(this, data.chePaiHao) }

    }

    fun setupServiceAreaSpinner(areas: List<ServiceArea>) {
        // The listener reads this list by position, so it must be set before any selection event
        // can fire.
        serviceAreas = areas

        val areaTitles = areas.map { it.title }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, areaTitles)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerServiceArea.adapter = adapter

        binding.spinnerServiceArea.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (view as TextView?)?.setTextColor(getColor(R.color.text_secondary))
                    // getOrNull gives null for a position outside the list instead of throwing.
                    selectedServiceArea = serviceAreas.getOrNull(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedServiceArea = null
                }
            }

        // 设置当前选中的服务区域
        val currentAreaId = viewModel.vehicleDetail.value?.electronicFenceServiceId ?: return
        // For example, with area ids 5, 8 and 9 and a current id of 8, the index is 1. Then
        // setSelection(1) leads the listener to store the second area.
        val selectedIndex = areas.indexOfFirst { it.id == currentAreaId }
        if (selectedIndex >= 0) {
            binding.spinnerServiceArea.setSelection(selectedIndex)
        }
    }

    // Results tagged with "IMEI:" fill the control code field, anything else the frame number
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing extra becomes an empty string, which falls through to the frame-number
                // field.
                val scanResult = result.data?.getStringExtra("scan_result") ?: ""
                if (scanResult.startsWith("IMEI:", ignoreCase = true)) {
                    // For example, a result of "IMEI:8612 X" yields "8612". Text after the first
                    // space is dropped.
                    val imei = scanResult.substringAfter("IMEI:").substringBefore(" ")
                    binding.etZhongKongMa.setText(imei)
                } else {
                    binding.etCheJiaHao.setText(scanResult)
                }
            }
        }

    private fun startScan() {
        val intent = Intent(this, CommonScanActivity::class.java)
        scanLauncher.launch(intent)
    }

    private fun submitVehicleEdit() {
        val currentDetail = viewModel.vehicleDetail.value

        // A tap before the detail has loaded sends nothing.
        if (currentDetail == null) {
            return
        }

        val selectedZ = selectedZhongKongBrand
        val selectedA = selectedServiceArea

        // A checked radio button wins. Otherwise the loaded status is kept unchanged.
        val status = when {
            binding.rbEnabled.isChecked -> 1
            binding.rbDisabled.isChecked -> 0
            else -> currentDetail.status
        }

        // Arguments are positional, so their order must match the VehicleEditRequest constructor.
        // For area and brand, the loaded title and id are used whenever nothing was picked.
        val request = VehicleEditRequest(
            snId,
            currentDetail.sn,
            binding.etCheJiaHao.text.toString(),
            selectedA?.title ?: currentDetail.electronicFenceServiceTitle,
            selectedA?.id ?: currentDetail.electronicFenceServiceId,
            selectedZ?.title ?: currentDetail.zhongKongName,
            selectedZ?.id ?: currentDetail.zhongKongId,
            binding.etZhongKongMa.text.toString(),
            binding.etChePaiHao.text.toString(),
            binding.etImei.text.toString(),
            binding.etSim.text.toString(),
            binding.etIccid.text.toString(),
            status,
        )
        // The outcome comes back through editResult, or through handleErrorState on failure.
        viewModel.editVehicle(request)
    }

}
