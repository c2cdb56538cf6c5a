/*
 * Screen that pauses GPS updates for the bike whose SN arrives as a route extra. It injects sn,
 * fills a spinner with warehouses from the ViewModel, and on submit passes sn with the chosen
 * warehouse's id and title to stopGPS. The choice lives in selectedWarehouse, which
 * onBusinessSelected sets, and submit refuses while it is null. A true stopResult shows a toast
 * and closes the screen; handleErrorState shows error text as a toast.
 */
package com.evlavik.bicyclemanager.ui.gps

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityStopGpsBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.utils.showToast

/**
 * 暂停单车GPS：选择仓库后停止更新该车的GPS
 */
@Route(path = "/app/stop_gps")
class StopGPSActivity : BaseActivity<ActivityStopGpsBinding, StopGPSViewModel>() {

    override val binding: ActivityStopGpsBinding by lazy { ActivityStopGpsBinding.inflate(layoutInflater) }
    override val viewModel: StopGPSViewModel by viewModels()

    @Autowired
    @JvmField
    var sn: String = ""

    /**
     * Mirrors the list given to the spinner adapter, so a spinner position indexes the same
     * BusinessItem.
     */
    private var warehouses: List<BusinessItem> = emptyList()
    private var selectedWarehouse: BusinessItem? = null
    private val onWarehouseSelected = StopGpsFunction(this, 0)
    private val onEnabledChanged = StopGpsFunction(this, 1)

    override fun setupViews() {
        // Injection runs first so sn holds the route extra before it is written to tvSn.
        ARouter.getInstance().inject(this)
        binding.tvSn.text = sn
        binding.btnSubmit.setOnClickListener(StopGpsClickListener(this, 0))
        binding.btnBack.setOnClickListener(StopGpsClickListener(this, 1))
        binding.spinnerWarehouse.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Relies on warehouses and the adapter being replaced together in
                // observeViewModel.
                onWarehouseSelected.invoke(warehouses[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Invoked once with false, before any warehouse list has arrived.
        onEnabledChanged.invoke(false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.warehouseList.observe(this) { list ->
            warehouses = list
            // Each list emission sets a new adapter built from the warehouse titles.
            binding.spinnerWarehouse.adapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list.map { it.title })
        }
        viewModel.stopResult.observe(this) { success ->
            if (success) {
                showToast("已暂停GPS")
                finish()
            }
        }
    }

    fun onSubmitClick(activity: StopGPSActivity, view: View) {
        val warehouse = activity.selectedWarehouse
        // Stops a submit made before any warehouse was selected.
        if (warehouse == null) {
            showToast("请选择仓库")
            return
        }
        activity.viewModel.stopGPS(activity.sn, warehouse.id, warehouse.title)
    }

    fun onBackClick(activity: StopGPSActivity, view: View) {
        activity.finish()
    }

    /**
     * Stores the chosen warehouse, then invokes onEnabledChanged with true and returns whatever
     * that call returns.
     */
    fun onBusinessSelected(activity: StopGPSActivity, item: BusinessItem): Any? {
        activity.selectedWarehouse = item
        return activity.onEnabledChanged.invoke(true)
    }

    /**
     * Applies the flag to btnSubmit and returns Unit as its Any result.
     */
    fun onButtonEnabledChanged(activity: StopGPSActivity, enabled: Boolean): Any {
        activity.binding.btnSubmit.isEnabled = enabled
        return Unit
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }
}
